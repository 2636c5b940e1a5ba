/*
 * Holds float total, pron, integrity and fluency values with a url and a color_sentence string,
 * each behind a plain getter and setter that store and return values unchanged.
 */
package com.ralviro.app.bean.sentence_toread;

public class SenRecord {

    /**
     * Floats default to 0.0f and accept any value, including negatives.
     */
    private float total;
    private String url;
    private float pron;
    private float integrity;
    private float fluency;
    private String color_sentence;

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getPron() {
        return pron;
    }

    public void setPron(float pron) {
        this.pron = pron;
    }

    public float getIntegrity() {
        return integrity;
    }

    public void setIntegrity(float integrity) {
        this.integrity = integrity;
    }

    public float getFluency() {
        return fluency;
    }

    public void setFluency(float fluency) {
        this.fluency = fluency;
    }

    public String getColor_sentence() {
        return color_sentence;
    }

    public void setColor_sentence(String color_sentence) {
        this.color_sentence = color_sentence;
    }
}
