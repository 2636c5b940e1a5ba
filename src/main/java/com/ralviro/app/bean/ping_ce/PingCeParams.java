/*
 * Groups the request, audio format and app objects that PingCeBean holds in its params field. Each
 * accessor only stores or returns the reference, so a field that is never set stays null.
 */
package com.ralviro.app.bean.ping_ce;

public class PingCeParams {

    private PingCeRequest request;
    private PingCeAudio audio;
    private PingCeApp app;

    public PingCeApp getApp() {
        return app;
    }

    public void setApp(PingCeApp app) {
        this.app = app;
    }

    public PingCeAudio getAudio() {
        return audio;
    }

    public void setAudio(PingCeAudio audio) {
        this.audio = audio;
    }

    public PingCeRequest getRequest() {
        return request;
    }

    public void setRequest(PingCeRequest request) {
        this.request = request;
    }
}
