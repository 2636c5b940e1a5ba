/*
 * Data holder for one province choice; the adapter shows only its name and leaves the id for the
 * caller.
 */
package com.ralviro.app.bean;

/**
 * One province to choose from.
 */
public class SelectSchoolLocationBean {

    private int id;
    private String name;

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
}
