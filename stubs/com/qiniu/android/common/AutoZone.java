// Stand-in for Qiniu's AutoZone (region chosen from the token); the upload host is the app's server_address (see UploadManager).
package com.qiniu.android.common;

public class AutoZone {
}
