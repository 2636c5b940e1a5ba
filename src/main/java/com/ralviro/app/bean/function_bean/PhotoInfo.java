/*
 * Holds only the avatar address as text, which is null when absent; nothing here loads the image.
 */
package com.ralviro.app.bean.function_bean;

/**
 * The student's avatar address.
 */
public class PhotoInfo {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
