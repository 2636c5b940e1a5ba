/*
 * Holds two strings, example and Chinese, each stored and returned as given with no checks.
 */
package com.ralviro.app.bean.word_do_json_bean;

public class DoTapescripts {

    private String example;
    /**
     * The setter parameter has the same capitalized name, so the setter needs this.Chinese to
     * write to the field.
     */
    private String Chinese;

    public void setExample(String example){
        this.example = example;
    }
    public String getExample(){
        return this.example;
    }
    public void setChinese(String Chinese){
        this.Chinese = Chinese;
    }
    public String getChinese(){
        return this.Chinese;
    }
}
