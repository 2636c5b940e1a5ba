/*
 * Holds one recorded answer with content, a correctness flag and an answer id, all set and read
 * directly.
 */
package com.ralviro.app.bean.answer_bean;

public class ASRecord {

    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * Primitive boolean, so it is false when never set.
     */
    private boolean is_right;

    public void setIs_right(boolean is_right) {
        this.is_right = is_right;
    }

    public boolean getIs_right() {
        return is_right;
    }

    private int answer_id;

    public void setAnswer_id(int answer_id) {
        this.answer_id = answer_id;
    }

    public int getAnswer_id() {
        return answer_id;
    }
}
