/*
 * Walks a signed-in student through buying a course online: region and product, the refused
 * invitation code, then school, grade and class. From the filled form it checks the order, the pay
 * step and the link shared to a parent. filledOrderForm builds the form both tests start from, and
 * the pay test posts the pay result through EventBus around the test server's payLatestOrder. The
 * h2000dp qualifier runs every test on a 2000dp-tall screen.
 */
package com.ralviro.app.ui.activites.onlinebuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import cn.sharesdk.onekeyshare.OnekeyShare;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.EduApplication;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.SignedIn;
import com.ralviro.app.bean.function_bean.EventBean;
import de.greenrobot.event.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying a course online, asking a parent to pay, and WeChat pay. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OnLineBuyActivityTest {
  private static boolean toast(String text) {
    return SignedIn.settle(() -> text.equals(ShadowToast.getTextOfLatestToast()));
  }

  /** Mine → buy online → Guangdong → Guangzhou → the junior product → school, grade and class. */
  private static Activity filledOrderForm() throws Exception {
    Activity region = SignedIn.open(SignedIn.mineTab(), R.id.mOnLineBuyTextView);
    assertTrue(region instanceof SelectProvincesAndCityActivity);
    SignedIn.tapRow(region, R.id.mProvincesRecycleView, 0, 0);
    SignedIn.tapRow(region, R.id.mCityRecycleView, 0, 0);
    // the special edition asks for an invitation code, and the server refuses every code
    SignedIn.tapRow(region, R.id.mHaveResultRecycleView, 2, R.id.mTotalLayout);
    Dialog code = ShadowDialog.getLatestDialog();
    ((EditText) code.findViewById(R.id.editText)).setText("ANYCODE1");
    code.findViewById(R.id.sureTextView).performClick();
    assertTrue(toast("\u9080\u8bf7\u7801\u9519\u8bef"));
    code.dismiss();
    // Row 0 opens the order form without asking for a code.
    SignedIn.tapRow(region, R.id.mHaveResultRecycleView, 0, R.id.mTotalLayout);
    Activity buy = Phone.next(region);
    assertTrue(buy instanceof OnLineBuyActivity);
    assertTrue(SignedIn.settle(() -> Phone.texts(buy).contains("Guangzhou Junior English")));

    // Buying before a school is chosen is refused with a toast.
    Phone.click(buy, R.id.mBuyTextView);
    assertTrue(toast("\u8bf7\u9009\u62e9\u5b66\u6821"));
    Phone.click(buy, R.id.mSelectSchoolTextView);
    // The school picker is started for a result. The test opens it itself and hands its result
    // back with receiveResult.
    Intent pick = shadowOf(buy).getNextStartedActivity();
    Activity school = Phone.open(pick);
    SignedIn.tapRow(school, R.id.mAreaRecycleView, 0, 0);
    SignedIn.tapRow(school, R.id.mSchoolRecycleView, 1, 0);
    assertTrue(school.isFinishing());
    shadowOf(buy).receiveResult(pick, shadowOf(school).getResultCode(), shadowOf(school).getResultIntent());
    assertEquals("Riverside Experimental School", ((TextView) buy.findViewById(R.id.mSelectSchoolTextView)).getText().toString());
    Phone.click(buy, R.id.mSelectGradeTextView);
    Dialog grades = ShadowDialog.getLatestDialog();
    androidx.recyclerview.widget.RecyclerView list = grades.findViewById(R.id.gradle_recycleView);
    // Waits until the grade list holds three rows, then taps the second.
    assertTrue(SignedIn.settle(() -> list.getChildCount() == 3));
    list.getChildAt(1).findViewById(R.id.mGradleTextView).performClick();
    ((EditText) buy.findViewById(R.id.mClassEditText)).setText("Class 3");
    // Tapping row 1 of the form's list completes the form.
    SignedIn.tapRow(buy, R.id.mRecycleView, 1, R.id.mTotalLayout);
    return buy;
  }

  @Test
  public void ordersAndPaysThroughWeChatOnlyOnceTheServerHasThePayment() throws Exception {
    Activity buy = filledOrderForm();
    Phone.click(buy, R.id.mBuyTextView);
    Activity order = Phone.next(buy);
    assertTrue(order instanceof BuyOrderActivity);
    // The order screen must show the grade picked in the dialog.
    assertTrue(Phone.texts(order).contains("\u5e74\u7ea7\uff1a\u516b\u5e74\u7ea7"));
    Phone.click(order, R.id.pay_view);
    ShadowDialog.getLatestDialog().findViewById(R.id.WeiChatPayLayout).performClick();
    Activity pay = Phone.next(order);
    assertTrue(pay instanceof PayActivity);
    // no WeChat on this phone: the order is made, and stays unpaid
    assertTrue(toast("\u65e0\u6cd5\u6253\u5f00\u5fae\u4fe1\u652f\u4ed8\uff0c\u8bf7\u786e\u8ba4\u5df2\u5b89\u88c5\u5fae\u4fe1"));
    assertTrue(pay.isFinishing());

    // WeChat saying "paid" is not trusted while the server has no payment
    EventBus.getDefault().post(new EventBean("errCode", 0));
    // The same errCode 0 event is posted twice. The first only gets the toast, while the second
    // comes after payLatestOrder has recorded a payment for this student and must bring up
    // BuySuccessDialog.
    assertTrue(toast("\u8ba2\u5355\u672a\u652f\u4ed8"));
    assertNotNull(Phone.server().payLatestOrder("13800000001"));
    EventBus.getDefault().post(new EventBean("errCode", 0));
    assertTrue(SignedIn.settle(() -> ShadowDialog.getLatestDialog() instanceof com.ralviro.app.ui.dialog.BuySuccessDialog));
  }

  @Test
  public void asksAParentToPayWithALinkToTheSameOrder() throws Exception {
    Activity buy = filledOrderForm();
    // The static lastShown is cleared first, so a share left over from an earlier test can't pass
    // the check.
    OnekeyShare.lastShown = null;
    Phone.click(buy, R.id.mParentBuyTextView);
    assertNotNull(OnekeyShare.lastShown);
    // The path holds the order's fields in a fixed order, with the class text Class 3 put in as
    // typed, space included.
    assertEquals(EduApplication.getInstance().realYuMing + "/purchase/#/1001/2/8/Class 3/102", OnekeyShare.lastShown.url);
  }
}
