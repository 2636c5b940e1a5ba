/*
 * Carries one refresh flag set at construction; the field is package-private, so same-package code
 * can change it without the setter.
 */
package com.ralviro.app.bean.event;

public class RefreshHomeWorkState {

    boolean isRefresh;

    public RefreshHomeWorkState(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
