/*
 * Declares no members, so any instance carries no data of its own.
 */
package com.ralviro.app.bean.word_do_json_bean;

public class DoTest_point {
}
