/*
 * Data holder for a paper's score report, with a nested TypeListBean holding the score of each
 * question type. Both levels store their percentage as received and compute nothing.
 */
package com.ralviro.app.bean;

import java.util.List;

/**
 * Score report of a paper: percentage, score id and one row per question type.
 */
public class WordScoreBean {

    private int score_id;
    /**
     * The whole paper's rate, stored separately from the rates of the question types.
     */
    private float percentage;
    /**
     * Null when the response has no type rows, so check it before iterating.
     */
    private List<TypeListBean> type_list;

    public int getScore_id() {
        return score_id;
    }

    public void setScore_id(int score_id) {
        this.score_id = score_id;
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public void setType_list(List<TypeListBean> type_list) {
        this.type_list = type_list;
    }

    /**
     * Score of one question type: question_sort is the question's number in the paper.
     */
    public static class TypeListBean {

        private int question_sort;
        private String name;
        /**
         * total and full are ints here, so a half mark cannot be held.
         */
        private int total;
        private int full;
        /**
         * Stored as received and not worked out from total and full; 3 of 4 would only read 75 if
         * the server sends it that way.
         */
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

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getFull() {
            return full;
        }

        public void setFull(int full) {
            this.full = full;
        }

        public float getPercentage() {
            return percentage;
        }

        public void setPercentage(float percentage) {
            this.percentage = percentage;
        }
    }
}
