/*
 * A mutable bean for one training-record row. It holds the paper name, kind, state, ids, scores
 * and times exactly as set, and derives nothing from one field to another.
 */
package com.ralviro.app.bean.wrong_bean;

/**
 * One row of the training record: paper, kind (cat, cat_name), state, scores and times.
 */
public class Data_list {

    private String name;
    private int cat;
    private String cat_name;
    /**
     * A String here, unlike the boolean status of AD_T_Classes.
     */
    private String status;
    /**
     * score_id is a long while the other ids are int, so only it can hold values beyond the int
     * range.
     */
    private long score_id;
    private int homework_id;
    private int student_id;
    private int paper_id;
    /**
     * total, full and percentage are stored separately, and nothing here computes percentage from
     * total and full. If they are set inconsistently, for example total 45, full 60 and percentage
     * 50, all three values are kept as given.
     */
    private float total;
    private float full;
    private float percentage;
    /**
     * Plain strings: no date format is parsed or checked here, and either may be null.
     */
    private String time_start;
    private String time_end;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCat() {
        return cat;
    }

    public void setCat(int cat) {
        this.cat = cat;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public int getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public float getFull() {
        return full;
    }

    public void setFull(float full) {
        this.full = full;
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public String getTime_start() {
        return time_start;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public String getTime_end() {
        return time_end;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }
}
