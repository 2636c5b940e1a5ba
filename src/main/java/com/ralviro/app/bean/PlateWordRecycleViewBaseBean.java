/*
 * Pairs an int viewType with an untyped object payload.
 */
package com.ralviro.app.bean;

public class PlateWordRecycleViewBaseBean {
    public int viewType;
    public Object object;
}
