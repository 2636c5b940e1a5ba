/*
 * Data holder for one unit or book, with accessors only.
 */
package com.ralviro.app.bean;

/**
 * One unit or book of a category: id, name and cover picture.
 */
public class WordTrainAndReadTextBean {

    private int id;
    private String name;
    /**
     * The picture's address is kept as a String, as received.
     */
    private String img_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
}
