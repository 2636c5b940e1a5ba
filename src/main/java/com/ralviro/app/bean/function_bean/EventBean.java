/*
 * Pairs a message with an integer error code, both public and both set by the single constructor.
 */
package com.ralviro.app.bean.function_bean;

public class EventBean {
    public String message;
    public int errCode;

    public EventBean(String message, int errCode) {
        this.message = message;
        this.errCode = errCode;
    }

}
