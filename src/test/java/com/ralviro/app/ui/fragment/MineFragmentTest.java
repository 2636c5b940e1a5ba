/*
 * Checks the Mine tab of the signed-in seeded student and the screens it opens: memberships and
 * cache size, clearing the cache, customer service dialing, personal details, feedback and the
 * usage report. Memberships are set on the test server through `Phone.server()` and cleared in
 * `finally`, because the student is shared with every test. Most checks read a `TextView` by id
 * through `text`, and `Phone.settle` waits for values that arrive from the server.
 */
package com.ralviro.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.SignedIn;
import com.ralviro.app.util.SetAndGetValue;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab and the screens it opens: details, feedback, report, customer service, cache. */
@RunWith(AppTestRunner.class)
public class MineFragmentTest {
  private static final String PHONE = "13800000001";

  /**
   * Returns the main activity itself, since the Mine tab is a fragment within it and its views are
   * looked up there.
   */
  private static Activity mineTab() throws Exception {
    Activity main = SignedIn.main(PHONE, "study123");
    Phone.click(main, R.id.mMineRadioButton);
    return main;
  }

  private static String text(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  @Test
  public void mineTabShowsNameAvatarActiveMembershipsAndCacheSize() throws Exception {
    // the paper membership runs on, the listening one has ended: only the first shows its dates
    Phone.server().grantMembership(PHONE, "e_vip", "Paper VIP", "2099-01-02 10:00:00", 5);
    Phone.server().grantMembership(PHONE, "vip", "Listening VIP", "2020-01-02 10:00:00", 0);
    try {
      Activity main = mineTab();
      // The download count comes from the server, so the wait on it also waits for the rest of the
      // tab's data to load.
      assertTrue(Phone.settle(() -> text(main, R.id.remain_download_count).equals("剩余次数：5")));
      assertEquals("Li Ming", text(main, R.id.mNameTextView));
      assertEquals("到期时间: 2099-01-02", text(main, R.id.paper_vip_tip));
      // An ended membership leaves its expiry text empty rather than showing a past date.
      assertEquals("", text(main, R.id.heard_vip_expire));
      // No cache files exist in this test, so the size reads as zero bytes.
      assertEquals("0B", text(main, R.id.mCacheSizeTextView));
      ImageView avatar = main.findViewById(R.id.mIconImageView);
      // The avatar counts as loaded once Glide has set its drawable, which happens asynchronously.
      assertTrue(Phone.settle(() -> avatar.getDrawable() instanceof GlideDrawable));
    } finally {
      Phone.server().grantMembership(PHONE, "e_vip", null, null, 0);
      Phone.server().grantMembership(PHONE, "vip", null, null, 0);
    }
  }

  @Test
  public void clearingTheCacheAsksFirstThenEmptiesIt() throws Exception {
    Activity main = SignedIn.main(PHONE, "study123");
    // The file is written before the tab is opened, so the size the tab computes on opening
    // includes it.
    File paper = new File(main.getExternalFilesDir(null), "ytws/7");
    paper.mkdirs();
    // 3072 bytes are exactly 3 KB, which the tab shows with no decimals.
    Files.write(new File(paper, "a.mp3").toPath(), new byte[3072]);
    Phone.click(main, R.id.mMineRadioButton);
    assertEquals("3KB", text(main, R.id.mCacheSizeTextView));

    Phone.click(main, R.id.mClearCacheLayout);
    // Cancelling leaves the folder in place, so the second attempt below confirms.
    ShadowDialog.getLatestDialog().findViewById(R.id.setting_dialog_qu_xiao).performClick();
    assertTrue(paper.isDirectory());
    Phone.click(main, R.id.mClearCacheLayout);
    ShadowDialog.getLatestDialog().findViewById(R.id.setting_dialog_que_ding).performClick();
    // Confirming removes the paper's folder itself, not only the file inside it.
    assertFalse(paper.exists());
    assertEquals("0B", text(main, R.id.mCacheSizeTextView));
    assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void customerServiceOpensTheDialerWithTheNumber() throws Exception {
    Activity main = mineTab();
    Phone.click(main, R.id.mCustomerServiceTextView);
    ShadowDialog.getLatestDialog().findViewById(R.id.mCallTextView).performClick();
    // `getNextStartedActivity` takes the intent off the queue, so it is the dial intent started by
    // the dialog's call button.
    Intent dial = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:4000000000", dial.getDataString());
    // Starting the call also closes the dialog.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void personalInformationShowsTheServersDetailsAndCorrectsTheStoredName() throws Exception {
    Activity main = mineTab();
    // A stale name is stored first, so the check below proves the details screen writes the
    // server's name back.
    new SetAndGetValue(main).saveName("Old name");
    Phone.click(main, R.id.mMineInfoTextView);
    Activity info = Phone.next(main);
    assertTrue(Phone.settle(() -> text(info, R.id.mPhoneTextView).equals(PHONE)));
    assertEquals("Li Ming", text(info, R.id.mNameTextView));
    assertEquals("No. 1 Middle School_Class 2, Grade 7", text(info, R.id.mClassTextView));
    assertEquals("Li Ming", new SetAndGetValue(info).getName());
  }

  @Test
  public void feedbackIsSentOnlyWithText() throws Exception {
    Activity main = mineTab();
    Phone.click(main, R.id.mUserFeedBackTextView);
    Activity feedback = Phone.next(main);
    // With no text entered, the screen refuses with a toast and stays open.
    Phone.click(feedback, R.id.mSubmitTextView);
    assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
    assertFalse(feedback.isFinishing());

    ((EditText) feedback.findViewById(R.id.mContentEditText)).setText("The listening page is slow");
    Phone.click(feedback, R.id.mSubmitTextView);
    // A successful submission finishes the screen, which happens only after the server answers,
    // hence the wait.
    assertTrue(Phone.settle(feedback::isFinishing));
    assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void usageReportLoadsTheStudentReportPage() throws Exception {
    Activity main = mineTab();
    Phone.click(main, R.id.mUserReportTextView);
    Activity report = Phone.next(main);
    com.tencent.smtt.sdk.WebView page = report.findViewById(R.id.webview);
    // The report is a web page in the Tencent X5 `WebView`; its system web view records the last
    // URL loaded.
    assertTrue(shadowOf(page.getSystemWebView()).getLastLoadedUrl().endsWith("/student_h5/#/pages/student/report"));
  }
}
