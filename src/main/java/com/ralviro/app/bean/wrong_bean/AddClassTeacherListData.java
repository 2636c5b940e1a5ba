/*
 * Groups a teacher's avatar and name with the list of AD_T_Classes. The list stays null until set,
 * and its getter returns the stored list, so edits made through it change this object.
 */
package com.ralviro.app.bean.wrong_bean;

import java.util.List;

/**
 * A teacher found by number: avatar, name and classes.
 */
public class AddClassTeacherListData {

    private String avatar;
    private String teacher_name;
    private List<AD_T_Classes> classes;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public List<AD_T_Classes> getClasses() {
        return classes;
    }

    public void setClasses(List<AD_T_Classes> classes) {
        this.classes = classes;
    }
}
