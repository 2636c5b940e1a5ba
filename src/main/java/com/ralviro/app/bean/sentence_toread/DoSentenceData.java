/*
 * Uses the same code, errors and data layout as listen_do_json_bean.JsonRootBean, but its data is
 * a SenBigData. code reads 0 and the other two read null until set.
 */
package com.ralviro.app.bean.sentence_toread;

/**
 * Response of the follow-reading "do" endpoint: status code, error text and the paper payload.
 */
public class DoSentenceData {

    private int code;
    private String errors;
    private SenBigData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrors() {
        return errors;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public SenBigData getData() {
        return data;
    }

    public void setData(SenBigData data) {
        this.data = data;
    }
}
