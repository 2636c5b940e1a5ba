/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.ralviro.app.bean.word_do_json_bean;

public class DoMeta {
}
