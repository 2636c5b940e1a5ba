/*
 * Holds one homework flag; the sole constructor requires it, and setHomeWork can change it later.
 */
package com.ralviro.app.bean.event;

public class SkipHomeWork {

    boolean isHomeWork;

    public SkipHomeWork(boolean isHomeWork) {
        this.isHomeWork = isHomeWork;
    }

    public boolean isHomeWork() {
        return isHomeWork;
    }

    public void setHomeWork(boolean homeWork) {
        isHomeWork = homeWork;
    }
}
