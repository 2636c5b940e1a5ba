/*
 * Holds the scoring result for one recorded sentence: overall, pronunciation, completeness and
 * fluency scores as floats, a coloured-sentence string and the recording address.
 * FunVoiceSentences keeps one in its record field. Values are stored as given, and total is not
 * derived from the other three scores here.
 */
package com.ralviro.app.bean.fun_voice.do_fun_voice;

public class FunVoiceRecord {

    private float total;//总成绩
    private float pron;//发音准确度
    private float integrity;//完整度
    private float fluency;//流畅度
    /**
     * color_sentence is held as an opaque string; nothing in this class parses or checks it.
     */
    private String color_sentence;//字符串,句子颜色
    private String url;//录音文件完整网络地址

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

    public float getPron() {
        return pron;
    }

    public void setPron(float pron) {
        this.pron = pron;
    }

    public float getIntegrity() {
        return integrity;
    }

    public void setIntegrity(float integrity) {
        this.integrity = integrity;
    }

    public float getFluency() {
        return fluency;
    }

    public void setFluency(float fluency) {
        this.fluency = fluency;
    }

    public String getColor_sentence() {
        return color_sentence;
    }

    public void setColor_sentence(String color_sentence) {
        this.color_sentence = color_sentence;
    }
}
