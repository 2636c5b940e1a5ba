package com.ralviro.app.bean.word_do_json_bean;

/**
 * The paper part of a word-paper response; nothing of it is read.
 */
public class DoData {
}
