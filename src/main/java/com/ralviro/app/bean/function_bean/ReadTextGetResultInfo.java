/*
 * Holds five double scores, full, total, pron, integrity and fluency, plus the sound_url and
 * remark strings, through plain getters and setters.
 */
package com.ralviro.app.bean.function_bean;

public class ReadTextGetResultInfo {


    /**
     * Each score defaults to 0.0 and is stored as given; nothing here derives total from the other
     * parts or keeps it within full, so a result with total 0.0 may just be unset.
     */
    private double full;
    private double total;
    private double pron;
    private double integrity;
    private double fluency;
    private String sound_url;
    private String remark;

    public double getFull() {
        return full;
    }

    public void setFull(double full) {
        this.full = full;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getPron() {
        return pron;
    }

    public void setPron(double pron) {
        this.pron = pron;
    }

    public double getIntegrity() {
        return integrity;
    }

    public void setIntegrity(double integrity) {
        this.integrity = integrity;
    }

    public double getFluency() {
        return fluency;
    }

    public void setFluency(double fluency) {
        this.fluency = fluency;
    }

    public String getSound_url() {
        return sound_url;
    }

    public void setSound_url(String sound_url) {
        this.sound_url = sound_url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
