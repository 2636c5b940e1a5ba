/*
 * Public class with no fields or methods.
 */
package com.ralviro.app.ui;

public class AA {
}
