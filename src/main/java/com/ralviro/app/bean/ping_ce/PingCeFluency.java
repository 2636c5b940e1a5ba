/*
 * Holder for three fluency figures, with pause and speed as ints and overall as a double, each set
 * and read with no checks; unset fields read 0.
 */
package com.ralviro.app.bean.ping_ce;

public class PingCeFluency {

    private int pause;
    private double overall;
    private int speed;

    public void setPause(int pause) {
        this.pause = pause;
    }

    public void setOverall(double overall) {
        this.overall = overall;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getPause() {
        return pause;
    }

    public double getOverall() {
        return overall;
    }

    public int getSpeed() {
        return speed;
    }
}
