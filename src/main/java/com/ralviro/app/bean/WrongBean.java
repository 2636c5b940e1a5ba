/*
 * Wrapper for the wrong-question list; its nested class adds nothing to Wrongnote_list.
 */
package com.ralviro.app.bean;

import java.util.List;

/**
 * Wrong-question list.
 */
public class WrongBean {

    /**
     * Null when the response has no list.
     */
    private List<WrongnoteListBean> wrongnote_list;

    public List<WrongnoteListBean> getWrongnote_list() {
        return wrongnote_list;
    }

    public void setWrongnote_list(List<WrongnoteListBean> wrongnote_list) {
        this.wrongnote_list = wrongnote_list;
    }

    /**
     * One wrong question; the same item as bean.Wrongnote_list.
     */
    public static class WrongnoteListBean extends Wrongnote_list {
    }
}
