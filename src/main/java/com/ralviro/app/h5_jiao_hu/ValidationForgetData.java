/*
 * Holds a ticket and randstr pair, built with randstr before ticket.
 */
package com.ralviro.app.h5_jiao_hu;

public class ValidationForgetData {
    public String ticket;
    public String randstr;

    public ValidationForgetData(String randstr, String ticket) {
        this.randstr = randstr;
        this.ticket = ticket;
    }
}
