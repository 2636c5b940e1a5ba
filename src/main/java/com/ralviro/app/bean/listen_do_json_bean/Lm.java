/*
 * Holds a single text; it is Serializable, so it can be serialized as part of Sound_parm's lm
 * list.
 */
package com.ralviro.app.bean.listen_do_json_bean;

import java.io.Serializable;

/**
 * One reference answer text of a spoken info.
 */
public class Lm implements Serializable {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
