/*
 * Serializable holder pairing one SoundBigData group with a percentage, an index and a score id;
 * serializing it also writes the nested SoundBigData graph, so every object reachable from data
 * must itself be Serializable at runtime.
 */
package com.ralviro.app.bean.do_sound;

import java.io.Serializable;

public class DoSoundData implements Serializable {
    private SoundBigData data;
    private float percentage;
    private int index;
    private int score_id;


    public int getScore_id() {
        return score_id;
    }

    public void setScore_id(int score_id) {
        this.score_id = score_id;
    }

    public SoundBigData getData() {
        return data;
    }

    public void setData(SoundBigData data) {
        this.data = data;
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
