/*
 * One choice with its text, an answer id and an is_right flag.
 */
package com.ralviro.app.bean;

public class SeenMeanChooseWordItemBean {

     public boolean is_right;
      public String text;
     public int answer_id;
}
