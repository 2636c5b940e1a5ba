/*
 * Carries one recording update from PingCeUtils to EventBus subscribers; which fields are filled
 * depends on the state.
 */
package com.ralviro.app.audio;

import org.json.JSONObject;

public class RecordEvent {
    private long code;//录音编码
    private int state;//录音状态，0表示录音结束，2表示评测错误，-1表示录音过程中
    private JSONObject result;
    private String wavPath;
    /**
     * Index given to PingCeUtils.setPosition, copied into every event along with the code.
     */
    private int position;
    /**
     * Set only for state -1 events. Result and wavPath are set only for state 0, and msg only for
     * state 2.
     */
    private int volume;
    private String msg;

    public int getPosition() {
        return position;
    }

    /**
     * Unlike the other setters it returns nothing, so it has to end a builder chain, as it does in
     * PingCeUtils.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int getVolume() {
        return volume;
    }

    public RecordEvent setVolume(int volume) {
        this.volume = volume;
        return RecordEvent.this;
    }

    public long getCode() {
        return code;
    }

    public RecordEvent setCode(long code) {
        this.code = code;
        return RecordEvent.this;
    }

    public int getState() {
        return state;
    }

    public RecordEvent setState(int state) {
        this.state = state;
        return RecordEvent.this;
    }

    public JSONObject getResult() {
        return result;
    }

    public RecordEvent setResult(JSONObject result) {
        this.result = result;
        return RecordEvent.this;
    }

    public String getWavPath() {
        return wavPath;
    }

    public RecordEvent setWavPath(String wavPath) {
        this.wavPath = wavPath;
        return RecordEvent.this;
    }

    public String getMsg() {
        return msg;
    }

    public RecordEvent setMsg(String msg) {
        this.msg = msg;
        return RecordEvent.this;
    }
}
