// Stand-in for ShareSDK's OnekeyShare: sharing is an outside sign-in service, so show() only records the
// share in lastShown for tests to read.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

public class OnekeyShare {
    /**
     * Holds the last instance whose show was called, shared across all instances and never cleared
     * here.
     */
    public static volatile OnekeyShare lastShown;

    public String platform;
    public String title;
    public String text;
    public String url;
    public String filePath;
    public Bitmap imageData;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void show(Context context) {
        lastShown = this;
    }
}
