/*
 * Serializable bundle of settings kept as flat fields, with plain getters and setters and no
 * checks. Unset int fields read as 0 and unset strings as null, so a reader cannot tell a missing
 * value from an explicit zero.
 */
package com.ralviro.app.bean.do_sound;

import java.io.Serializable;

public class Do_Sound_parm implements Serializable {


    private String audioUrlScheme;

    private String refText;

    /**
     * Stored as an int rather than a boolean; any value passes through unchanged.
     */
    private int attachAudioUrl;

    private String precision;

    private int rank;

    private int evalTime;

    private String coreType;

    /**
     * A String here, whereas DoSoundExercise keeps a field of the same name as a Map<String,
     * Object>, so values cannot be copied directly between the two.
     */
    private String sound_parm_selrarel;


    public String getAudioUrlScheme() {
        return audioUrlScheme;
    }

    public void setAudioUrlScheme(String audioUrlScheme) {
        this.audioUrlScheme = audioUrlScheme;
    }

    public void setRefText(String refText) {
        this.refText = refText;
    }

    public String getRefText() {
        return refText;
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

    public void setEvalTime(int evalTime) {
        this.evalTime = evalTime;
    }

    public int getEvalTime() {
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
