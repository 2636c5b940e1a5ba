/*
 * Holds a single text; it is Serializable, so it can be serialized as part of Sound_parm's unkey
 * list.
 */
package com.ralviro.app.bean.listen_do_json_bean;

import java.io.Serializable;

/**
 * One word the spoken answer should not contain.
 */
public class UnKey implements Serializable {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
