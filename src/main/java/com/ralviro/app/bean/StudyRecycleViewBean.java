/*
 * Data holder for one paper row, with accessors only. WordAndReadDetailBean subclasses it with
 * nothing added, so both parse the same fields.
 */
package com.ralviro.app.bean;

/**
 * One paper in a paper list: completion runs 0 to 100; score_id is set once has_score is true;
 * vip_url is the picture shown on locked papers.
 */
public class StudyRecycleViewBean {

    private int id;
    private String name;
    /**
     * An int status whose values are not defined here, unlike completion, which runs from 0 to
     * 100.
     */
    private int status;
    private int completion;
    private boolean locked;
    private boolean has_score;
    /**
     * Reads 0 when the response omits it, so check has_score before using it.
     */
    private int score_id;
    private String vip_url;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCompletion() {
        return completion;
    }

    public void setCompletion(int completion) {
        this.completion = completion;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isHas_score() {
        return has_score;
    }

    public void setHas_score(boolean has_score) {
        this.has_score = has_score;
    }

    public int getScore_id() {
        return score_id;
    }

    public void setScore_id(int score_id) {
        this.score_id = score_id;
    }

    public String getVip_url() {
        return vip_url;
    }

    public void setVip_url(String vip_url) {
        this.vip_url = vip_url;
    }
}
