/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.ralviro.app.bean.fun_voice.do_fun_voice;

public class Meta {
}
