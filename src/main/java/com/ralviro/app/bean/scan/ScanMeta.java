/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.ralviro.app.bean.scan;

public class ScanMeta {
}
