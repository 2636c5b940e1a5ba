/*
 * Holds one assignment's settings and content for the fun-voice feature as plain fields with
 * getters and setters and no logic. Its paragraphs list holds FunVoiceParagraphs entries.
 * FunVoiceGigData keeps an instance in its data field, so a single score record reaches the whole
 * assignment through it. Nothing here checks that info_num matches the size of paragraphs, or that
 * full agrees with any per-sentence value. Code that relies on such agreement must check it
 * itself.
 */
package com.ralviro.app.bean.fun_voice.do_fun_voice;

import java.util.List;

public class FunVoiceData {

    private String expired_tip;
    private int follow_id;
    private int item_num;
    private String color1;
    private String difficulty;
    private String color2;
    private String color3;

    /**
     * low and middle are stored exactly as given; nothing here orders them against each other or
     * against full.
     */
    private double low;
    private double middle;

    /**
     * expired and expired_tip are independent fields; setting one never updates the other, so a
     * tip can be present while expired is false.
     */
    private boolean expired;
    private int cat;
    private String follow_name;

    private int full; //满分总分

    private int info_num;//篇幅个数

    /**
     * paragraphs stays null until setParagraphs is called. The getter returns the stored list
     * itself, so edits made through it change this object.
     */
    private List<FunVoiceParagraphs> paragraphs;

    public String getExpired_tip() {
        return expired_tip;
    }

    public void setExpired_tip(String expired_tip) {
        this.expired_tip = expired_tip;
    }

    public double getMiddle() {
        return middle;
    }

    public void setMiddle(double middle) {
        this.middle = middle;
    }

    /**
     * estimated_time and url_list sit between the accessors, but neither has an initializer, so
     * their position does not change how an instance is built; both default to 0 and null.
     */
    private int estimated_time;//预计做题时间

    private List<String> url_list;

    public List<String> getUrl_list() {
        return url_list;
    }

    public void setUrl_list(List<String> url_list) {
        this.url_list = url_list;
    }

    public List<FunVoiceParagraphs> getParagraphs() {
        return paragraphs;
    }

    public void setParagraphs(List<FunVoiceParagraphs> paragraphs) {
        this.paragraphs = paragraphs;
    }

    public String getColor3() {
        return color3;
    }

    public void setColor3(String color3) {
        this.color3 = color3;
    }

    public int getItem_num() {
        return item_num;
    }

    public void setItem_num(int item_num) {
        this.item_num = item_num;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }

    public String getColor1() {
        return color1;
    }

    public void setColor1(String color1) {
        this.color1 = color1;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getColor2() {
        return color2;
    }

    public void setColor2(String color2) {
        this.color2 = color2;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public int getInfo_num() {
        return info_num;
    }

    public void setInfo_num(int info_num) {
        this.info_num = info_num;
    }

    public int getCat() {
        return cat;
    }

    public void setCat(int cat) {
        this.cat = cat;
    }

    public String getFollow_name() {
        return follow_name;
    }

    public void setFollow_name(String follow_name) {
        this.follow_name = follow_name;
    }

    public int getFull() {
        return full;
    }

    public void setFull(int full) {
        this.full = full;
    }

    public int getEstimated_time() {
        return estimated_time;
    }

    public void setEstimated_time(int estimated_time) {
        this.estimated_time = estimated_time;
    }
}
