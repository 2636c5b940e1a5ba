/*
 * Holds the signed-in student's profile as plain fields with getters and setters. No method
 * computes anything, so absent numbers read 0, flags false and texts null. Each accessor keeps its
 * field's exact spelling, such as isApparatu_status, so search by that name.
 */
package com.ralviro.app.bean.function_bean;

/**
 * The signed-in student: ids, binding and class state, pending exam and homework counts; classes is
 * a list of class names or another value when in no class.
 */
public class SudentInfo {

    private int id;
    private String name;
    private String phone;
    private String school;
    private String level;
    /**
     * manager_id and manager_status are separate ints. This class does not tie one to the other,
     * so a status can be set while the id is 0.
     */
    private int manager_id;
    private int manager_status;
    /**
     * exam_number and homework_number count pending items; 0 covers both "none pending" and
     * "absent".
     */
    private int exam_number;
    private int homework_number;
    private boolean apparatu_status;
    /**
     * Declared as Object because its JSON type varies. Callers must check whether it is a List
     * before reading class names, otherwise a cast fails with ClassCastException.
     */
    private Object classes;
    /**
     * tag1 and tag2 are plain flags that read false when absent; nothing in this class acts on
     * them.
     */
    private boolean tag1;
    private boolean tag2;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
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

    public int getManager_status() {
        return manager_status;
    }

    public void setManager_status(int manager_status) {
        this.manager_status = manager_status;
    }

    public int getExam_number() {
        return exam_number;
    }

    public void setExam_number(int exam_number) {
        this.exam_number = exam_number;
    }

    public int getHomework_number() {
        return homework_number;
    }

    public void setHomework_number(int homework_number) {
        this.homework_number = homework_number;
    }

    public boolean isApparatu_status() {
        return apparatu_status;
    }

    public void setApparatu_status(boolean apparatu_status) {
        this.apparatu_status = apparatu_status;
    }

    public Object getClasses() {
        return classes;
    }

    public void setClasses(Object classes) {
        this.classes = classes;
    }

    public boolean isTag1() {
        return tag1;
    }

    public void setTag1(boolean tag1) {
        this.tag1 = tag1;
    }

    public boolean isTag2() {
        return tag2;
    }

    public void setTag2(boolean tag2) {
        this.tag2 = tag2;
    }
}
