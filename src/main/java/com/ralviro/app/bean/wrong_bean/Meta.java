/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.ralviro.app.bean.wrong_bean;

public class Meta {
}
