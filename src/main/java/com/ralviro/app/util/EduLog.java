package com.ralviro.app.util;

/**
 * @function 应用日志：与 LogUtil 是同一个日志类，共用它的 i/e/d/w 和打印开关
 */

public class EduLog extends LogUtil {
}
