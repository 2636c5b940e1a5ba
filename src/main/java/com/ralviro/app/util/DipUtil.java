package com.ralviro.app.util;

/**
 * @function dp 转 px：与 DimmensUtils 相同的换算
 */

public class DipUtil extends DimmensUtils {
}
