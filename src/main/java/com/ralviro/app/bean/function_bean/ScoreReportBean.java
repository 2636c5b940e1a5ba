package com.ralviro.app.bean.function_bean;

import com.ralviro.app.bean.WordScoreBean;
import java.util.List;

/**
 * Score report of a listening paper: score id, score, full marks and one row per question type.
 */
public class ScoreReportBean {

    private int score_id;
    private double total;
    private double full;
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
     * Score of one question type; the same row as WordScoreBean.TypeListBean.
     */
    public static class TypeListBean extends WordScoreBean.TypeListBean {
    }
}
