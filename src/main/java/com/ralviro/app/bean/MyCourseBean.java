/*
 * Data holder for one joined class. It has flat fields for names, ids and state, plus a nested
 * list of Course_Version_name entries. There are only accessors, so there is no logic and no
 * checking, and unset fields stay null, 0 or false.
 */
package com.ralviro.app.bean;

import java.util.List;

/**
 * One class the student joined, with its teacher, manager, state flags and course versions.
 */
public class MyCourseBean {

    /**
     * The class's numeric id; classes_name is only its label.
     */
    private int classes_id;
    private String classes_name;
    private String city_name;
    private String level;
    /**
     * The id comes alongside manager_name, so the manager can be named without a further lookup.
     */
    private int manager_id;
    private String manager_name;
    private String teacher_name;
    /**
     * An int, unlike the boolean flags below, so it can hold more than two states; their meanings
     * are not defined in this class.
     */
    private int graduation_status;
    /**
     * status, effect and using are separate flags that are stored as received and never derived
     * from one another here.
     */
    private boolean status;
    private boolean effect;
    private boolean using;
    /**
     * A list with one Course_Version_name per version; it is null when the response omits it.
     */
    private List<Course_Version_name> version_name;

    public int getClasses_id() {
        return classes_id;
    }

    public void setClasses_id(int classes_id) {
        this.classes_id = classes_id;
    }

    public String getClasses_name() {
        return classes_name;
    }

    public void setClasses_name(String classes_name) {
        this.classes_name = classes_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getManager_id() {
        return manager_id;
    }

    public void setManager_id(int manager_id) {
        this.manager_id = manager_id;
    }

    public String getManager_name() {
        return manager_name;
    }

    public void setManager_name(String manager_name) {
        this.manager_name = manager_name;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public int getGraduation_status() {
        return graduation_status;
    }

    public void setGraduation_status(int graduation_status) {
        this.graduation_status = graduation_status;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isEffect() {
        return effect;
    }

    public void setEffect(boolean effect) {
        this.effect = effect;
    }

    public boolean isUsing() {
        return using;
    }

    public void setUsing(boolean using) {
        this.using = using;
    }

    public List<Course_Version_name> getVersion_name() {
        return version_name;
    }

    /**
     * The caller's list is stored as given, not copied.
     */
    public void setVersion_name(List<Course_Version_name> version_name) {
        this.version_name = version_name;
    }
}
