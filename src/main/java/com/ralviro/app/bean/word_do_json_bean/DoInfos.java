/*
 * Holds the settings for one item as plain mutable fields, each reached through a matching getter
 * and setter with no checks or derived values. Several fields are objects of this package's other
 * small classes: sound parameters, tapescripts, content and an empty test point. Reference fields
 * read null, ints read 0 and the boolean reads false until their setters run.
 */
package com.ralviro.app.bean.word_do_json_bean;

import java.util.List;

public class DoInfos {

    private int info_id;

    public int getInfo_id() {
        return info_id;
    }

    public void setInfo_id(int info_id) {
        this.info_id = info_id;
    }

    private String content_source_video;
    /**
     * prepare_second, ready_second and answer_second are separate ints stored as given; nothing
     * here checks their sign or relates one to another.
     */
    private int prepare_second;
    private int ready_second;
    /**
     * sound_parm, tapescripts and content each hold an instance of a holder class from this
     * package and stay null unless their setter is called.
     */
    private DoSound_parm sound_parm;
    private DoTapescripts tapescripts;
    private DoContent content;
    private String sound_source;
    private int answer_second;
    /**
     * Stored separately from the controller list, so setting one does not change the other; its
     * getter uses the is-prefix form for booleans.
     */
    private boolean has_item_controller;
    private String content_source_img;
    private String keyword;
    /**
     * DoTest_point declares no members, so this field can only hold null or an instance that
     * carries no data.
     */
    private DoTest_point test_point;
    /**
     * setController keeps the caller's list reference rather than a copy, so later changes to that
     * list show through getController.
     */
    private List<String> controller;
    private int repet_times;
    private String content_source_sound;
    /**
     * sort and type are plain ints; this class gives no meaning to their values.
     */
    private int sort;
    private int type;

    public int getPrepare_second() {
        return prepare_second;
    }

    public void setPrepare_second(int prepare_second) {
        this.prepare_second = prepare_second;
    }

    public int getReady_second() {
        return ready_second;
    }

    public void setReady_second(int ready_second) {
        this.ready_second = ready_second;
    }

    public DoSound_parm getSound_parm() {
        return sound_parm;
    }

    public void setSound_parm(DoSound_parm sound_parm) {
        this.sound_parm = sound_parm;
    }

    public DoTapescripts getTapescripts() {
        return tapescripts;
    }

    public void setTapescripts(DoTapescripts tapescripts) {
        this.tapescripts = tapescripts;
    }

    public DoContent getContent() {
        return content;
    }

    public void setContent(DoContent content) {
        this.content = content;
    }

    public String getSound_source() {
        return sound_source;
    }

    public void setSound_source(String sound_source) {
        this.sound_source = sound_source;
    }

    public String getContent_source_video() {
        return content_source_video;
    }

    public void setContent_source_video(String content_source_video) {
        this.content_source_video = content_source_video;
    }

    public int getAnswer_second() {
        return answer_second;
    }

    public void setAnswer_second(int answer_second) {
        this.answer_second = answer_second;
    }

    /**
     * Declared among the accessors; like controller, setItems keeps the caller's list reference
     * and getItems returns that same reference.
     */
    private List<String> items;

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public boolean isHas_item_controller() {
        return has_item_controller;
    }

    public void setHas_item_controller(boolean has_item_controller) {
        this.has_item_controller = has_item_controller;
    }

    public String getContent_source_img() {
        return content_source_img;
    }

    public void setContent_source_img(String content_source_img) {
        this.content_source_img = content_source_img;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public DoTest_point getTest_point() {
        return test_point;
    }

    public void setTest_point(DoTest_point test_point) {
        this.test_point = test_point;
    }

    public List<String> getController() {
        return controller;
    }

    public void setController(List<String> controller) {
        this.controller = controller;
    }

    public int getRepet_times() {
        return repet_times;
    }

    public void setRepet_times(int repet_times) {
        this.repet_times = repet_times;
    }

    public String getContent_source_sound() {
        return content_source_sound;
    }

    public void setContent_source_sound(String content_source_sound) {
        this.content_source_sound = content_source_sound;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
