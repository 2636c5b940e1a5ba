/*
 * Pairs a SenApp with a SenSdk; each setter stores the reference and each getter returns it
 * unchanged.
 */
package com.ralviro.app.bean.sentence_ping_ce;

public class SenParam {
    private SenApp app;
    private SenSdk sdk;

    public SenApp getApp() {
        return app;
    }

    public void setApp(SenApp app) {
        this.app = app;
    }

    public SenSdk getSdk() {
        return sdk;
    }

    public void setSdk(SenSdk sdk) {
        this.sdk = sdk;
    }
}
