/*
 * Declares an empty class with no fields or methods.
 */
package com.ralviro.app.bean.sentence_toread;

public class SenMeta {
}
