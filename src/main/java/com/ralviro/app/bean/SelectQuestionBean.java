/*
 * Holds a sort number and a content string, with fields only.
 */
package com.ralviro.app.bean;

/**
 * 选择题实体类
 */
public class SelectQuestionBean {

    public int sort;
    public String content;
}
