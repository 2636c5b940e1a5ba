/*
 * Holds a text string and an int recordTime in public fields with no accessors or checks.
 */
package com.ralviro.app.bean.sentence_toread;

public class DoSentenceBean {
    public String text;
    public int recordTime;
}
