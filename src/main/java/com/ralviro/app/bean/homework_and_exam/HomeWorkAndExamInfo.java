/*
 * Wraps the HEData list with the status code and error text. Nothing here checks code, so callers
 * must read it before trusting data, which may be null or empty.
 */
package com.ralviro.app.bean.homework_and_exam;

import java.util.List;

/**
 * Response of the homework and exam lists: status code, error text and the entries.
 */
public class HomeWorkAndExamInfo {

    private int code;
    private String errors;
    private List<HEData> data;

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

    public List<HEData> getData() {
        return data;
    }

    public void setData(List<HEData> data) {
        this.data = data;
    }
}
