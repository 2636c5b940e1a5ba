/*
 * Carries one refresh flag given at construction; the package-private field can also be written
 * directly within this package.
 */
package com.ralviro.app.bean.event;

public class RefreshStudyCategory {

    boolean isRefresh;

    public RefreshStudyCategory(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
