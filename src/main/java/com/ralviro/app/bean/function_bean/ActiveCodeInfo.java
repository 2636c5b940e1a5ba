/*
 * Holds the reply to an activation-code check as plain fields and a nested list of grades. No
 * logic here acts on status, so callers decide from it whether the other fields matter.
 */
package com.ralviro.app.bean.function_bean;

import java.util.List;

/**
 * Result of checking an activation code: status 1 means already used; otherwise the city, school
 * level and grades it opens.
 */
public class ActiveCodeInfo {

    /**
     * Reads 0 when the reply leaves it out, which falls in the not-used case.
     */
    private int status;
    private int city_id;
    private String level;
    /**
     * May be null or empty; each entry pairs a grade id with its display name.
     */
    private List<GradesBean> grades;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<GradesBean> getGrades() {
        return grades;
    }

    public void setGrades(List<GradesBean> grades) {
        this.grades = grades;
    }

    /**
     * One grade the code opens.
     */
    public static class GradesBean {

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
}
