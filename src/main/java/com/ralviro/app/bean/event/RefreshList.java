/*
 * Carries two independent refresh flags, both required by the only constructor, so a sender must
 * state each one even when only one list needs refreshing; either can be changed afterwards
 * through its setter.
 */
package com.ralviro.app.bean.event;

public class RefreshList {
    private boolean isRefrestSimuLation;
    private boolean isRefrestSpecial;

    public RefreshList(boolean isRefrestSimuLation, boolean isRefrestSpecial) {
        this.isRefrestSimuLation = isRefrestSimuLation;
        this.isRefrestSpecial = isRefrestSpecial;
    }

    public boolean isRefrestSimuLation() {
        return isRefrestSimuLation;
    }

    public void setRefrestSimuLation(boolean refrestSimuLation) {
        isRefrestSimuLation = refrestSimuLation;
    }

    public boolean isRefrestSpecial() {
        return isRefrestSpecial;
    }

    public void setRefrestSpecial(boolean refrestSpecial) {
        isRefrestSpecial = refrestSpecial;
    }
}
