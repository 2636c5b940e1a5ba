/*
 * Holds one sentence entry: its text, a done flag, nested Sen_Sound_parm and SenRecord objects, a
 * map of extra settings, answer time, title, a float full value, sort key, url, a long an_id and
 * an expired flag with tip text. Access goes through getters and setters that store references
 * directly, so nested objects and the map are shared with whoever passed them in. Nothing is
 * validated, and unset objects stay null.
 */
package com.ralviro.app.bean.sentence_toread;

import java.util.Map;

public class Sentences {

    private String sentence;
    private boolean had_do;
    /**
     * Held by reference, so edits made through getSound_parm change this entry.
     */
    private Sen_Sound_parm sound_parm;
    /**
     * Values are untyped Object, so readers must cast each one; get on an absent key returns null.
     */
    private Map<String, Object> sound_parm_selrarel;
    private int answer_second;
    private String title;
    /**
     * A float here, while SenBigData and SenData keep full as an int.
     */
    private float full;
    private int sort;
    private String url;
    private long an_id;
    /**
     * Null until setRecord is called.
     */
    private SenRecord record;
    private boolean expired;
    private String expired_tip;

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public String getExpired_tip() {
        return expired_tip;
    }

    public void setExpired_tip(String expired_tip) {
        this.expired_tip = expired_tip;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public boolean isHad_do() {
        return had_do;
    }

    public void setHad_do(boolean had_do) {
        this.had_do = had_do;
    }

    public long getAn_id() {
        return an_id;
    }

    public void setAn_id(long an_id) {
        this.an_id = an_id;
    }

    public SenRecord getRecord() {
        return record;
    }

    public void setRecord(SenRecord record) {
        this.record = record;
    }

    public Sen_Sound_parm getSound_parm() {
        return sound_parm;
    }

    public void setSound_parm(Sen_Sound_parm sound_parm) {
        this.sound_parm = sound_parm;
    }

    public Map<String, Object> getSound_parm_selrarel() {
        return sound_parm_selrarel;
    }

    public void setSound_parm_selrarel(Map<String, Object> sound_parm_selrarel) {
        this.sound_parm_selrarel = sound_parm_selrarel;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getAnswer_second() {
        return answer_second;
    }

    public void setAnswer_second(int answer_second) {
        this.answer_second = answer_second;
    }

    public float getFull() {
        return full;
    }

    public void setFull(float full) {
        this.full = full;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
