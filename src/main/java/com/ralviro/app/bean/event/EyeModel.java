/*
 * The flag is fixed at construction and has no setter; a change of state needs a new event.
 */
package com.ralviro.app.bean.event;

/**
 * An event whose flag turns the eye-protection overlay on or off.
 */
public class EyeModel {

    private boolean open;

    public EyeModel(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}
