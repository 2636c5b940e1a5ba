package com.ralviro.app.bean.answer_bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds parameters for an info or item node: reference text, a core type string, precision, rank,
 * an eval time, a para string, an answer string, lists of ASLm and ASKey, and sound_parm_selrarel.
 * It implements Serializable so it can go through Java serialization. When the lists hold
 * elements, ASLm and ASKey must be serializable as well, or writing fails with
 * NotSerializableException.
 */
public class ASSound_parm implements Serializable {
    private String refText;

    public String getRefText() {
        return refText;
    }

    public void setRefText(String refText) {
        this.refText = refText;
    }

    /**
     * An int here, while WordDetailBean keeps a field of the same name as a String, and does the
     * same for rank, precision, refText and coreType. Moving values between the two classes
     * therefore needs explicit formatting or parsing.
     */
    private int attachAudioUrl;

    public int getAttachAudioUrl() {
        return attachAudioUrl;
    }

    /**
     * A double that defaults to 0.0; no range is checked.
     */
    private double precision;

    public double getPrecision() {
        return precision;
    }

    private String coreType;

    public String getCoreType() {
        return coreType;
    }

    private String para;

    public String getPara() {
        return para;
    }

    /**
     * lm and key stay null until set, and their getters return the stored lists themselves.
     */
    private List<ASLm> lm;

    public List<ASLm> getLm() {
        return lm;
    }

    private int rank;

    public int getRank() {
        return rank;
    }

    private int evalTime;

    public int getEvalTime() {
        return evalTime;
    }

    private String quest_ans;

    public String getQuest_ans() {
        return quest_ans;
    }

    private List<ASKey> key;

    public List<ASKey> getKey() {
        return key;
    }

    public void setAttachAudioUrl(int attachAudioUrl) {
        this.attachAudioUrl = attachAudioUrl;
    }

    public void setPrecision(double precision) {
        this.precision = precision;
    }

    public void setCoreType(String coreType) {
        this.coreType = coreType;
    }

    public void setPara(String para) {
        this.para = para;
    }

    public void setLm(List<ASLm> lm) {
        this.lm = lm;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setEvalTime(int evalTime) {
        this.evalTime = evalTime;
    }

    public void setQuest_ans(String quest_ans) {
        this.quest_ans = quest_ans;
    }

    public void setKey(List<ASKey> key) {
        this.key = key;
    }
    /**
     * WordDetailBean also carries this value as a String under the same name.
     */
    private String sound_parm_selrarel;

    public String getSound_parm_selrarel() {
        return sound_parm_selrarel;
    }

    public void setSound_parm_selrarel(String sound_parm_selrarel) {
        this.sound_parm_selrarel = sound_parm_selrarel;
    }
}
