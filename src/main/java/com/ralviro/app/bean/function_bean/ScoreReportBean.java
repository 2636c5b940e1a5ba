/*
 * Holds a paper's report as an overall score plus one TypeListBean row per question type. Nothing
 * adds up the rows, so the overall total and full are taken as received and are not derived from
 * type_list.
 */
package com.ralviro.app.bean.function_bean;

import java.util.List;

/**
 * Score report of a listening paper: score id, score, full marks and one row per question type.
 */
public class ScoreReportBean {

    /**
     * score_id identifies this report; 0 means it was absent.
     */
    private int score_id;
    private double total;
    private double full;
    /**
     * May be null or empty. Rows keep the order they were received in, and question_sort tells
     * which type each row is.
     */
    private List<TypeListBean> type_list;

    public int getScore_id() {
        return score_id;
    }

    public void setScore_id(int score_id) {
        this.score_id = score_id;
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

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public void setType_list(List<TypeListBean> type_list) {
        this.type_list = type_list;
    }

    /**
     * Score of one question type. A paper's points come in halves (2.5 of 4), so total and full
     * are doubles here, unlike the whole-number rows of WordScoreBean.TypeListBean.
     */
    public static class TypeListBean {

        /**
         * question_sort is an int position, so rows can be ordered by it; name is the text shown
         * for that type.
         */
        private int question_sort;
        private String name;
        private double total;
        private double full;
        private float percentage;

        public int getQuestion_sort() {
            return question_sort;
        }

        public void setQuestion_sort(int question_sort) {
            this.question_sort = question_sort;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        /**
         * percentage is taken as received and is not computed from total and full here. A row with
         * total 2.5 and full 4 has a ratio of 0.625, so a displayed value that disagrees came from
         * the reply.
         */
        public float getPercentage() {
            return percentage;
        }

        public void setPercentage(float percentage) {
            this.percentage = percentage;
        }
    }
}
