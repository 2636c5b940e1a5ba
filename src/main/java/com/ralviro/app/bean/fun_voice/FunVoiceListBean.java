/*
 * Describes one list entry as plain fields with getters and setters. Nothing is validated, so a
 * missing number reads 0, a missing flag false and a missing text null.
 */
package com.ralviro.app.bean.fun_voice;

/**
 * One dubbing paper in the list: name, cover, difficulty, estimated time and state flags.
 */
public class FunVoiceListBean {

    private int id;
    private String name;
    private String img_url;
    /**
     * Difficulty is text, not a number, so it can be shown as received but cannot be compared or
     * sorted numerically without parsing.
     */
    private String difficulty;
    private int estimated_time;
    /**
     * Both flags default to false, so an entry whose response leaves them out reads as unscored
     * and unlocked.
     */
    private boolean has_score;
    private boolean locked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public int getEstimated_time() {
        return estimated_time;
    }

    public void setEstimated_time(int estimated_time) {
        this.estimated_time = estimated_time;
    }

    public boolean isHas_score() {
        return has_score;
    }

    public void setHas_score(boolean has_score) {
        this.has_score = has_score;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
