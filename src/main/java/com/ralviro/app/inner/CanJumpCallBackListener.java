/*
 * Single-method callback taking two boolean flags, isShow and isFlushPage.
 */
package com.ralviro.app.inner;

public interface CanJumpCallBackListener {
    public void skipToTips(boolean isShow,boolean isFlushPage);
}
