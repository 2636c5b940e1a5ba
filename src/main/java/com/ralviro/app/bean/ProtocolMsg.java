/*
 * Two public strings, result and message, and no behavior.
 */
package com.ralviro.app.bean;

public class ProtocolMsg {

    public String result;
    public String message;

}
