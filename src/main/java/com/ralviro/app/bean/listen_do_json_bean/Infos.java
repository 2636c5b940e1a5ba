/*
 * Holds one info of a question: its text, optional tapescript and picture, speech parameters,
 * playback steps and items. Steps can sit at two levels, on the info itself and on each of its
 * items, and has_item_controller flags that the items carry their own steps.
 */
package com.ralviro.app.bean.listen_do_json_bean;

import java.io.Serializable;
import java.util.List;

/**
 * One info (step) of a question, passed to its fragment in a Bundle; every nested type is
 * Serializable too.
 */
public class Infos implements Serializable {

    private int info_id;
    /**
     * sort is the info's position number; nothing here reorders infos by it.
     */
    private int sort;
    /**
     * type is an int code read as received; nothing here maps it to a layout.
     */
    private int type;
    private String content;
    /**
     * tapescripts and content_source_img are optional text that is null when absent.
     */
    private String tapescripts;
    private String content_source_img;
    private boolean has_item_controller;
    /**
     * May be null when the info has no speech parameters.
     */
    private Sound_parm sound_parm;
    /**
     * May be null or empty; steps keep the order they were given in, and nothing here sorts them.
     */
    private List<Controller> controller;
    private List<Items> items;

    public int getInfo_id() {
        return info_id;
    }

    public void setInfo_id(int info_id) {
        this.info_id = info_id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTapescripts() {
        return tapescripts;
    }

    public void setTapescripts(String tapescripts) {
        this.tapescripts = tapescripts;
    }

    public String getContent_source_img() {
        return content_source_img;
    }

    public void setContent_source_img(String content_source_img) {
        this.content_source_img = content_source_img;
    }

    public boolean getHas_item_controller() {
        return has_item_controller;
    }

    public void setHas_item_controller(boolean has_item_controller) {
        this.has_item_controller = has_item_controller;
    }

    public Sound_parm getSound_parm() {
        return sound_parm;
    }

    public void setSound_parm(Sound_parm sound_parm) {
        this.sound_parm = sound_parm;
    }

    public List<Controller> getController() {
        return controller;
    }

    public void setController(List<Controller> controller) {
        this.controller = controller;
    }

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }
}
