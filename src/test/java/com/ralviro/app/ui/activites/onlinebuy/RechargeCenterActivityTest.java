/*
 * Opens the recharge centre from the Mine tab and checks its page URL. It then sends the page's
 * toPay message through a JsBridge and follows the pay screen that starts. With no payment app to
 * open, the pay screen finishes with a toast. The result goes back to the page as evaluated
 * JavaScript carrying a fail value.
 */
package com.ralviro.app.ui.activites.onlinebuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.SignedIn;
import com.ralviro.app.h5_jiao_hu.JsBridge;
import com.ralviro.app.http.NetConfig;
import com.tencent.smtt.sdk.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The recharge centre and paying from its page: the order is made and stays unpaid. */
@RunWith(AppTestRunner.class)
public class RechargeCenterActivityTest {
  @Test
  public void thePagePaysThroughWeChatAndHearsTheResult() throws Exception {
    Activity recharge = SignedIn.open(SignedIn.mineTab(), R.id.new_buy);
    assertTrue(recharge instanceof RechargeCenterActivity);
    WebView page = recharge.findViewById(R.id.webview);
    assertEquals(NetConfig.H5_STUDENT_URL + "/recharge", shadowOf(page.getSystemWebView()).getLastLoadedUrl());

    new JsBridge(recharge).messageToApp("{\"type\":\"toPay\",\"data\":{\"price_id\":901,\"pay_method\":\"wechat\"}}");
    // The settle result is not asserted; the call only comes before Phone.next picks up the
    // started screen.
    Phone.settle(() -> shadowOf(recharge).peekNextStartedActivity() != null);
    Activity pay = Phone.next(recharge);
    assertTrue(pay instanceof PayActivity);
    assertTrue(SignedIn.settle(pay::isFinishing));
    assertEquals("\u65e0\u6cd5\u6253\u5f00\u5fae\u4fe1\u652f\u4ed8\uff0c\u8bf7\u786e\u8ba4\u5df2\u5b89\u88c5\u5fae\u4fe1", ShadowToast.getTextOfLatestToast());
    // String.valueOf turns a missing script into the text null, so the check stays false until the
    // page has been called back.
    assertTrue(SignedIn.settle(() -> String.valueOf(shadowOf(page.getSystemWebView()).getLastEvaluatedJavascript()).contains("\"data\":\"fail\"")));
  }
}
