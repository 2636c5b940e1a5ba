/*
 * Serializable group record: header values (id, category, count, title, symbol, link), two
 * prompt-tone strings, a list of links and the list of DoSoundExercise items it contains;
 * DoSoundData wraps one of these. Accessors store and return references as given, so lists read
 * back are the caller's own objects and may be null if never set.
 */
package com.ralviro.app.bean.do_sound;

import java.io.Serializable;
import java.util.List;

public class SoundBigData implements Serializable {

    private int symbol_id;

    private int cat;

    private int num;

    private String title;

    private String symbol;

    private List<String> url_list;

    private String right_prompt_tone;

    private String false_prompt_tone;

    /**
     * Serializing this object also serializes each exercise in the list, so the list
     * implementation and every element must be Serializable at runtime.
     */
    private List<DoSoundExercise> exercise;

    private String url;


    /**
     * Boxed Boolean, so it stays null until set; unboxing getExpired() directly in a condition
     * then throws NullPointerException, so check for null first.
     */
    private Boolean expired;
    private String expired_tip;

    public Boolean getExpired() {
        return expired;
    }

    public void setExpired(Boolean expired) {
        this.expired = expired;
    }

    public String getExpired_tip() {
        return expired_tip;
    }

    public void setExpired_tip(String expired_tip) {
        this.expired_tip = expired_tip;
    }

    public int getCat() {
        return cat;
    }

    public void setCat(int cat) {
        this.cat = cat;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public List<String> getUrl_list() {
        return url_list;
    }

    public void setUrl_list(List<String> url_list) {
        this.url_list = url_list;
    }

    public List<DoSoundExercise> getExercise() {
        return exercise;
    }

    public void setExercise(List<DoSoundExercise> exercise) {
        this.exercise = exercise;
    }

    public String getRight_prompt_tone() {
        return right_prompt_tone;
    }

    public void setRight_prompt_tone(String right_prompt_tone) {
        this.right_prompt_tone = right_prompt_tone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSymbol_id() {
        return symbol_id;
    }

    public void setSymbol_id(int symbol_id) {
        this.symbol_id = symbol_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFalse_prompt_tone() {
        return false_prompt_tone;
    }

    public void setFalse_prompt_tone(String false_prompt_tone) {
        this.false_prompt_tone = false_prompt_tone;
    }
}
