/*
 * Holds four int rhythm figures (stress, overall, tone and sense), each behind a plain setter and
 * getter. overall is not computed from the other three here; it is set on its own.
 */
package com.ralviro.app.bean.sentence_ping_ce;

public class SenRhythm {

    private int stress;
    private int overall;
    private int tone;
    private int sense;

    public void setStress(int stress) {
        this.stress = stress;
    }

    public int getStress() {
        return stress;
    }

    public void setOverall(int overall) {
        this.overall = overall;
    }

    public int getOverall() {
        return overall;
    }

    public void setTone(int tone) {
        this.tone = tone;
    }

    public int getTone() {
        return tone;
    }

    public void setSense(int sense) {
        this.sense = sense;
    }

    public int getSense() {
        return sense;
    }
}
