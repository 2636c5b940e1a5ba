/*
 * Data holder for the bound answer machine, filled through getters and setters. It does no
 * checking, and fields left unset stay null or 0.
 */
package com.ralviro.app.bean;

/**
 * Answer machine the student has already bound: school level, school, grade, class and machine
 * number.
 */
public class BindMatchBean {

    /**
     * An int here, while CityResultBean holds its level as a String.
     */
    private int level;
    private String name;
    private String grade_name;
    private String class_name;
    /**
     * Kept as a String, so any leading zeros in the machine number are preserved.
     */
    private String number;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
