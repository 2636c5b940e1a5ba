/*
 * Groups a SenApp, a SenAudio and a SenRequest for one call. The accessors only store and return
 * references, so fields stay null until set and shared objects are not copied.
 */
package com.ralviro.app.bean.sentence_ping_ce;

public class SenParams {
    private SenApp app;
    private SenAudio audio;
    private SenRequest request;

    public SenApp getApp() {
        return app;
    }

    public void setApp(SenApp app) {
        this.app = app;
    }

    public SenAudio getAudio() {
        return audio;
    }

    public void setAudio(SenAudio audio) {
        this.audio = audio;
    }

    public SenRequest getRequest() {
        return request;
    }

    public void setRequest(SenRequest request) {
        this.request = request;
    }
}
