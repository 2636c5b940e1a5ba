/*
 * A mutable pair of a number and a text: sort reads 0 when never set, and content stays null.
 */
package com.ralviro.app.bean.scan;

/**
 * One question of a scanned paper: its number and text.
 */
public class ScanQuestions {

    private int sort;
    private String content;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
