/*
 * One option with text, an image source, an answer id and an is_right flag.
 */
package com.ralviro.app.bean;

public class LookWordSelectAnsweranswerBean {

     public boolean is_right;
     public String text;
    public String content_source_img;
     public int answer_id;
}
