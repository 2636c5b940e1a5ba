/*
 * Holds one controller entry: two booleans, an int type, an int media_type with a media string,
 * and tip and text strings, each set and read through a plain accessor.
 */
package com.ralviro.app.bean.answer_bean;

public class ASController {

    /**
     * commit and canjump are primitive booleans and default to false when never set.
     */
    private boolean commit;

    public void setCommit(boolean commit) {
        this.commit = commit;
    }

    public boolean getCommit() {
        return commit;
    }

    /**
     * media_type is stored alongside the media string, but nothing here checks that the two agree.
     */
    private int media_type;

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public int getMedia_type() {
        return media_type;
    }

    private String media;

    public void setMedia(String media) {
        this.media = media;
    }

    public String getMedia() {
        return media;
    }

    private boolean canjump;

    public void setCanjump(boolean canjump) {
        this.canjump = canjump;
    }

    public boolean getCanjump() {
        return canjump;
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    private String tips;

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTips() {
        return tips;
    }

    private String txt;

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTxt() {
        return txt;
    }
}
