// Stand-in for Qiniu's AutoZone (region chosen from the token); the upload host comes from qiniu.upload.url.
package com.qiniu.android.common;

public class AutoZone {
}
