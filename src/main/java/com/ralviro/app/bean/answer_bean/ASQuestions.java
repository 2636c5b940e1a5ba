/*
 * Holds one question at the level under ASData. It carries text, an ordering key, a hang value,
 * spare text, an id, a video reference, a list of ASController entries and the list of ASInfos
 * beneath it, each of which holds ASItems. Getters and setters store and return references
 * directly.
 */
package com.ralviro.app.bean.answer_bean;

import java.util.List;

public class ASQuestions {

    private String content;

    public String getContent() {
        return content;
    }

    private int sort;

    public int getSort() {
        return sort;
    }

    private String sound_source;

    public String getSound_source() {
        return sound_source;
    }

    /**
     * Raw int stored as given; this class defines no values for it.
     */
    private int hang;

    public int getHang() {
        return hang;
    }

    private String spareTxt;

    public String getSpareTxt() {
        return spareTxt;
    }

    private int qs_id;

    public int getQs_id() {
        return qs_id;
    }

    private String content_source_video;

    public String getContent_source_video() {
        return content_source_video;
    }

    /**
     * Null until setInfos is called, so code walking the tree needs a null check at this level, as
     * at every other list level.
     */
    private List<ASInfos> infos;

    public List<ASInfos> getInfos() {
        return infos;
    }

    private List<ASController> controller;

    public List<ASController> getController() {
        return controller;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSound_source(String sound_source) {
        this.sound_source = sound_source;
    }

    public void setHang(int hang) {
        this.hang = hang;
    }

    public void setSpareTxt(String spareTxt) {
        this.spareTxt = spareTxt;
    }

    public void setQs_id(int qs_id) {
        this.qs_id = qs_id;
    }

    public void setContent_source_video(String content_source_video) {
        this.content_source_video = content_source_video;
    }

    public void setInfos(List<ASInfos> infos) {
        this.infos = infos;
    }

    public void setController(List<ASController> controller) {
        this.controller = controller;
    }
}
