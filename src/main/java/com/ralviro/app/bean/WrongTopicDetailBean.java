/*
 * Holds the detail of one wrongly answered question as plain fields with getters and setters, plus
 * nested HistoryBean rows for the earlier tries. Nothing is computed here, so an absent number
 * stays 0, an absent flag false and an absent text or list null.
 */
package com.ralviro.app.bean;

import java.util.List;

/**
 * One wrong question's detail: where it came from, its paper, its last score and every earlier try.
 */
public class WrongTopicDetailBean {

    private String title;
    private String come_from;
    private String paper_name;
    private int paper_id;
    /**
     * total is the latest score and full the marks the question is worth. Both are double so that
     * a half point, such as 1.5 of 2, is kept.
     */
    private double total;
    private double full;
    private boolean can_do;
    /**
     * May be null or empty, so check it before iterating; this class does not sort the rows.
     */
    private List<HistoryBean> history;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCome_from() {
        return come_from;
    }

    public void setCome_from(String come_from) {
        this.come_from = come_from;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public int getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getFull() {
        return full;
    }

    public void setFull(double full) {
        this.full = full;
    }

    public boolean isCan_do() {
        return can_do;
    }

    public void setCan_do(boolean can_do) {
        this.can_do = can_do;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    /**
     * One earlier try: when and what it scored.
     */
    public static class HistoryBean {

        /**
         * The time stays a string; nothing here parses it or checks its format.
         */
        private String time;
        private double total;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }
}
