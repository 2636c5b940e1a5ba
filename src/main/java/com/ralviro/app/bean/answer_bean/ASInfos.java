/*
 * Holds one node of the question tree between ASQuestions and ASItems. It carries content and
 * media references, several int timing and count fields, a nested ASTest_point and ASSound_parm, a
 * list of ASController entries, and the list of ASItems below it. Setters store references as
 * given and getters return them unchanged, so nested lists and objects are shared rather than
 * copied. has_item_controller is a flag kept apart from the controller list, and nothing here
 * keeps the two consistent.
 */
package com.ralviro.app.bean.answer_bean;

import java.util.List;

public class ASInfos {

    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * prepare_second, answer_second and ready_second are independent ints that default to 0; no
     * ordering or range among them is enforced.
     */
    private int prepare_second;

    public void setPrepare_second(int prepare_second) {
        this.prepare_second = prepare_second;
    }

    private int answer_second;

    public void setAnswer_second(int answer_second) {
        this.answer_second = answer_second;
    }

    private int info_id;

    public void setInfo_id(int info_id) {
        this.info_id = info_id;
    }

    private ASTest_point test_point;

    public void setTest_point(ASTest_point test_point) {
        this.test_point = test_point;
    }

    private String sound_source;

    public void setSound_source(String sound_source) {
        this.sound_source = sound_source;
    }

    private ASSound_parm sound_parm;

    public void setSound_parm(ASSound_parm sound_parm) {
        this.sound_parm = sound_parm;
    }

    private String content_source_video;

    public void setContent_source_video(String content_source_video) {
        this.content_source_video = content_source_video;
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    private String content_source_img;

    public void setContent_source_img(String content_source_img) {
        this.content_source_img = content_source_img;
    }

    /**
     * Stored as given; zero or negative values are not rejected.
     */
    private int repet_times;

    public void setRepet_times(int repet_times) {
        this.repet_times = repet_times;
    }

    /**
     * Holds ASController objects, unlike ASItems.controller, which holds plain strings.
     */
    private List<ASController> controller;

    public void setController(List<ASController> controller) {
        this.controller = controller;
    }

    private boolean has_item_controller;

    public void setHas_item_controller(boolean has_item_controller) {
        this.has_item_controller = has_item_controller;
    }

    private int ready_second;

    public void setReady_second(int ready_second) {
        this.ready_second = ready_second;
    }

    private String content_source_sound;

    public void setContent_source_sound(String content_source_sound) {
        this.content_source_sound = content_source_sound;
    }

    /**
     * The child level of this node, null until set; callers walking the tree need a null check
     * here.
     */
    private List<ASItems> items;

    public void setItems(List<ASItems> items) {
        this.items = items;
    }

    private int sort;

    public void setSort(int sort) {
        this.sort = sort;
    }

    private String tapescripts;

    public void setTapescripts(String tapescripts) {
        this.tapescripts = tapescripts;
    }

    public String getContent() {
        return content;
    }

    public int getPrepare_second() {
        return prepare_second;
    }

    public int getAnswer_second() {
        return answer_second;
    }

    public int getInfo_id() {
        return info_id;
    }

    public ASTest_point getTest_point() {
        return test_point;
    }

    public String getSound_source() {
        return sound_source;
    }

    public ASSound_parm getSound_parm() {
        return sound_parm;
    }

    public String getContent_source_video() {
        return content_source_video;
    }

    public int getType() {
        return type;
    }

    public String getContent_source_img() {
        return content_source_img;
    }

    public int getRepet_times() {
        return repet_times;
    }

    public List<ASController> getController() {
        return controller;
    }

    /**
     * Uses the is prefix, unlike the get accessors around it.
     */
    public boolean isHas_item_controller() {
        return has_item_controller;
    }

    public int getReady_second() {
        return ready_second;
    }

    public String getContent_source_sound() {
        return content_source_sound;
    }

    public List<ASItems> getItems() {
        return items;
    }

    public int getSort() {
        return sort;
    }

    public String getTapescripts() {
        return tapescripts;
    }
}
