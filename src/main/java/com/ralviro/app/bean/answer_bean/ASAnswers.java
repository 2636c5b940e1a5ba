/*
 * Holds one answer option: text, an ordering key, a correctness flag, an id, a type code and
 * several media reference strings. Each field has a plain getter and setter that store and return
 * values with no checks.
 */
package com.ralviro.app.bean.answer_bean;

public class ASAnswers {

    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * Plain int that defaults to 0; nothing here enforces uniqueness among sibling answers.
     */
    private int sort;

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    private String sound_source;

    public void setSound_source(String sound_source) {
        this.sound_source = sound_source;
    }

    public String getSound_source() {
        return sound_source;
    }

    private String content_source_sound;

    public void setContent_source_sound(String content_source_sound) {
        this.content_source_sound = content_source_sound;
    }

    public String getContent_source_sound() {
        return content_source_sound;
    }

    /**
     * Primitive boolean, so a value that is never set reads as false. Its getter is getIs_right
     * rather than an is-prefixed name.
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

    /**
     * Raw int code; this class defines no values for it.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    private String content_source_img;

    public void setContent_source_img(String content_source_img) {
        this.content_source_img = content_source_img;
    }

    public String getContent_source_img() {
        return content_source_img;
    }

    private String content_source_video;

    public void setContent_source_video(String content_source_video) {
        this.content_source_video = content_source_video;
    }

    public String getContent_source_video() {
        return content_source_video;
    }
}
