/*
 * Holds a content string and an isStandard flag, with fields only.
 */
package com.ralviro.app.bean;

public class SoundMarkItemBean {

    public String content;
    public boolean isStandard;
}
