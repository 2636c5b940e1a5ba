package com.ralviro.app.ui;

/**
 * Lets a fragment take the back key before its host does.
 */
public interface WebViewBackHandler {

    /**
     * 监听Fragment中返回键
     *
     * @return true, 在Fragment中处理返回键，否则相反
     */
    boolean onWebViewBackPressed();
}
