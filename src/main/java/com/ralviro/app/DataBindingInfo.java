/*
 * Empty class holding no fields or methods.
 */
package com.ralviro.app;

public class DataBindingInfo {
}
