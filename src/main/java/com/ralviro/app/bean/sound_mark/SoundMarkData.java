/*
 * A response holder whose data is a list of SoundData parts. It carries msg where the other
 * responses carry errors, and data stays null until set.
 */
package com.ralviro.app.bean.sound_mark;

import java.util.List;

/**
 * Response of the phonetic-symbol list: status code, message and the parts.
 */
public class SoundMarkData {

    private int code;
    private String msg;
    private List<SoundData> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<SoundData> getData() {
        return data;
    }

    public void setData(List<SoundData> data) {
        this.data = data;
    }
}
