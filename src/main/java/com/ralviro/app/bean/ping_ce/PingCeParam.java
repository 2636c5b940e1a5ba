/*
 * Pairs a PingCeApp with a PingCeSdk; the setters store the given references and the getters
 * return them unchanged.
 */
package com.ralviro.app.bean.ping_ce;

public class PingCeParam {
    private PingCeApp app;
    private PingCeSdk sdk;

    public PingCeApp getApp() {
        return app;
    }

    public void setApp(PingCeApp app) {
        this.app = app;
    }

    public PingCeSdk getSdk() {
        return sdk;
    }

    public void setSdk(PingCeSdk sdk) {
        this.sdk = sdk;
    }
}
