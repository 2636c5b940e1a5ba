/*
 * Wraps a single refresh flag supplied to the only constructor and readable through isRefresh().
 */
package com.ralviro.app.bean.event;

public class RefreshStudyFrament {
    boolean isRefresh;

    public RefreshStudyFrament(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
