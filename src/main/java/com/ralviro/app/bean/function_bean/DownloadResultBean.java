/*
 * Wraps one download outcome as a public Boolean, which can be null as well as true or false.
 */
package com.ralviro.app.bean.function_bean;

public class DownloadResultBean {
    public Boolean downLoadResult;

    public DownloadResultBean(Boolean downLoadResult) {
        this.downLoadResult = downLoadResult;
    }
}
