/*
 * Holder for four values (clip, snr, volume and tipId), read and written through plain accessors
 * with no validation.
 */
package com.ralviro.app.bean.ping_ce;

public class PingCeInfo {

    private int clip;
    /**
     * snr is the only double here; the other three fields are ints and read 0 until set.
     */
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

    public void setSnr(double snr) {
        this.snr = snr;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getClip() {
        return clip;
    }

    public double getSnr() {
        return snr;
    }

    public int getVolume() {
        return volume;
    }
}
