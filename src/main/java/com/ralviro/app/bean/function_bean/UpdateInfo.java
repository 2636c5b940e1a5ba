/*
 * Holds the reply to an update check as four plain fields. Nothing here ties them together, so
 * callers decide what to do from is_update and force.
 */
package com.ralviro.app.bean.function_bean;

/**
 * Whether a newer app version exists, whether it must be installed, its notes and download address.
 */
public class UpdateInfo {

    private boolean is_update;
    /**
     * force is stored separately from is_update; this class does not clear it when is_update is
     * false.
     */
    private boolean force;
    private String message;
    private String url;

    public boolean isIs_update() {
        return is_update;
    }

    public void setIs_update(boolean is_update) {
        this.is_update = is_update;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
