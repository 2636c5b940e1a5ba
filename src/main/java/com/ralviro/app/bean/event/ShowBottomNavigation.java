/*
 * Holds one show flag set by the only constructor; the field is package-private, so code in this
 * package can also change it directly.
 */
package com.ralviro.app.bean.event;

public class ShowBottomNavigation {

    boolean isShowBottomNavigation;

    public ShowBottomNavigation(boolean isShowBottomNavigation) {
        this.isShowBottomNavigation = isShowBottomNavigation;
    }

    public boolean isShowBottomNavigation() {
        return isShowBottomNavigation;
    }

    public void setShowBottomNavigation(boolean showBottomNavigation) {
        isShowBottomNavigation = showBottomNavigation;
    }
}
