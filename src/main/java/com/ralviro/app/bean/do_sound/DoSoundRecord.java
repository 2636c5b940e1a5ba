/*
 * Holds two plain values with accessors. It is Serializable so it can be stored or passed in
 * serialized form, which needs each field to stay serializable too.
 */
package com.ralviro.app.bean.do_sound;

import java.io.Serializable;

/**
 * The student's last try at one phonetic-symbol word: its score and recording address.
 */
public class DoSoundRecord implements Serializable {

    private float total;
    private String url;

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
