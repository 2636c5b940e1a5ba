/*
 * A minimal reply view with code and errors held as strings.
 */
package com.ralviro.app.http.entity;

public class ProtocolMsg {
    public String code;//状态码
    public String errors;//错误信息
}
