/*
 * Holds one float score, overall, which reads 0.0 until set; no range is enforced here.
 */
package com.ralviro.app.bean.sentence_ping_ce;

/**
 * Fluency part of a sentence scoring result.
 */
public class SenFluency {

    private float overall;

    public float getOverall() {
        return overall;
    }

    public void setOverall(float overall) {
        this.overall = overall;
    }
}
