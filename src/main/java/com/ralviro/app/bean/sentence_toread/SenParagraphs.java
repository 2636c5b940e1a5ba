/*
 * Groups the Sentences of one paragraph with its sort number. The list stays null until set, and
 * the getter returns the stored list itself.
 */
package com.ralviro.app.bean.sentence_toread;

import java.util.List;

/**
 * One paragraph of a follow-reading paper with its sentences.
 */
public class SenParagraphs {

    private int sort;
    private List<Sentences> sentences;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<Sentences> getSentences() {
        return sentences;
    }

    public void setSentences(List<Sentences> sentences) {
        this.sentences = sentences;
    }
}
