/*
 * Four public fields: title, an isTrain flag, and the startCount and trainStatus strings.
 */
package com.ralviro.app.bean;

public class SoundWordListDialogBean {

    public String title;
    public boolean isTrain;
    public String startCount;
    public String trainStatus;
}
