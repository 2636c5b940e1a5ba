/*
 * Carries the same four fields as PingCeInfo (clip, snr, volume and tipId), with snr as a double
 * and the others as ints, each behind plain accessors.
 */
package com.ralviro.app.bean.sentence_ping_ce;

public class SenInfo {

    /**
     * Unset values read 0, which cannot be told apart from a real 0.
     */
    private int clip;
    private double snr;
    private int volume;
    private int tipId;

    public void setTipId(int tipId) {
        this.tipId = tipId;
    }

    public int getTipId() {
        return tipId;
    }

    public void setClip(int clip) {
        this.clip = clip;
    }

    public int getClip() {
        return clip;
    }

    public void setSnr(double snr) {
        this.snr = snr;
    }

    public double getSnr() {
        return snr;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getVolume() {
        return volume;
    }
}
