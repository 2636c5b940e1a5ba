/*
 * Describes one playback step as plain fields. It is Serializable because Infos and Items keep
 * lists of it and are themselves serialized, so each field here must stay serializable too.
 */
package com.ralviro.app.bean.listen_do_json_bean;

import java.io.Serializable;

/**
 * One playback step: media_type 1 audio, 2 video, 8 muted video with recording; second and
 * second_cat (countdown or record) arrive as numbers or strings.
 */
public class Controller implements Serializable {

    /**
     * Any code other than those listed above is stored unchanged; nothing here rejects it.
     */
    private int media_type;
    private String media;
    private String pic;
    private String txt;
    private String tips;
    /**
     * Both are Object because the value arrives as a number or a string. Callers must test the
     * runtime type, for example a Number versus the string "3", before converting, or a cast fails
     * with ClassCastException.
     */
    private Object second;
    private Object second_cat;
    /**
     * canjump and commit read false when absent, and their getters use get rather than is.
     */
    private boolean canjump;
    private boolean commit;

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public Object getSecond() {
        return second;
    }

    public void setSecond(Object second) {
        this.second = second;
    }

    public Object getSecond_cat() {
        return second_cat;
    }

    public void setSecond_cat(Object second_cat) {
        this.second_cat = second_cat;
    }

    public boolean getCanjump() {
        return canjump;
    }

    public void setCanjump(boolean canjump) {
        this.canjump = canjump;
    }

    public boolean getCommit() {
        return commit;
    }

    public void setCommit(boolean commit) {
        this.commit = commit;
    }
}
