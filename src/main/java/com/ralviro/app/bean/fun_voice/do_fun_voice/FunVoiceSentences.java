/*
 * Describes one sentence of an assignment: its text, whether it has been recorded, its scoring
 * result in record, its evaluation parameters in sound_parm, and its timing. sort is documented as
 * unchangeable and unique, which makes it a stable key where a sentence's position in a list may
 * shift. No field is derived from another, so had_do, record and url must be kept in step by the
 * caller.
 */
package com.ralviro.app.bean.fun_voice.do_fun_voice;

public class FunVoiceSentences {
    private String sentence;

    /**
     * had_do and record are set separately, so a true had_do does not guarantee that record is
     * non-null.
     */
    private boolean had_do;//是否录音过

    private long an_id;//后台服务器id

    private FunVoiceRecord record;//录音信息实体
    private FunVoiceSound_parm sound_parm;//科大讯飞测评参数实体

    private int sort;//句子索引(从后端获取该字段**不可变---唯一)
    private float time_star;//开始时间
    private float time_end;//结束时间

    private String url;//录音地址

    private int answer_second;//题目时间

    /**
     * full is 0 in a new instance until setFull is called.
     */
    private int full;

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public boolean isHad_do() {
        return had_do;
    }

    public void setHad_do(boolean had_do) {
        this.had_do = had_do;
    }

    public long getAn_id() {
        return an_id;
    }

    public void setAn_id(long an_id) {
        this.an_id = an_id;
    }

    public FunVoiceRecord getRecord() {
        return record;
    }

    public void setRecord(FunVoiceRecord record) {
        this.record = record;
    }

    public FunVoiceSound_parm getSound_parm() {
        return sound_parm;
    }

    public void setSound_parm(FunVoiceSound_parm sound_parm) {
        this.sound_parm = sound_parm;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public float getTime_star() {
        return time_star;
    }

    /**
     * The field is a float but the setter takes an int, so only whole numbers arrive through it.
     * setTime_star(3) stores 3.0f, and passing 2.5 needs a cast that drops the fraction.
     * setTime_end below behaves the same way.
     */
    public void setTime_star(int time_star) {
        this.time_star = time_star;
    }

    public float getTime_end() {
        return time_end;
    }

    public void setTime_end(int time_end) {
        this.time_end = time_end;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getAnswer_second() {
        return answer_second;
    }

    public void setAnswer_second(int answer_second) {
        this.answer_second = answer_second;
    }

    public int getFull() {
        return full;
    }

    public void setFull(int full) {
        this.full = full;
    }


}
