/*
 * Holds one paragraph as plain fields; the sentence list is kept as received and may be null when
 * absent.
 */
package com.ralviro.app.bean.fun_voice.do_fun_voice;

import java.util.List;

/**
 * One paragraph of a dubbing paper: its video and its sentences.
 */
public class FunVoiceParagraphs {

    /**
     * sort is the paragraph's position number. This class does not reorder paragraphs, so callers
     * that need them in order must sort by it.
     */
    private int sort;
    private String video_url;
    private List<FunVoiceSentences> sentences;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public List<FunVoiceSentences> getSentences() {
        return sentences;
    }

    public void setSentences(List<FunVoiceSentences> sentences) {
        this.sentences = sentences;
    }
}
