/*
 * Holds one recording: its URL, a string id, and four int values (score, pron, integrity and
 * fluency), each stored and returned unchanged.
 */
package com.ralviro.app.bean.answer_bean;

public class ASSound {

    private String sound_url;

    public void setSound_url(String sound_url) {
        this.sound_url = sound_url;
    }

    public String getSound_url() {
        return sound_url;
    }

    /**
     * All four int values default to 0 and are independent; no code here derives score from the
     * other three.
     */
    private int score;

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    /**
     * A String, while the other ids in this package are ints.
     */
    private String sound_id;

    public void setSound_id(String sound_id) {
        this.sound_id = sound_id;
    }

    public String getSound_id() {
        return sound_id;
    }

    private int pron;

    public void setPron(int pron) {
        this.pron = pron;
    }

    public int getPron() {
        return pron;
    }

    private int integrity;

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public int getIntegrity() {
        return integrity;
    }

    private int fluency;

    public void setFluency(int fluency) {
        this.fluency = fluency;
    }

    public int getFluency() {
        return fluency;
    }
}
