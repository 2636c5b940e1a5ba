/*
 * Wraps the paper Data with the place to resume and the id of the homework it belongs to, all as
 * plain fields.
 */
package com.ralviro.app.bean.listen_do_json_bean;

/**
 * The "data" of a paper "do" response: where to resume (qs_index, info_index), the homework it
 * belongs to and the paper itself.
 */
public class BigData {

    private int homework_id;
    /**
     * qs_index selects a question and info_index an info inside it. Both read 0 when absent and
     * are not checked against the sizes of Data's lists, so index with care.
     */
    private int qs_index;
    private int info_index;
    private Data data;

    public int getHomework_id() {
        return homework_id;
    }

    public void setHomework_id(int homework_id) {
        this.homework_id = homework_id;
    }

    public int getQs_index() {
        return qs_index;
    }

    public void setQs_index(int qs_index) {
        this.qs_index = qs_index;
    }

    public int getInfo_index() {
        return info_index;
    }

    public void setInfo_index(int info_index) {
        this.info_index = info_index;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
