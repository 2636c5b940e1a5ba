/*
 * Groups what one scoring message brings back: the request id, the recording address and a
 * SenResult. The result stays null until set, so callers must check it before reading scores.
 */
package com.ralviro.app.bean.sentence_ping_ce;

/**
 * One sentence scoring message from the engine: request id, recording address and result.
 */
public class SenPingCeData {

    private String request_id;
    private String audioUrl;
    private SenResult result;

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public SenResult getResult() {
        return result;
    }

    public void setResult(SenResult result) {
        this.result = result;
    }
}
