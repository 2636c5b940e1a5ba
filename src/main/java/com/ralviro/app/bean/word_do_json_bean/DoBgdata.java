/*
 * Holds four ints and a DoData reference, each read and written through a plain getter and setter
 * with no checks. The ints read 0 and data reads null until their setters run.
 */
package com.ralviro.app.bean.word_do_json_bean;

public class DoBgdata {

    private int qs_index;

    public int getQs_index() {
        return qs_index;
    }

    public void setQs_index(int qs_index) {
        this.qs_index = qs_index;
    }

    private int homework_id;
    private DoData data;
    private int info_index;

    public int getHomework_id() {
        return homework_id;
    }

    public void setHomework_id(int homework_id) {
        this.homework_id = homework_id;
    }

    public DoData getData() {
        return data;
    }

    public void setData(DoData data) {
        this.data = data;
    }

    public int getInfo_index() {
        return info_index;
    }

    public void setInfo_index(int info_index) {
        this.info_index = info_index;
    }

    public int getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    /**
     * Declared after its accessors; field order in a Java class body does not affect them, so
     * getPaper_id reads this field.
     */
    private int paper_id;


}
