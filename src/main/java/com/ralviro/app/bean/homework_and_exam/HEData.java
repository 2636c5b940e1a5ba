/*
 * Holds one list entry as plain fields. end_time stays text and is not parsed or compared here,
 * and is_package alone tells how the homework list is read.
 */
package com.ralviro.app.bean.homework_and_exam;

import java.util.List;

/**
 * One homework or exam entry; a package (is_package) groups several homework papers under one name.
 */
public class HEData {

    private String name;
    private String end_time;
    private boolean is_package;
    /**
     * May be null or empty; the class does not check that its size agrees with is_package.
     */
    private List<Homework> homework;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public boolean isIs_package() {
        return is_package;
    }

    public void setIs_package(boolean is_package) {
        this.is_package = is_package;
    }

    public List<Homework> getHomework() {
        return homework;
    }

    public void setHomework(List<Homework> homework) {
        this.homework = homework;
    }
}
