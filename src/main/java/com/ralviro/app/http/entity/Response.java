/*
 * The generic reply envelope that ResponseParser deserialises. It holds an integer code, an errors
 * message and a typed data payload, exposed through plain getters and setters.
 */
package com.ralviro.app.http.entity;

public class Response<T> {
    private int code;  //状态码
    private String errors;//错误信息
    private T data;//数据

    public int getCode() {
        return code;
    }
    public String getErrors() {
        return errors;
    }
    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public void setData(T data) {
        this.data = data;
    }
}
