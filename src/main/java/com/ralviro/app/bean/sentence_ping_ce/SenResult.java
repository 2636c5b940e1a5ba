/*
 * Holds one result: overall, pron, precision and integrity as floats; accuracy, rank and the
 * timing values as ints; version and res strings; and nested SenInfo, SenFluency and SenRhythm
 * objects with lists of SenDetails and SenStatics. Every field has a getter and a setter that only
 * store or return it, so no score is derived here and the nested objects and lists are shared by
 * reference.
 */
package com.ralviro.app.bean.sentence_ping_ce;

import java.util.List;

public class SenResult {

    /**
     * accuracy is an int while the other scores are floats, so it holds no fractional part.
     */
    private int accuracy;
    private float precision;
    /**
     * wavetime, systime, delaytime and pretime are ints here, while PingCeResult keeps wavetime
     * and systime as longs, so these values top out at 2147483647.
     */
    private int wavetime;
    private String version;
    private String res;
    private SenInfo info;
    private float pron;
    /**
     * Unlike the Object fluency in PingCeResult, this field is typed as SenFluency, so no cast is
     * needed when reading it.
     */
    private SenFluency fluency;
    private float integrity;
    /**
     * forceout is an int with no counterpart in PingCeResult, and it reads 0 until set.
     */
    private int forceout;
    private float overall;
    private int systime;
    private int rank;
    private int delaytime;
    private int pretime;
    private SenRhythm rhythm;
    /**
     * Both lists stay null until set, and their getters return the stored lists themselves rather
     * than copies.
     */
    private List<SenDetails> details;
    private List<SenStatics> statics;

    public float getOverall() {
        return overall;
    }

    public void setOverall(float overall) {
        this.overall = overall;
    }

    public int getForceout() {
        return forceout;
    }

    public void setForceout(int forceout) {
        this.forceout = forceout;
    }

    public float getPrecision() {
        return precision;
    }

    public void setPrecision(float precision) {
        this.precision = precision;
    }

    public int getSystime() {
        return systime;
    }

    public void setSystime(int systime) {
        this.systime = systime;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public SenRhythm getRhythm() {
        return rhythm;
    }

    public void setRhythm(SenRhythm rhythm) {
        this.rhythm = rhythm;
    }

    public SenFluency getFluency() {
        return fluency;
    }

    public void setFluency(SenFluency fluency) {
        this.fluency = fluency;
    }

    public float getPron() {
        return pron;
    }

    public void setPron(float pron) {
        this.pron = pron;
    }

    public int getWavetime() {
        return wavetime;
    }

    public void setWavetime(int wavetime) {
        this.wavetime = wavetime;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public List<SenDetails> getDetails() {
        return details;
    }

    public void setDetails(List<SenDetails> details) {
        this.details = details;
    }

    public SenInfo getInfo() {
        return info;
    }

    public void setInfo(SenInfo info) {
        this.info = info;
    }

    public List<SenStatics> getStatics() {
        return statics;
    }

    public void setStatics(List<SenStatics> statics) {
        this.statics = statics;
    }

    public int getDelaytime() {
        return delaytime;
    }

    public void setDelaytime(int delaytime) {
        this.delaytime = delaytime;
    }

    public float getIntegrity() {
        return integrity;
    }

    public void setIntegrity(float integrity) {
        this.integrity = integrity;
    }

    public int getPretime() {
        return pretime;
    }

    public void setPretime(int pretime) {
        this.pretime = pretime;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }


}
