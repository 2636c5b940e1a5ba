/*
 * Describes one category as four plain fields. category_id is the number that identifies it, while
 * img_url and des are text that may be null when the reply leaves them out.
 */
package com.ralviro.app.bean.function_bean;

/**
 * One category (tab or book): id, name, cover picture and description.
 */
public class WordTabLayoutInfo {

    private int category_id;
    private String name;
    private String img_url;
    private String des;

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
