/*
 * Holds one item of an info as plain fields. It is Serializable because Infos keeps a list of it
 * and Infos is serialized.
 */
package com.ralviro.app.bean.listen_do_json_bean;

import java.io.Serializable;
import java.util.List;

/**
 * One item of an info, with its answer options and its own controllers.
 */
public class Items implements Serializable {

    private int item_id;
    /**
     * sort is the item's position number; nothing here reorders items by it.
     */
    private int sort;
    private String content;
    /**
     * May be null or empty; the options keep the order they were received in.
     */
    private List<Answers> answers;
    /**
     * These steps belong to this item alone, apart from the info-level list in Infos.
     */
    private List<Controller> controller;

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Answers> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Answers> answers) {
        this.answers = answers;
    }

    public List<Controller> getController() {
        return controller;
    }

    public void setController(List<Controller> controller) {
        this.controller = controller;
    }
}
