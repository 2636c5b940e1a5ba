/*
 * Data holder for one grade choice, with accessors only.
 */
package com.ralviro.app.bean;

/**
 * One grade: tip is the grade number sent to the server, inuse marks the grade in use.
 */
public class GradleBean {

    private int tip;
    private String name;
    /**
     * Several grades can carry true at once, since nothing here enforces a single one in use.
     */
    private boolean inuse;

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isInuse() {
        return inuse;
    }

    public void setInuse(boolean inuse) {
        this.inuse = inuse;
    }
}
