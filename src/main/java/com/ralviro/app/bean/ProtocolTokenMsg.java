/*
 * Two public strings, code and msg, and no behavior.
 */
package com.ralviro.app.bean;

public class ProtocolTokenMsg {

    public String code;
    public String msg;

}
