/*
 * Holds one result: several scores as doubles, timing values as ints and longs, version and res
 * strings, a PingCeInfo, a list of PingCeDetails and a fluency value of any type. The accessors
 * only assign and return, so the list and the nested objects are shared by reference with whoever
 * set them. Nothing here derives one score from another.
 */
package com.ralviro.app.bean.ping_ce;

import java.util.List;

public class PingCeResult {
    private double accuracy;
    /**
     * rank is an int here, while precision and the other scores are doubles.
     */
    private int rank;
    private String version;
    private long wavetime;
    private double overall;
    private long systime;
    private double pron;
    private double precision;
    private String res;
    private int delaytime;
    private double integrity;
    private PingCeInfo info;
    /**
     * Because this is typed as Object, the setter accepts anything and getFluency gives no
     * compile-time type. A caller must check the runtime type before casting, for example with
     * instanceof PingCeFluency, or a ClassCastException follows.
     */
    private Object fluency;
    private int pretime;
    /**
     * This stays null until setDetails is called, and getDetails returns the stored list itself,
     * so changes made to that list show up here.
     */
    private List<PingCeDetails> details;

    public double getOverall() {
        return overall;
    }

    public void setOverall(double overall) {
        this.overall = overall;
    }

    public long getWavetime() {
        return wavetime;
    }

    public void setWavetime(long wavetime) {
        this.wavetime = wavetime;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getSystime() {
        return systime;
    }

    public void setSystime(long systime) {
        this.systime = systime;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public List<PingCeDetails> getDetails() {
        return details;
    }

    public void setDetails(List<PingCeDetails> details) {
        this.details = details;
    }

    public int getDelaytime() {
        return delaytime;
    }

    public void setDelaytime(int delaytime) {
        this.delaytime = delaytime;
    }

    public PingCeInfo getInfo() {
        return info;
    }

    public void setInfo(PingCeInfo info) {
        this.info = info;
    }

    public Object getFluency() {
        return fluency;
    }

    public void setFluency(Object fluency) {
        this.fluency = fluency;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public double getPrecision() {
        return precision;
    }

    public void setPrecision(double precision) {
        this.precision = precision;
    }

    public double getIntegrity() {
        return integrity;
    }

    public void setIntegrity(double integrity) {
        this.integrity = integrity;
    }

    public int getPretime() {
        return pretime;
    }

    public void setPretime(int pretime) {
        this.pretime = pretime;
    }

    public double getPron() {
        return pron;
    }

    public void setPron(double pron) {
        this.pron = pron;
    }
}
