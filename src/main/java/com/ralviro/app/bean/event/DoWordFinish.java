/*
 * Holds five independent flags that callers read and toggle; there is no default constructor, so
 * one of the two constructors must be chosen.
 */
package com.ralviro.app.bean.event;

public class DoWordFinish {
    private boolean isFinish;
    private boolean isSelect;
    private boolean isDo;
    private boolean isScore;
    private boolean isAnswer;

    /**
     * Sets four flags and leaves isFinish at its default of false.
     */
    public DoWordFinish(boolean isSelect, boolean isDo, boolean isScore, boolean isAnswer) {
        this.isSelect = isSelect;
        this.isDo = isDo;
        this.isScore = isScore;
        this.isAnswer = isAnswer;
    }

    /**
     * Sets only isFinish; the other four flags start false, so a finished event built here reports
     * nothing selected, done, scored or answered.
     */
    public DoWordFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isDo() {
        return isDo;
    }

    public void setDo(boolean aDo) {
        isDo = aDo;
    }

    public boolean isScore() {
        return isScore;
    }

    public void setScore(boolean score) {
        isScore = score;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }
}
