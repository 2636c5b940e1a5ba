/*
 * Wraps one exam flag supplied at construction, with a plain getter and setter.
 */
package com.ralviro.app.bean.event;

public class SkipExam {
    boolean isExam;

    public SkipExam(boolean isExam) {
        this.isExam = isExam;
    }

    public boolean isExam() {
        return isExam;
    }

    public void setExam(boolean exam) {
        isExam = exam;
    }
}
