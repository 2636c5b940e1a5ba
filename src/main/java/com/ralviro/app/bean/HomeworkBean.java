/*
 * Plain holder for four public strings: tite, subtitle, time and state.
 */
package com.ralviro.app.bean;

public class HomeworkBean {

    public String tite;
    public String subtitle;
    public String time;
    public String state;

}
