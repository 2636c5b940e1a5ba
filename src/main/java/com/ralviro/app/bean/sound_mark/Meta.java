/*
 * Declares an empty class with no fields or methods.
 */
package com.ralviro.app.bean.sound_mark;

public class Meta {
}
