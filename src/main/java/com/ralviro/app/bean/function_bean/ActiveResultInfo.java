/*
 * Carries two strings, versionset and end_time, through plain accessors; end_time is never parsed
 * or checked as a date here.
 */
package com.ralviro.app.bean.function_bean;

public class ActiveResultInfo {
    private String versionset;

    public String getVersionset() {
        return versionset;
    }

    public void setVersionset(String versionset) {
        this.versionset = versionset;
    }

    private String end_time;

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
