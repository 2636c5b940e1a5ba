/*
 * Carries one homework flag given to the only constructor and changeable afterwards through
 * setHomeWork.
 */
package com.ralviro.app.bean.event;

public class ShowHomeWorkDot {
    boolean isHomeWork;

    public ShowHomeWorkDot(boolean isHomeWork) {
        this.isHomeWork = isHomeWork;
    }

    public boolean isHomeWork() {
        return isHomeWork;
    }

    public void setHomeWork(boolean homeWork) {
        isHomeWork = homeWork;
    }
}
