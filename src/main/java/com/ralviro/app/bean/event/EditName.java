/*
 * Immutable once built: the name is set only in the constructor, and there is no setter.
 */
package com.ralviro.app.bean.event;

/**
 * An event carrying the student's new name after it was edited.
 */
public class EditName {

    private String name;

    public EditName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
