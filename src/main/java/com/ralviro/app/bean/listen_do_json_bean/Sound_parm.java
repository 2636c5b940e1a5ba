/*
 * Holds the scoring settings of one spoken info as plain fields with no checks, so whatever value
 * is set is passed on as it is. Being Serializable, it serializes together with its Lm, Key and
 * UnKey lists, and each of those is Serializable as well.
 */
package com.ralviro.app.bean.listen_do_json_bean;

import java.io.Serializable;
import java.util.List;

/**
 * Scoring parameters of a spoken info, copied into the engine request.
 */
public class Sound_parm implements Serializable {

    private String coreType;
    /**
     * refText is the reference text. lm, key and unkey add reference answers, required words and
     * forbidden words.
     */
    private String refText;
    /**
     * Nothing here limits rank, precision or pronScale to a range; unset ones read 0 or 0.0.
     */
    private int rank;
    private double precision;
    private double pronScale;
    private String audioUrlScheme;
    /**
     * The three lists stay null until set. The getters hand out the stored lists, so edits made
     * through them change this object.
     */
    private List<Lm> lm;
    private List<Key> key;
    private List<UnKey> unkey;

    public String getCoreType() {
        return coreType;
    }

    public void setCoreType(String coreType) {
        this.coreType = coreType;
    }

    public String getRefText() {
        return refText;
    }

    public void setRefText(String refText) {
        this.refText = refText;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public double getPrecision() {
        return precision;
    }

    public void setPrecision(double precision) {
        this.precision = precision;
    }

    public double getPronScale() {
        return pronScale;
    }

    public void setPronScale(double pronScale) {
        this.pronScale = pronScale;
    }

    public String getAudioUrlScheme() {
        return audioUrlScheme;
    }

    public void setAudioUrlScheme(String audioUrlScheme) {
        this.audioUrlScheme = audioUrlScheme;
    }

    public List<Lm> getLm() {
        return lm;
    }

    public void setLm(List<Lm> lm) {
        this.lm = lm;
    }

    public List<Key> getKey() {
        return key;
    }

    public void setKey(List<Key> key) {
        this.key = key;
    }

    public List<UnKey> getUnkey() {
        return unkey;
    }

    public void setUnkey(List<UnKey> unkey) {
        this.unkey = unkey;
    }
}
