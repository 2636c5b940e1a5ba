/*
 * Opens the privacy policy from the consent dialog and the user agreement from the register form,
 * checking each page's title, URL and back button. shows holds the shared checks, and the consent
 * dialog is accepted between the two opens.
 */
package com.ralviro.app.ui.activites.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.util.AppConstant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The user agreement and the privacy policy, from the consent dialog and the sign-up form. */
@RunWith(AppTestRunner.class)
public class ProtocolActivityTest {

  /**
   * The title must be among the screen's texts, the loaded URL must match exactly, and the back
   * layout must finish the screen.
   */
  private static void shows(Activity protocol, String title, String url) {
    assertTrue(protocol instanceof ProtocolActivity);
    assertTrue(Phone.texts(protocol).contains(title));
    assertEquals(url, shadowOf((WebView) protocol.findViewById(R.id.xieyi_webview)).getLastLoadedUrl());
    Phone.click(protocol, R.id.mBackLayout);
    assertTrue(protocol.isFinishing());
  }

  @Test
  public void agreementAndPrivacyPolicyOpenTheirPages() throws Exception {
    Activity login = Phone.launch();
    ShadowDialog.getLatestDialog().findViewById(R.id.contentTextView).performClick();
    shows(Phone.next(login), "\u4f18\u9898\u7f51\u9690\u79c1\u6743\u653f\u7b56", AppConstant.PRIVACY_URL);

    // After the policy screen closes, the consent dialog is still the latest dialog. Accepting it
    // leaves the login screen to reach the register form.
    ShadowDialog.getLatestDialog().findViewById(R.id.privacyAgreemntTextView).performClick();
    Phone.click(login, R.id.mRegisterTextView);
    Activity register = Phone.next(login);
    Phone.click(register, R.id.mProtocolRegisterTextView);
    shows(Phone.next(register), "\u7528\u6237\u534f\u8bae", NetConfig.H5_STUDENT_URL + "/agreement");
  }
}
