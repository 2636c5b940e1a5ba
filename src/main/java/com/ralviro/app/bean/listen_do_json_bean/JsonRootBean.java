/*
 * A holder with no logic of its own: each getter returns what its setter last stored, so an unset
 * code reads 0 and unset errors and data read null.
 */
package com.ralviro.app.bean.listen_do_json_bean;

/**
 * Response of the paper "do" endpoints: status code, error text and the paper payload. Same shape
 * as answer_bean.ASJsonRootBean, whose nested types are the answer-review variant.
 */
public class JsonRootBean {

    /**
     * code is a primitive int, so a response without it reads 0, never null.
     */
    private int code;
    private String errors;
    private BigData data;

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

    public BigData getData() {
        return data;
    }

    public void setData(BigData data) {
        this.data = data;
    }
}
