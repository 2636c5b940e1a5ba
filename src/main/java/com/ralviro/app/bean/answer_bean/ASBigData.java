/*
 * Carries the outcome block of a review response as plain fields. Nothing is computed here, so
 * percentage is whatever was received and is not rederived from total and full.
 */
package com.ralviro.app.bean.answer_bean;

/**
 * The "data" of a score or wrong-note detail response: score, full marks, percentage, flags and the
 * reviewed paper.
 */
public class ASBigData {

    private double total;
    private double full;
    /**
     * Stored as float while total and full are double, so comparing it with a ratio of those two
     * may differ in the last digits.
     */
    private float percentage;
    private int cat;
    private boolean redo;
    private boolean is_hide;
    /**
     * The reviewed paper as ASData; null when the response has no data object.
     */
    private ASData data;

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

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public int getCat() {
        return cat;
    }

    public void setCat(int cat) {
        this.cat = cat;
    }

    public boolean isRedo() {
        return redo;
    }

    public void setRedo(boolean redo) {
        this.redo = redo;
    }

    public boolean isIs_hide() {
        return is_hide;
    }

    public void setIs_hide(boolean is_hide) {
        this.is_hide = is_hide;
    }

    public ASData getData() {
        return data;
    }

    public void setData(ASData data) {
        this.data = data;
    }
}
