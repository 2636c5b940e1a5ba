// Stand-in for the X5 engine's SslErrorHandler (backed by android.webkit.SslErrorHandler).
package com.tencent.smtt.export.external.interfaces;

/**
 * Only cancel exists here, while X5's SslErrorHandler also offers proceed.
 */
public interface SslErrorHandler {
    void cancel();
}
