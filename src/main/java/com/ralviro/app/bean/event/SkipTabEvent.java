/*
 * Holds only the tab position, fixed in the constructor; nothing here checks that it is within the
 * tab count.
 */
package com.ralviro.app.bean.event;

/**
 * An event asking the main screen to switch to the bottom tab at position.
 */
public class SkipTabEvent {

    private int position;

    public SkipTabEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
