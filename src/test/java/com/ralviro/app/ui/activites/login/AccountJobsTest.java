/*
 * Drives the student app's account flows beyond a plain log-in: refusing consent, choosing a
 * school entrance, being sent back to the form by an expired session or by a page, registering, a
 * made-up captcha ticket, and resetting a password. Most tests start from form(), which launches
 * and accepts consent, then follow screens with Phone.next. Each test checks toasts, values kept
 * in SetAndGetValue and MMKV, and what Phone.server recorded. passCaptcha is public because the
 * register, forgotten-password and settings phone-change screens all get their code the same way.
 */
package com.ralviro.app.ui.activites.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.EduApplication;
import com.ralviro.app.MainActivity;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.h5_jiao_hu.JsBridge;
import com.ralviro.app.ui.activites.RegisterValidationActivity;
import com.ralviro.app.util.SetAndGetValue;
import com.tencent.mmkv.MMKV;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Account jobs beyond the first log-in: consent refused, entrances, re-login, register, reset. */
@RunWith(AppTestRunner.class)
public class AccountJobsTest {

  /**
   * Launches the app and accepts the consent dialog, returning the login screen with its form
   * ready.
   */
  private static Activity form() throws Exception {
    Activity login = Phone.launch();
    ShadowDialog.getLatestDialog().findViewById(R.id.privacyAgreemntTextView).performClick();
    return login;
  }

  private static void type(Activity screen, int id, String text) {
    ((EditText) screen.findViewById(id)).setText(text);
  }

  /**
   * The comparison is handed to Phone.settle as a lambda, and callers assert its answer instead of
   * reading the latest toast once.
   */
  private static boolean toast(String text) {
    return Phone.settle(() -> text.equals(ShadowToast.getTextOfLatestToast()));
  }

  /** Passes the captcha page as the page would, then reads the code the server sent (the settings' phone change too). */
  public static String passCaptcha(Activity screen, String phone) throws Exception {
    // The phone must be typed before the get-code click, because the code is later looked up by
    // that number. After the captcha answer, the captcha screen must finish and the get-code
    // button must stay disabled.
    type(screen, R.id.mPhoneEditText, phone);
    Phone.click(screen, R.id.mGetCodeTextView);
    Activity captcha = Phone.next(screen);
    ShadowWebView page = shadowOf((android.webkit.WebView) captcha.findViewById(R.id.webview));
    // Only the path suffix is checked, so the host part of the URL is not fixed here.
    assertTrue(page.getLastLoadedUrl().endsWith("/teacher/#/captcha"));
    ((JsBridge) page.getJavascriptInterface("jsBridge")).getData(Phone.server().captcha());
    assertTrue(captcha.isFinishing());
    assertTrue(toast("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001"));
    assertFalse(screen.findViewById(R.id.mGetCodeTextView).isEnabled());
    // Returns the code the test server recorded for this phone, for the caller to type into its
    // code field.
    return Phone.server().sentCode(phone);
  }

  @Test
  public void refusingConsentClosesAndStartsNoSdkUntilAgreed() throws Exception {
    // Refusing must finish the launcher and leave isSubmitSDk false. A second launch asks again,
    // and only agreeing sets the flag while the screen stays open.
    Activity login = Phone.launch();
    ShadowDialog.getLatestDialog().findViewById(R.id.privacyNotAgreementTextView).performClick();
    assertTrue(login.isFinishing());
    assertFalse(EduApplication.getInstance().isSubmitSDk);

    Activity again = Phone.launch();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().findViewById(R.id.privacyAgreemntTextView).performClick();
    assertTrue(EduApplication.getInstance().isSubmitSDk);
    assertFalse(again.isFinishing());
  }

  @Test
  public void chosenEntranceMustBeTheStudentsSchool() throws Exception {
    Activity login = form();
    Phone.click(login, R.id.mLoginTypeTextView);
    // The entrance list is a popup found through the application shadow, and its showing is
    // checked through Phone.settle.
    assertTrue(Phone.settle(() -> popup() != null && popup().isShowing()));
    PopupWindow popup = popup();
    RecyclerView rows = popup.getContentView().findViewById(R.id.mRecycleView);
    // The popup's RecyclerView is measured and laid out by hand, because without a layout pass it
    // has no child views and getChildAt returns null. Row 0 is No. 1 Middle School and row 1 is
    // Riverside Experimental School.
    rows.measure(0, 0);
    rows.layout(0, 0, 1000, 1000);
    assertEquals(2, rows.getAdapter().getItemCount());
    rows.getChildAt(1).findViewById(R.id.nameTextView).performClick();
    assertEquals("Riverside Experimental School", ((android.widget.TextView) login.findViewById(R.id.mLoginTypeTextView)).getText().toString());

    // This student is not in the school from row 1, so the log-in is refused with a toast and the
    // form stays open.
    type(login, R.id.mPhoneEditText, "13800000001");
    type(login, R.id.mPwdEditText, "study123");
    Phone.click(login, R.id.mLoginTextView);
    assertTrue(toast("\u8be5\u8d26\u53f7\u4e0d\u5c5e\u4e8e\u6240\u9009\u5b66\u6821"));
    assertFalse(login.isFinishing());

    // Reopens the entrance list but reuses the popup and rows captured above, so this relies on
    // the same PopupWindow being shown again.
    Phone.click(login, R.id.mLoginTypeTextView);
    assertTrue(Phone.settle(popup::isShowing));
    rows.getChildAt(0).findViewById(R.id.nameTextView).performClick();
    Phone.click(login, R.id.mLoginTextView);
    assertTrue(Phone.settle(login::isFinishing));
    // Row 0 stores school id 1 and its name as the login type.
    SetAndGetValue stored = new SetAndGetValue(login);
    assertEquals(1, stored.getSchoolId());
    assertEquals("No. 1 Middle School", stored.getLoginType());
  }

  @Test
  public void expiredSessionAndPageAskingBothOpenTheLoginForm() throws Exception {
    // Opening and closing the form once gives consent. The stored id, phone and a token the server
    // treats as expired then make the next launch go straight to the main screen.
    form().finish();
    SetAndGetValue stored = new SetAndGetValue(RuntimeEnvironment.getApplication());
    stored.saveUserId(1001);
    stored.savePhone("13800000001");
    stored.saveTooken("an-expired-token");
    Activity main = Phone.next(Phone.launch());
    assertTrue(main instanceof MainActivity);

    // the server answers code 600: the interceptor opens the form over a cleared task
    Intent relogin = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // getFlags is compared whole, so the intent must carry exactly these two flags together with
    // showTipDialog.
    assertTrue(relogin.getBooleanExtra("showTipDialog", false));
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, relogin.getFlags());
    Activity login = Phone.open(relogin);
    // The form shows the tip, the stored token is emptied and the stored phone is filled in again.
    assertTrue(Phone.texts(login).contains("\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55"));
    assertEquals("", stored.getTooken());
    assertEquals("13800000001", ((EditText) login.findViewById(R.id.mPhoneEditText)).getText().toString());

    // a page sends toLogin: the form shows even though a session is stored
    stored.saveTooken("a-stored-token");
    // A token is stored first so the test shows that toLogin opens the form even with a session
    // present, while a plain launch would skip to main.
    new JsBridge(main).messageToApp("{\"type\":\"toLogin\"}");
    Activity asked = Phone.next(main);
    assertTrue(asked instanceof LoginActivity);
    assertFalse(asked.isFinishing());
    assertTrue(asked.findViewById(R.id.mLoginTextView).isShown());
  }

  @Test
  public void registerWithTheTextedCodeThenPickSchool() throws Exception {
    // Makes an 11-digit number each run. For a non-negative remainder the sum lies between
    // 10000000 and 99999999; a remainder of 12345678 gives 22345678 and so 13922345678.
    String phone = "139" + (System.nanoTime() % 90000000L + 10000000L);
    Activity register = Phone.next(clickOn(form(), R.id.mRegisterTextView));
    assertTrue(register instanceof RegisterActivity);
    String code = passCaptcha(register, phone);
    type(register, R.id.mNameEditTExt, "Sun Yue");
    type(register, R.id.mPwdEditText, "new123");
    // The x prefix guarantees a wrong code, which must be refused before the real one is tried on
    // the same screen.
    type(register, R.id.mCodeEditText, "x" + code);
    ((android.widget.CheckBox) register.findViewById(R.id.mProtocolCheckBox)).setChecked(true);
    Phone.click(register, R.id.mRegisterTextView);
    assertTrue(toast("\u9a8c\u8bc1\u7801\u9519\u8bef"));

    type(register, R.id.mCodeEditText, code);
    Phone.click(register, R.id.mRegisterTextView);
    assertTrue(toast("\u6ce8\u518c\u6210\u529f"));
    assertEquals("Sun Yue", new SetAndGetValue(register).getName());
    Activity school = Phone.next(register);
    assertTrue(school instanceof SelectSchoolActivity);
    // The picker uses the smtt WebView, and its system WebView is the one the Robolectric shadow
    // can read.
    android.webkit.WebView page = ((com.tencent.smtt.sdk.WebView) school.findViewById(R.id.webview)).getSystemWebView();
    assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/student_h5/#/pages/student/school"));
    // the page stores the chosen school with the app's session, then sends toHome
    HttpURLConnection choose = (HttpURLConnection) new URL(EduApplication.getInstance().realYuMing + "/api/edu/v1/student/school/set").openConnection();
    choose.setRequestMethod("POST");
    choose.setDoOutput(true);
    // The request sends the token the app stored at registration as its authorization header, and
    // the reply's JSON code must be 200.
    choose.setRequestProperty("authorization", new SetAndGetValue(school).getTooken());
    choose.getOutputStream().write("{\"school_id\":2}".getBytes(StandardCharsets.UTF_8));
    assertEquals(200, JSON.parseObject(new String(choose.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getIntValue("code"));
    ((JsBridge) shadowOf(page).getJavascriptInterface("android")).messageToApp("{\"type\":\"toHome\"}");
    assertTrue(Phone.next(school) instanceof MainActivity);
    // the student's details, as the app keeps them for its pages, carry the school
    assertTrue(Phone.settle(() -> "Sun Yue".equals(userInfo().getString("name"))));
    assertEquals("Riverside Experimental School", userInfo().getString("school"));
  }

  private static JSONObject userInfo() {
    // Falls back to an empty object when nothing parses, so the getString calls above give null
    // instead of throwing.
    JSONObject info = JSON.parseObject(MMKV.defaultMMKV().decodeString("userInfo", ""));
    return info == null ? new JSONObject() : info;
  }

  @Test
  public void madeUpCaptchaTicketSendsNoCode() throws Exception {
    // Follows passCaptcha up to the page but gives the bridge a hand-made ticket. The app must
    // refuse it with a toast, re-enable get-code and leave the server with no code for the phone.
    Activity register = Phone.next(clickOn(form(), R.id.mRegisterTextView));
    type(register, R.id.mPhoneEditText, "13900000017");
    Phone.click(register, R.id.mGetCodeTextView);
    Activity captcha = Phone.next(register);
    ShadowWebView page = shadowOf((android.webkit.WebView) captcha.findViewById(R.id.webview));
    ((JsBridge) page.getJavascriptInterface("jsBridge")).getData("{\"ret\":0,\"randstr\":\"r1\",\"ticket\":\"t1\"}");
    assertTrue(toast("\u8bf7\u5148\u5b8c\u6210\u9a8c\u8bc1"));
    assertTrue(register.findViewById(R.id.mGetCodeTextView).isEnabled());
    assertEquals(null, Phone.server().sentCode("13900000017"));
  }

  @Test
  public void resetForgottenPasswordThenLogInWithIt() throws Exception {
    Activity login = form();
    Activity forget = Phone.next(clickOn(login, R.id.mForgetPwdTextView));
    String code = passCaptcha(forget, "13800000004");
    // A new password each run keeps the reset a real change however often the test runs.
    String pwd = "p" + System.nanoTime();
    type(forget, R.id.mCodeEditText, code);
    // Confirming with a code but no new password is refused first.
    Phone.click(forget, R.id.mSureTextView);
    assertTrue(toast("\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801"));
    type(forget, R.id.mPwdEditText, pwd);
    Phone.click(forget, R.id.mSureTextView);
    assertTrue(Phone.settle(forget::isFinishing));

    // The original login screen is still open beneath the reset screen and logs in with the new
    // password.
    type(login, R.id.mPhoneEditText, "13800000004");
    type(login, R.id.mPwdEditText, pwd);
    Phone.click(login, R.id.mLoginTextView);
    assertTrue(Phone.settle(login::isFinishing));
  }

  private static PopupWindow popup() {
    // Takes the latest popup of the whole application, whichever screen opened it.
    return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
  }

  private static Activity clickOn(Activity screen, int id) {
    // Returns the same screen so the click can be passed straight into Phone.next.
    Phone.click(screen, id);
    return screen;
  }
}
