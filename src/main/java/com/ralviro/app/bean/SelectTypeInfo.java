/*
 * Serializable holder of a single sort int.
 */
package com.ralviro.app.bean;

import java.io.Serializable;

/**
 * 选择题question bean
 */
public class SelectTypeInfo implements Serializable {

    public int sort;
}
