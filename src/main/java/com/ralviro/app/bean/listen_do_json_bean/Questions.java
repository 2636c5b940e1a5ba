/*
 * A mutable bean for one question: its text, number, header choice, and the lists of infos and
 * controller entries. It is Serializable, so the Infos and Controller elements must be
 * Serializable too for a whole question to serialize.
 */
package com.ralviro.app.bean.listen_do_json_bean;

import java.io.Serializable;
import java.util.List;

/**
 * One question of a paper. hang says which header text its infos share: 1 the content, above 1
 * spareTxt.
 */
public class Questions implements Serializable {

    private String content;
    private int sort;
    /**
     * An unset hang reads 0, which falls under neither of the rules in the class comment.
     */
    private int hang;
    private String spareTxt;
    /**
     * Both lists stay null until set, and the getters return the stored list itself, so changes
     * made through them alter this question.
     */
    private List<Infos> infos;
    private List<Controller> controller;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getHang() {
        return hang;
    }

    public void setHang(int hang) {
        this.hang = hang;
    }

    public String getSpareTxt() {
        return spareTxt;
    }

    public void setSpareTxt(String spareTxt) {
        this.spareTxt = spareTxt;
    }

    public List<Infos> getInfos() {
        return infos;
    }

    public void setInfos(List<Infos> infos) {
        this.infos = infos;
    }

    public List<Controller> getController() {
        return controller;
    }

    public void setController(List<Controller> controller) {
        this.controller = controller;
    }
}
