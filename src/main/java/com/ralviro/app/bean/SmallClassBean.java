/*
 * Data holder for one small-class video, with accessors only.
 */
package com.ralviro.app.bean;

/**
 * One small-class video: its name, stream address (live) and lock flag.
 */
public class SmallClassBean {

    private String name;
    /**
     * A String address that is stored as received, with no check that it is well formed.
     */
    private String live;
    private boolean locked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
