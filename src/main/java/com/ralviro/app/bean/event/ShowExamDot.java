/*
 * Carries one exam flag, fixed at construction and changeable through setExam.
 */
package com.ralviro.app.bean.event;

public class ShowExamDot {
    boolean isExam;

    public ShowExamDot(boolean isExam) {
        this.isExam = isExam;
    }

    public boolean isExam() {
        return isExam;
    }

    public void setExam(boolean exam) {
        isExam = exam;
    }
}
