/*
 * Top-level holder for a paper: expiry state, a list of URLs, identifiers and the list of
 * ASQuestions, which in turn hold ASInfos and ASItems. Each setter stores the reference it is
 * given and each getter returns it, so lists are shared with the caller rather than copied.
 */
package com.ralviro.app.bean.answer_bean;

import java.util.List;

public class ASData {

    /**
     * The getter for this field uses the is prefix, while the other getters use get. expired_tip
     * is a separate field and is not cleared when expired is false.
     */
    private boolean expired;

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    private String expired_tip;

    public String getExpired_tip() {
        return expired_tip;
    }

    public void setExpired_tip(String expired_tip) {
        this.expired_tip = expired_tip;
    }

    /**
     * Null until set; getUrl_list returns the stored list itself, so changes made through it
     * affect this object.
     */
    private List<String> url_list;

    public List<String> getUrl_list() {
        return url_list;
    }

    public void setUrl_list(List<String> url_list) {
        this.url_list = url_list;
    }

    private int paper_id;

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    private String sound_source;

    public void setSound_source(String sound_source) {
        this.sound_source = sound_source;
    }

    private String paper_name;

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    private String time;

    public void setTime(String time) {
        this.time = time;
    }

    private int controller_id;

    public void setController_id(int controller_id) {
        this.controller_id = controller_id;
    }

    private int cat;

    public void setCat(int cat) {
        this.cat = cat;
    }

    private int version;

    public void setVersion(int version) {
        this.version = version;
    }

    private int manager_id;

    public void setManager_id(int manager_id) {
        this.manager_id = manager_id;
    }

    /**
     * Stays null if never set, so callers that iterate it must check for null first.
     */
    private List<ASQuestions> questions;

    public void setQuestions(List<ASQuestions> questions) {
        this.questions = questions;
    }

    public int getPaper_id() {
        return paper_id;
    }

    public String getSound_source() {
        return sound_source;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public String getTime() {
        return time;
    }

    public int getController_id() {
        return controller_id;
    }

    public int getCat() {
        return cat;
    }

    public int getVersion() {
        return version;
    }

    public int getManager_id() {
        return manager_id;
    }

    public List<ASQuestions> getQuestions() {
        return questions;
    }
}
