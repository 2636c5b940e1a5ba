/*
 * Covers the launcher screen: the consent dialog on first start, logging in with a right and a
 * wrong password, the course check after log-in, and skipping the form when a session is stored.
 * agreeAndShowForm accepts consent and logIn fills and submits the form; each test then follows
 * the next started screen.
 */
package com.ralviro.app.ui.activites.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.MainActivity;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.util.SetAndGetValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The launcher: privacy consent, the login form, and a stored session. */
@RunWith(AppTestRunner.class)
public class LoginActivityTest {

  /**
   * Checks that the dialog is up before the click and gone after, so every test starts from a
   * visible form.
   */
  private static Activity agreeAndShowForm() throws Exception {
    Activity login = Phone.launch();
    assertTrue(login instanceof LoginActivity);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().findViewById(R.id.privacyAgreemntTextView).performClick();
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    return login;
  }

  private static void logIn(Activity login, String phone, String password) {
    ((EditText) login.findViewById(R.id.mPhoneEditText)).setText(phone);
    ((EditText) login.findViewById(R.id.mPwdEditText)).setText(password);
    Phone.click(login, R.id.mLoginTextView);
  }

  @Test
  public void firstStartAsksConsentThenLogsInToMain() throws Exception {
    Activity login = agreeAndShowForm();
    assertTrue(login.findViewById(R.id.mLoginTextView).isShown());

    logIn(login, "13800000001", "study123");
    assertTrue(Phone.settle(login::isFinishing));
    Activity main = Phone.next(login);
    assertTrue(main instanceof MainActivity);
    assertEquals("Li Ming", new SetAndGetValue(main).getName());
  }

  @Test
  public void wrongPasswordShowsTheServersTextAndStays() throws Exception {
    Activity login = agreeAndShowForm();
    logIn(login, "13800000001", "wrong");
    // Waits for any toast at all, then compares its text exactly with the server's message.
    assertTrue(Phone.settle(() -> ShadowToast.getTextOfLatestToast() != null));
    assertEquals("\u8d26\u53f7\u6216\u5bc6\u7801\u9519\u8bef", ShadowToast.getTextOfLatestToast());
    assertFalse(login.isFinishing());
    // A refused log-in stores no user id, so the value stays 0.
    assertEquals(0, new SetAndGetValue(login).getUserId());
  }

  @Test
  public void studentWithoutCourseGoesToAddCourse() throws Exception {
    Activity login = agreeAndShowForm();
    logIn(login, "13800000002", "study456");
    assertTrue(Phone.settle(login::isFinishing));
    Activity next = Phone.next(login);
    // The screen is matched by simple name, and it must have been told through isToLogin that it
    // came from the log-in.
    assertEquals("AddCourseActivity", next.getClass().getSimpleName());
    assertTrue(next.getIntent().getBooleanExtra("isToLogin", false));
  }

  @Test
  public void storedSessionOpensMainStraightAway() throws Exception {
    // With consent given and an id and token stored, the next launch finishes at once. The null
    // lookup shows the form never exists, and the main screen opens instead.
    agreeAndShowForm().finish();
    SetAndGetValue stored = new SetAndGetValue(RuntimeEnvironment.getApplication());
    stored.saveUserId(1001);
    stored.saveTooken("a-stored-token");

    Activity login = Phone.launch();
    assertTrue(login.isFinishing());
    assertNull(login.findViewById(R.id.mLoginTextView));
    assertTrue(Phone.next(login) instanceof MainActivity);
  }
}
