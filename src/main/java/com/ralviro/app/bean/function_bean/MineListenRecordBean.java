/*
 * Holds one of the user's listening answers: content text, answer id and a stored correctness
 * flag, read back through getIs_right rather than an is-prefixed getter.
 */
package com.ralviro.app.bean.function_bean;

public class MineListenRecordBean {
    private String content;
    private int answer_id;
    private boolean is_right;

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setAnswer_id(int answer_id) {
        this.answer_id = answer_id;
    }

    public int getAnswer_id() {
        return answer_id;
    }

    public void setIs_right(boolean is_right) {
        this.is_right = is_right;
    }

    public boolean getIs_right() {
        return is_right;
    }
}
