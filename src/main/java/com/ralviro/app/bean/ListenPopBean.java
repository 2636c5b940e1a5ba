/*
 * Holds one public name string and has no behavior.
 */
package com.ralviro.app.bean;

public class ListenPopBean {

    public String name;
}
