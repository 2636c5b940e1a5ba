/*
 * Serializable value object for one exercise item. It holds display text (word, coloured word,
 * symbols, translation, title), evaluation settings kept both as a typed Do_Sound_parm and as a
 * loose key-value map, a result record, and flags for completion, list position and expiry. It has
 * no logic: every accessor reads or writes its field directly, so unset numbers stay 0, booleans
 * stay false and references stay null.
 */
package com.ralviro.app.bean.do_sound;

import java.io.Serializable;
import java.util.Map;

public class DoSoundExercise implements Serializable {
    private float full;
    private boolean had_do;
    private String color_word;
    private String word;//单词
    private String symbols;//音标
    private String translate;//汉语翻译
    private int num;
    private DoSoundRecord record;
    private Do_Sound_parm sound_parm;
    /**
     * Map is not itself Serializable, so serializing this object throws NotSerializableException
     * unless the stored map and all of its values are serializable at runtime; the getter hands
     * back the same map, so edits made through it change this object.
     */
    private Map<String, Object> sound_parm_selrarel;
    private  String title;
    private  int sort;

    private String url;
    /**
     * Bean introspection reads the isLastOne()/setLastOne pair as a property named lastOne, while
     * field-based tools see the name isLastOne.
     */
    private boolean isLastOne;

    private String expired_tip;

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    /**
     * Primitive, so it reads false when never set, unlike the nullable Boolean expired in
     * SoundBigData.
     */
    private boolean expired;

    public String getExpired_tip() {
        return expired_tip;
    }

    public void setExpired_tip(String expired_tip) {
        this.expired_tip = expired_tip;
    }

    public boolean isLastOne() {
        return isLastOne;
    }

    public void setLastOne(boolean lastOne) {
        isLastOne = lastOne;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getFull() {
        return full;
    }

    public void setFull(float full) {
        this.full = full;
    }

    public boolean isHad_do() {
        return had_do;
    }

    public void setHad_do(boolean had_do) {
        this.had_do = had_do;
    }

    public String getColor_word() {
        return color_word;
    }

    public void setColor_word(String color_word) {
        this.color_word = color_word;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public DoSoundRecord getRecord() {
        return record;
    }

    public void setRecord(DoSoundRecord record) {
        this.record = record;
    }

    public Do_Sound_parm getSound_parm() {
        return sound_parm;
    }

    public void setSound_parm(Do_Sound_parm sound_parm) {
        this.sound_parm = sound_parm;
    }

    public Map<String, Object> getSound_parm_selrarel() {
        return sound_parm_selrarel;
    }

    public void setSound_parm_selrarel(Map<String, Object> sound_parm_selrarel) {
        this.sound_parm_selrarel = sound_parm_selrarel;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getSymbols() {
        return symbols;
    }

    public void setSymbols(String symbols) {
        this.symbols = symbols;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
