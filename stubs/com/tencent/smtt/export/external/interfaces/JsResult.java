// Stand-in for the X5 engine's JsResult: the app only hands it back to the default onJsAlert.
package com.tencent.smtt.export.external.interfaces;

public class JsResult {
}
