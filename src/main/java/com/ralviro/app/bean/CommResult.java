/*
 * Minimal response holder whose code and errors default to 0 and null when absent.
 */
package com.ralviro.app.bean;

/**
 * Plain response holding only the status code and the error text.
 */
public class CommResult {

    private int code;
    private String errors;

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
}
