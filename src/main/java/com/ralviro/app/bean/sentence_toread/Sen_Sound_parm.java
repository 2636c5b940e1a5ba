/*
 * Plain holder for a reference text, an audio URL scheme, precision and core type strings, int
 * attachAudioUrl and rank values, a long evalTime and one more string. For each field the setter
 * comes before the getter, and both copy values in and out unchanged without validation.
 */
package com.ralviro.app.bean.sentence_toread;

public class Sen_Sound_parm {
    private String refText;
    private String audioUrlScheme;
    /**
     * An int rather than a boolean, so any integer is accepted.
     */
    private int attachAudioUrl;
    private String precision;
    private int rank;
    /**
     * A long, so values beyond the int range fit.
     */
    private long evalTime;
    private String coreType;
    /**
     * A plain String here, whereas Sentences has a Map<String, Object> field with the same name.
     */
    private String sound_parm_selrarel;

    public void setRefText(String refText) {
        this.refText = refText;
    }

    public String getRefText() {
        return refText;
    }

    public void setAudioUrlScheme(String audioUrlScheme) {
        this.audioUrlScheme = audioUrlScheme;
    }

    public String getAudioUrlScheme() {
        return audioUrlScheme;
    }

    public void setAttachAudioUrl(int attachAudioUrl) {
        this.attachAudioUrl = attachAudioUrl;
    }

    public int getAttachAudioUrl() {
        return attachAudioUrl;
    }

    public void setPrecision(String precision) {
        this.precision = precision;
    }

    public String getPrecision() {
        return precision;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    public void setEvalTime(long evalTime) {
        this.evalTime = evalTime;
    }

    public long getEvalTime() {
        return evalTime;
    }

    public void setCoreType(String coreType) {
        this.coreType = coreType;
    }

    public String getCoreType() {
        return coreType;
    }

    public String getSound_parm_selrarel() {
        return sound_parm_selrarel;
    }

    public void setSound_parm_selrarel(String sound_parm_selrarel) {
        this.sound_parm_selrarel = sound_parm_selrarel;
    }
}
