/*
 * Holds one detail entry: the char_ string, the start, end and dur ints, an accent string, and
 * paired score and ref ints for liaison, stress, sense and tone, plus fluency and score. Each
 * accessor only stores or returns its field, with no check that end comes after start or that a
 * score stays in any range.
 */
package com.ralviro.app.bean.sentence_ping_ce;

import com.alibaba.fastjson.annotation.JSONField;

public class SenDetails {

    private int liaisonref;
    /**
     * char is a reserved word in Java, so the field is named char_ and fastjson's JSONField
     * annotation maps it to the JSON key char for both reading and writing.
     */
    @JSONField(name = "char")
    private String char_;
    private int start;
    private String accent;
    private int fluency;
    private int liaisonscore;
    private int stressscore;
    private int sensescore;
    private int senseref;
    private int toneref;
    /**
     * score is the only float in this class; every other number is an int.
     */
    private float score;
    private int end;
    private int stressref;
    private int tonescore;
    /**
     * dur is held separately from start and end and is not computed from them here.
     */
    private int dur;

    public void setStressref(int stressref) {
        this.stressref = stressref;
    }

    public int getStressref() {
        return stressref;
    }

    public void setTonescore(int tonescore) {
        this.tonescore = tonescore;
    }

    public int getTonescore() {
        return tonescore;
    }

    public void setDur(int dur) {
        this.dur = dur;
    }

    public int getDur() {
        return dur;
    }

    public void setLiaisonref(int liaisonref) {
        this.liaisonref = liaisonref;
    }

    public int getLiaisonref() {
        return liaisonref;
    }

    /**
     * These accessors keep the Java-side name char_, while the JSON name comes from the annotation
     * on the field.
     */
    public void setChar_(String char_) {
        this.char_ = char_;
    }

    public String getChar_() {
        return char_;
    }

    public void setSenseref(int senseref) {
        this.senseref = senseref;
    }

    public int getSenseref() {
        return senseref;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getStart() {
        return start;
    }

    public void setAccent(String accent) {
        this.accent = accent;
    }

    public String getAccent() {
        return accent;
    }

    public void setFluency(int fluency) {
        this.fluency = fluency;
    }

    public int getFluency() {
        return fluency;
    }

    public void setStressscore(int stressscore) {
        this.stressscore = stressscore;
    }

    public int getStressscore() {
        return stressscore;
    }

    public void setSensescore(int sensescore) {
        this.sensescore = sensescore;
    }

    public int getSensescore() {
        return sensescore;
    }

    public void setToneref(int toneref) {
        this.toneref = toneref;
    }

    public int getToneref() {
        return toneref;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public float getScore() {
        return score;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getEnd() {
        return end;
    }

    public void setLiaisonscore(int liaisonscore) {
        this.liaisonscore = liaisonscore;
    }

    public int getLiaisonscore() {
        return liaisonscore;
    }
}
