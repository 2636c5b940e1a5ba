/*
 * Holds an authorization string and an int student_id; authorization reads null and student_id 0
 * until their setters run.
 */
package com.ralviro.app.bean.function_bean;

public class RegisterInfo {


    private String authorization;
    private int student_id;

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }
}
