/*
 * Top wrapper around a response: an int code, a message, an errors string, an ASMeta and the
 * ASBigData payload. Fields change only through setters and are read back unchanged.
 */
package com.ralviro.app.bean.answer_bean;

public class ASJsonRootBean {

    /**
     * Defaults to 0 if never set, so a zero code cannot be told apart from an absent one.
     */
    private int code;

    public void setCode(int code) {
        this.code = code;
    }

    private ASMeta meta;

    public void setMeta(ASMeta meta) {
        this.meta = meta;
    }

    private ASBigData data;

    public void setData(ASBigData data) {
        this.data = data;
    }

    private String msg;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String errors;

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public int getCode() {
        return code;
    }

    public ASMeta getMeta() {
        return meta;
    }

    public ASBigData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getErrors() {
        return errors;
    }
}
