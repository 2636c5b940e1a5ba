// Stand-in for the X5 engine's WebView extension; never present, as there is no X5 core.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {
    void setScrollBarFadingEnabled(boolean enabled);
}
