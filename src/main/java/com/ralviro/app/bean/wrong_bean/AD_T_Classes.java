/*
 * A bean for one class of a teacher, filled field by field. It stores the values as they came and
 * decides nothing itself.
 */
package com.ralviro.app.bean.wrong_bean;

/**
 * One class of a teacher: graduation_status and status say whether it can be joined.
 */
public class AD_T_Classes {

    private int class_id;
    private String class_name;
    /**
     * Unset, graduation_status reads 0 and status reads false. isStatus is the getter for the
     * boolean status.
     */
    private int graduation_status;
    private boolean status;

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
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
}
