/*
 * Data holder for a login type choice: an id and the name shown, with accessors only.
 */
package com.ralviro.app.bean;

/**
 * One login type choice: its id and display name.
 */
public class LoginTypeInfo {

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
