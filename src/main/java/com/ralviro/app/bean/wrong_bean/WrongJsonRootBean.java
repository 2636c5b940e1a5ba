/*
 * Holds a top-level code, a message, an errors string, a member-less Meta and a WrongData payload.
 * Every setter assigns directly, and every getter returns the stored value unchanged.
 */
package com.ralviro.app.bean.wrong_bean;

/**
 * 获取做错题目json数据解析bean
*/
public class WrongJsonRootBean {

    private Meta meta;
    private int code;
    /**
     * getData returns null until setData has been called; code reads 0 until it is set.
     */
    private WrongData data;
    private String msg;
    private String errors;

    public void setMeta(Meta meta){
        this.meta = meta;
    }
    public Meta getMeta(){
        return this.meta;
    }
    public void setCode(int code){
        this.code = code;
    }
    public int getCode(){
        return this.code;
    }
    public WrongData getData() {
        return data;
    }

    public void setData(WrongData data) {
        this.data = data;
    }

    public void setMsg(String msg){
        this.msg = msg;
    }
    public String getMsg(){
        return this.msg;
    }
    public void setErrors(String errors){
        this.errors = errors;
    }
    public String getErrors(){
        return this.errors;
    }
}
