/*
 * Mutable settings for one playback task, exposed through plain getters and setters. It holds a
 * sound URL or raw resource id, a repeat count, a countdown string, maxSize and four boolean
 * switches.
 */
package com.ralviro.app.bean;

/**
 * 播放音图片的任务
 */
public class TaskBean {

    /**
     * 音频文件链接
     */
    private  String soundUrl;
    /**
     * 重复次数
     */
    private int repitTimes=1;
    /**
     * 资源文件
     */
    private int rawId;
    /**
     * 倒计时
     */
    private String daojishi;
    private int  maxSize;

    /**
     * 是否録音
     */
    private  boolean isLuyin;
    /**
     * 是否显示倒计时头View
     */
    private boolean isDaojishi;
    /**
     * 是否播放题干内容
     */
    private boolean isPlayTiGan;
    /**
     * 是否播放內容
     */
    private boolean isPlayContent;

    /**
     * Keeps repitTimes at its default of 1, leaves all flags false and the strings null, and sets
     * rawId and maxSize to 0.
     */
    public TaskBean(){

    }
    /**
     * Sets the five core values and leaves the four boolean switches false; the repitTimes given
     * here replaces the default of 1 without any range check, so 0 or a negative number is stored
     * as given.
     */
    public  TaskBean(String soundUrl,int repitTimes,int rawId,String daojishi,int maxSize){
        this.soundUrl=soundUrl;
        this.repitTimes=repitTimes;
        this.rawId=rawId;
        this.daojishi=daojishi;
        this.maxSize=maxSize;
    }

    public boolean isLuyin() {
        return isLuyin;
    }

    public void setLuyin(boolean luyin) {
        isLuyin = luyin;
    }

    public boolean isDaojishi() {
        return isDaojishi;
    }

    /**
     * This boolean overload sets the header flag, while setDaojishi(String) below, with the same
     * name, sets the countdown text.
     */
    public void setDaojishi(boolean daojishi) {
        isDaojishi = daojishi;
    }

    public boolean isPlayTiGan() {
        return isPlayTiGan;
    }

    public void setPlayTiGan(boolean playTiGan) {
        isPlayTiGan = playTiGan;
    }

    public boolean isPlayContent() {
        return isPlayContent;
    }

    public void setPlayContent(boolean playContent) {
        isPlayContent = playContent;
    }

    public String getSoundUrl() {
        return soundUrl;
    }

    public void setSoundUrl(String soundUrl) {
        this.soundUrl = soundUrl;
    }


    public int getRepitTimes() {
        return repitTimes;
    }

    public void setRepitTimes(int repitTimes) {
        this.repitTimes = repitTimes;
    }

    public int getRawId() {
        return rawId;
    }

    public void setRawId(int rawId) {
        this.rawId = rawId;
    }

    public String getDaojishi() {
        return daojishi;
    }

    public void setDaojishi(String daojishi) {
        this.daojishi = daojishi;
    }



    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
}
