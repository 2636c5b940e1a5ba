/*
 * Plain holder for an expired flag with tip text, three color strings, two double values, a list
 * of URL strings and a list of SenParagraphs. Setters store the given references directly and
 * getters return them, so a list changed by its caller after setting shows those changes through
 * the getter. Fields default to false, 0.0 or null, and nothing checks values or ranges.
 */
package com.ralviro.app.bean.sentence_toread;

import java.util.List;

public class SenData {

    private boolean expired;
    private String expired_tip;
    private String color1;
    private String color2;
    private String color3;
    /**
     * middle and low are independent doubles; no ordering between them is enforced.
     */
    private double middle;
    private double low;
    /**
     * Null until setUrl_list is called; the list itself is kept, not copied.
     */
    private List<String> url_list;
    private List<SenParagraphs> paragraphs;
    /**
     * These three names repeat fields of SenBigData, but each class holds its own values.
     */
    private int follow_id;
    private String follow_name;
    private int full;

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public String getExpired_tip() {
        return expired_tip;
    }

    public void setExpired_tip(String expired_tip) {
        this.expired_tip = expired_tip;
    }

    public String getColor1() {
        return color1;
    }

    public void setColor1(String color1) {
        this.color1 = color1;
    }

    public String getColor2() {
        return color2;
    }

    public void setColor2(String color2) {
        this.color2 = color2;
    }

    public double getMiddle() {
        return middle;
    }

    public void setMiddle(double middle) {
        this.middle = middle;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public List<String> getUrl_list() {
        return url_list;
    }

    public void setUrl_list(List<String> url_list) {
        this.url_list = url_list;
    }

    public List<SenParagraphs> getParagraphs() {
        return paragraphs;
    }

    public void setParagraphs(List<SenParagraphs> paragraphs) {
        this.paragraphs = paragraphs;
    }

    public String getFollow_name() {
        return follow_name;
    }

    public void setFollow_name(String follow_name) {
        this.follow_name = follow_name;
    }

    public String getColor3() {
        return color3;
    }

    public void setColor3(String color3) {
        this.color3 = color3;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }

    public int getFull() {
        return full;
    }

    public void setFull(int full) {
        this.full = full;
    }


}
