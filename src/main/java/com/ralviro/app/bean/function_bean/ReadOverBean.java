/*
 * Wraps one result string, set by the only constructor, in a public field.
 */
package com.ralviro.app.bean.function_bean;

public class ReadOverBean {
    public String readOverResult;

    public ReadOverBean(String readOverResult){
        this.readOverResult = readOverResult;
    }
}
