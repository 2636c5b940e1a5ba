/*
 * Holds one private refresh flag, required by the sole constructor and changeable later only via
 * setRefresh.
 */
package com.ralviro.app.bean.event;

public class RefreshTaoTiList {

    private boolean isRefresh;

    public RefreshTaoTiList(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
