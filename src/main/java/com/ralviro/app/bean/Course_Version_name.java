/*
 * Data holder for one course version, with accessors only.
 */
package com.ralviro.app.bean;

/**
 * One course version of a class, with its validity dates.
 */
public class Course_Version_name {

    private String version_name;
    /**
     * Both times are kept as the text received and are not parsed here.
     */
    private String start_time;
    private String end_time;
    /**
     * Stored as received, not worked out here from end_time and the current date.
     */
    private boolean overdue;

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public boolean isOverdue() {
        return overdue;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }
}
