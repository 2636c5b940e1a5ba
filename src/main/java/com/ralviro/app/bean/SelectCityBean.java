/*
 * Data holder for one city choice; SelectCityRecycleViewAdapter shows only its name.
 */
package com.ralviro.app.bean;

/**
 * One city to choose from.
 */
public class SelectCityBean {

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
