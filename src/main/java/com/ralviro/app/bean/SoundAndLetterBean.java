/*
 * Pairs a letter string with its letterSound string.
 */
package com.ralviro.app.bean;

public class SoundAndLetterBean {

    public String letter;
    public String letterSound;
}
