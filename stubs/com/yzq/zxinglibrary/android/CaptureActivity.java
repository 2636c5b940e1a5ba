// Stand-in for zxinglibrary's camera QR scanner screen: there is no camera here, so it shows nothing.
package com.yzq.zxinglibrary.android;

import android.app.Activity;

public class CaptureActivity extends Activity {
}
