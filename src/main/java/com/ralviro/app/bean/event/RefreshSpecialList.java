/*
 * Carries one private refresh flag, fixed at construction and changeable only through setRefresh;
 * there is no no-argument constructor.
 */
package com.ralviro.app.bean.event;

public class RefreshSpecialList {
    private boolean isRefresh;

    public RefreshSpecialList(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
