/*
 * Changes a student's password and then the bound phone from settings, checking each change by
 * logging in again. Each test signs in its own seeded student, so a change made in one test can't
 * break another. settings() signs in and opens the settings screen. logInAgain requires the change
 * to end on the login form, where the old details fail and the new ones work.
 */
package com.ralviro.app.ui.activites.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.SignedIn;
import com.ralviro.app.ui.activites.login.AccountJobsTest;
import com.ralviro.app.ui.activites.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Settings' account changes, each by its own student: the password and the bound phone. */
@RunWith(AppTestRunner.class)
public class AccountChangesTest {

  /**
   * Signs in, switches to the Mine tab and opens settings from it.
   */
  private static Activity settings(String phone, String password) throws Exception {
    Activity main = SignedIn.main(phone, password);
    Phone.click(main, R.id.mMineRadioButton);
    return SignedIn.open(main, R.id.mSettingTextView);
  }

  private static void type(Activity screen, int id, String text) {
    ((EditText) screen.findViewById(id)).setText(text);
  }

  private static boolean toast(String text) {
    return Phone.settle(() -> text.equals(ShadowToast.getTextOfLatestToast()));
  }

  /** The change ends on the login form: the old phone and password are refused, the new ones sign in. */
  private static void logInAgain(Activity changed, String oldPhone, String oldPwd, String phone, String pwd) throws Exception {
    // The change screen must finish, and the next started screen must be the login form.
    assertTrue(Phone.settle(changed::isFinishing));
    Activity login = Phone.next(changed);
    assertTrue(login instanceof LoginActivity);
    type(login, R.id.mPhoneEditText, oldPhone);
    type(login, R.id.mPwdEditText, oldPwd);
    Phone.click(login, R.id.mLoginTextView);
    assertTrue(toast("\u8d26\u53f7\u6216\u5bc6\u7801\u9519\u8bef"));
    type(login, R.id.mPhoneEditText, phone);
    type(login, R.id.mPwdEditText, pwd);
    Phone.click(login, R.id.mLoginTextView);
    assertTrue(Phone.settle(login::isFinishing));
  }

  @Test
  public void changePasswordThenLogInWithIt() throws Exception {
    Activity edit = SignedIn.open(settings("13800000005", "study555"), R.id.mEditPwdTextView);
    // The nanoTime suffix makes a new password each run.
    String pwd = "p" + System.nanoTime();
    type(edit, R.id.mOldPwdEditText, "study555");
    type(edit, R.id.mPwdEditText, pwd);
    Phone.click(edit, R.id.mSureTextView);
    logInAgain(edit, "13800000005", "study555", "13800000005", pwd);
  }

  @Test
  public void changePhoneThenLogInWithIt() throws Exception {
    Activity edit = SignedIn.open(settings("13800000006", "study666"), R.id.mEditPhoneTextView);
    // The same construction as at registration, starting with 137, gives a fresh 11-digit phone.
    String phone = "137" + (System.nanoTime() % 90000000L + 10000000L);
    // The code from the captcha flow for the new phone goes straight into the code field.
    type(edit, R.id.mCodeEditText, AccountJobsTest.passCaptcha(edit, phone));
    Phone.click(edit, R.id.mSureTextView);
    // Only the phone changes; the password stays study666.
    logInAgain(edit, "13800000006", "study666", phone, "study666");
  }

  @Test
  public void wrongCurrentPasswordWrongCodeAndRegisteredPhoneAreRefused() throws Exception {
    // Three refusals for one student: a wrong current password, then a wrong and a right code for
    // a phone that already belongs to another student.
    Activity settings = settings("13800000007", "study777");
    Activity edit = SignedIn.open(settings, R.id.mEditPwdTextView);
    type(edit, R.id.mOldPwdEditText, "study000");
    type(edit, R.id.mPwdEditText, "new777");
    Phone.click(edit, R.id.mSureTextView);
    assertTrue(toast("\u539f\u5bc6\u7801\u9519\u8bef"));
    assertFalse(edit.isFinishing());

    Activity change = SignedIn.open(settings, R.id.mEditPhoneTextView);
    String code = AccountJobsTest.passCaptcha(change, "13800000001");
    type(change, R.id.mCodeEditText, "x" + code);
    Phone.click(change, R.id.mSureTextView);
    assertTrue(toast("\u9a8c\u8bc1\u7801\u9519\u8bef"));
    type(change, R.id.mCodeEditText, code);
    Phone.click(change, R.id.mSureTextView);
    // Even with the right code the number is refused because it is already registered, and the
    // screen stays open.
    assertTrue(toast("\u8be5\u624b\u673a\u53f7\u5df2\u6ce8\u518c"));
    assertFalse(change.isFinishing());
  }
}
