/*
 * Carries one scan flag, set by the constructor and readable or changeable through its accessors.
 */
package com.ralviro.app.bean.event;

public class ScanResultEvent {

    boolean isScan;

    public boolean isScan() {
        return isScan;
    }

    public void setScan(boolean scan) {
        isScan = scan;
    }

    public ScanResultEvent(boolean isScan) {

        this.isScan = isScan;
    }
}
