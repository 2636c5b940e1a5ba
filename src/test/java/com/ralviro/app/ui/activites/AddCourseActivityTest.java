/*
 * Checks that activation codes are refused on two paths: the add-course screen opened from the
 * Mine tab, and the upgrade dialog on the Mine tab itself. Each step waits for an expected toast
 * text, and ShadowToast.reset clears the earlier toasts between steps.
 */
package com.ralviro.app.ui.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.SignedIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Licence checks: an activation code and an e-activation code are both refused. */
@RunWith(AppTestRunner.class)
public class AddCourseActivityTest {
  private static final String REFUSED = "\u6fc0\u6d3b\u7801\u65e0\u6548";

  private static boolean toast(String text) {
    return SignedIn.settle(() -> text.equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void anActivationCodeIsRefusedAndNothingOpens() throws Exception {
    Activity add = SignedIn.open(SignedIn.mineTab(), R.id.mAddActiveTextView);
    assertTrue(add instanceof AddCourseActivity);
    EditText code = add.findViewById(R.id.mActiveEditTextView);
    // fewer than 16 characters are not sent
    code.setText("ABCD1234EFGH567");
    // Fifteen characters are rejected locally with a prompt, without a request.
    Phone.click(add, R.id.mActiveTextView);
    assertTrue(toast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u6fc0\u6d3b\u7801"));
    ShadowToast.reset();
    code.setText("ABCD1234EFGH5678");
    // A full-length code brings the refusal without any click, so the check starts from the text
    // change, and the selection area stays hidden.
    assertTrue(toast(REFUSED));
    assertEquals(View.GONE, add.findViewById(R.id.mSelectTotalLayout).getVisibility());
    // Clicking again after the refusal only shows the prompt once more. Phone.next finding no
    // started activity shows that nothing opened.
    Phone.click(add, R.id.mActiveTextView);
    assertTrue(toast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u6fc0\u6d3b\u7801"));
    assertTrue(Phone.next(add) == null);
  }

  @Test
  public void anEActivationCodeIsRefused() throws Exception {
    Activity main = SignedIn.mineTab();
    Phone.click(main, R.id.activation_code_upgrade);
    Dialog dialog = ShadowDialog.getLatestDialog();
    // Confirming with an empty field gives a prompt before any request is made.
    dialog.findViewById(R.id.setting_dialog_que_ding).performClick();
    assertTrue(toast("\u8bf7\u8f93\u5165\u6fc0\u6d3b\u7801!"));
    ((EditText) dialog.findViewById(R.id.edit_activation_code)).setText("E-UPGRADE-0001");
    dialog.findViewById(R.id.setting_dialog_que_ding).performClick();
    assertTrue(toast(REFUSED));
    // Guards against the refusal being followed by the success toast.
    assertNotEquals("\u6fc0\u6d3b\u6210\u529f\uff01", ShadowToast.getTextOfLatestToast());
  }
}
