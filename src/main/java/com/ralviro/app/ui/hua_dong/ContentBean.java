/*
 * Plain holder for one row of the record table: a title, a status text, a category number, the
 * score, homework, paper and student ids, and the texts of the scrolling cells. It has no logic;
 * each getter returns what the matching setter stored, and unset fields keep the Java defaults
 * (null or 0).
 */
package com.ralviro.app.ui.hua_dong;

import java.util.List;

/**
 * One row of the training record table: the left title, the scrolling cells and the ids needed to
 * open its answers.
 */
public class ContentBean {

    private String leftTitle;
    private String status;
    private int cat;
    /**
     * The score id is the only long field; the other ids are int, so a value above
     * Integer.MAX_VALUE fits only here.
     */
    private long score_id;
    private int homework_id;
    private int paper_id;
    private int student_id;
    private List<String> rightDatas;

    public String getLeftTitle() {
        return leftTitle;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCat() {
        return cat;
    }

    public void setCat(int cat) {
        this.cat = cat;
    }

    public long getScore_id() {
        return score_id;
    }

    public void setScore_id(long score_id) {
        this.score_id = score_id;
    }

    public int getHomework_id() {
        return homework_id;
    }

    public void setHomework_id(int homework_id) {
        this.homework_id = homework_id;
    }

    public int getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public List<String> getRightDatas() {
        return rightDatas;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in this row.
     */
    public void setRightDatas(List<String> rightDatas) {
        this.rightDatas = rightDatas;
    }
}
