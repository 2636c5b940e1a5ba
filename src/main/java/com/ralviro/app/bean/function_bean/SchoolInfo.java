/*
 * Holds a name string and an int id in public fields.
 */
package com.ralviro.app.bean.function_bean;

public class SchoolInfo {
    public String name;
    public int id;

}
