/*
 * A holder for the two strings of the captcha page's reply. Both stay null until set, so a caller
 * sending them with a request should make sure both are present.
 */
package com.ralviro.app.h5_jiao_hu;

/**
 * Result the captcha web page hands back: the random string and the ticket to send with the request
 * it guards.
 */
public class JsReturnData {

    private String randstr;
    private String ticket;

    public String getRandstr() {
        return randstr;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
