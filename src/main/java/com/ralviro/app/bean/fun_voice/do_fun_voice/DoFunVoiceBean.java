/*
 * Wraps a FunVoiceGigData with the status code and error text of the reply. Nothing here checks
 * the code, so callers must read it before trusting data, which may be null.
 */
package com.ralviro.app.bean.fun_voice.do_fun_voice;

/**
 * Response of the dubbing "do" endpoint: status code, error text and the dubbing payload.
 */
public class DoFunVoiceBean {

    private int code;
    private String errors;
    private FunVoiceGigData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrors() {
        return errors;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public FunVoiceGigData getData() {
        return data;
    }

    public void setData(FunVoiceGigData data) {
        this.data = data;
    }
}
