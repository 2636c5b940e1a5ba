/*
 * Holds one option as plain fields. It is Serializable because Infos reaches it through Items, and
 * serializing Infos fails if any object in that chain is not serializable.
 */
package com.ralviro.app.bean.listen_do_json_bean;

import java.io.Serializable;

/**
 * One answer option; content_source_img is set when the option is a picture.
 */
public class Answers implements Serializable {

    private int answer_id;
    private String content;
    /**
     * Null when absent, which is how a text-only option reads.
     */
    private String content_source_img;

    public int getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(int answer_id) {
        this.answer_id = answer_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent_source_img() {
        return content_source_img;
    }

    public void setContent_source_img(String content_source_img) {
        this.content_source_img = content_source_img;
    }
}
