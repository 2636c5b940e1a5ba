/*
 * Carries one refresh flag; with no no-argument constructor, every instance states its value when
 * created.
 */
package com.ralviro.app.bean.event;

public class RefreshVipState {
    boolean isRefresh;

    public RefreshVipState(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
