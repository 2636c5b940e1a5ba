/*
 * Holds a scan response: code and errors beside a DataBean. DataBean extends StudyRecycleViewBean,
 * so the fields of a paper list item arrive together with the scanned questions. It is a static
 * nested class, so it can be built without an outer instance.
 */
package com.ralviro.app.bean.scan;

import com.ralviro.app.bean.StudyRecycleViewBean;
import java.util.List;

/**
 * Response for a scanned paper code: status code, error text and the paper.
 */
public class ScanEnglishResult {

    private int code;
    private String errors;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The scanned paper (the same item as bean.StudyRecycleViewBean) with its questions.
     */
    public static class DataBean extends StudyRecycleViewBean {

        /**
         * Null until set. The order is the stored order, and each ScanQuestions carries its own
         * sort number.
         */
        private List<ScanQuestions> questions;

        public List<ScanQuestions> getQuestions() {
            return questions;
        }

        public void setQuestions(List<ScanQuestions> questions) {
            this.questions = questions;
        }
    }
}
