/*
 * Bundles the evaluation parameters for one sentence: reference text, audio address format,
 * precision, full-mark value, the service's time cost and core type. It also keeps the raw JSON
 * text the service returned, in sound_parm_selrarel. Each field is stored as given, with no
 * parsing or cross-checking.
 */
package com.ralviro.app.bean.fun_voice.do_fun_voice;

public class FunVoiceSound_parm {

    private String refText;//参考文本
    private String audioUrlScheme;//音频地址格式
    /**
     * attachAudioUrl is an int rather than a boolean, and nothing here limits it to 0 or 1.
     */
    private int attachAudioUrl;//添加音频url 设置返回结果此格式
    private String precision;//测评精度
    private int rank;//满分分值
    /**
     * evalTime counts milliseconds as an int, so 1500 means one and a half seconds.
     */
    private int evalTime;//科大讯飞接口消耗时间（单位：ms)

    private String coreType;//科大讯飞参数类型

    /**
     * Kept as unparsed text; nothing here keeps it consistent with the separate fields above.
     */
    private String sound_parm_selrarel;//智研返回json文本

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
