/*
 * Holds a single text; it is Serializable, so it can be serialized as part of Sound_parm's key
 * list.
 */
package com.ralviro.app.bean.listen_do_json_bean;

import java.io.Serializable;

/**
 * One key word the spoken answer should contain.
 */
public class Key implements Serializable {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
