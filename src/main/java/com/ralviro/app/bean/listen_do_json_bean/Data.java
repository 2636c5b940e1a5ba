/*
 * Holds one paper as plain fields. questions is the list that BigData's resume indexes point into,
 * and nothing here checks or sorts it.
 */
package com.ralviro.app.bean.listen_do_json_bean;

import java.util.List;

/**
 * One paper: id, name, category number (cat), every media URL it uses and its questions.
 */
public class Data {

    private int paper_id;
    private String paper_name;
    /**
     * cat is an int code read as received; 0 means it was absent.
     */
    private int cat;
    /**
     * Gathers the paper's media addresses in one place, apart from the Controller steps that name
     * them. Nothing here removes duplicates or checks that the list is complete.
     */
    private List<String> url_list;
    private List<Questions> questions;

    public int getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public int getCat() {
        return cat;
    }

    public void setCat(int cat) {
        this.cat = cat;
    }

    public List<String> getUrl_list() {
        return url_list;
    }

    public void setUrl_list(List<String> url_list) {
        this.url_list = url_list;
    }

    public List<Questions> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Questions> questions) {
        this.questions = questions;
    }
}
