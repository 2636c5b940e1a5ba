/*
 * Drives MainActivity under Robolectric after signing in through SignedIn.main, and plays the part
 * of the H5 pages. tell hands a JSON message to the page's "android" JavaScript interface, and the
 * Page shadow records every script the app evaluates back, so ask can return the first new script
 * as the app's reply. Page moves are simulated by calling the WebViewClient's onPageFinished
 * directly. Tests that change server state through Phone.server() undo it in finally blocks, so
 * later tests start from the defaults.
 */
package com.ralviro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import cn.sharesdk.onekeyshare.OnekeyShare;
import com.ralviro.app.h5_jiao_hu.JsBridge;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.activites.listenandspecial.listen.TestSoundActivity;
import com.ralviro.app.ui.activites.login.LoginActivity;
import com.ralviro.app.ui.activites.scan.ScanResultActivity;
import com.ralviro.app.ui.dialog.AddCourseDialog;
import com.ralviro.app.ui.dialog.CommonUseDialog;
import com.ralviro.app.ui.dialog.KeepOrRestartDialog;
import com.ralviro.app.util.SetAndGetValue;
import com.yzq.zxinglibrary.android.CaptureActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The app shell after log-in: the H5 tabs and what their pages ask, the update check, scanning. */
@RunWith(AppTestRunner.class)
@Config(shadows = MainActivityTest.Page.class)
public class MainActivityTest {
  /**
   * Used both to sign in and for the membership grant and revocation, so both act on the same
   * account.
   */
  private static final String PHONE = "13800000001";

  /** Keeps every script the app runs in a page (there is no browser engine to run them). */
  @Implements(WebView.class)
  public static class Page extends ShadowWebView {
    /**
     * Scripts are appended in call order, so a size taken before an action is the index of the
     * first script that action causes.
     */
    final List<String> scripts = new ArrayList<>();

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
      // Scripts are only recorded and never run, so no ValueCallback fires; replies are read from
      // this list alone.
      scripts.add(script);
    }
  }

  private static MainActivity signedIn() throws Exception {
    // Signs in through SignedIn with this account and returns the main screen that results.
    return (MainActivity) SignedIn.main(PHONE, "study123");
  }

  private static WebView page(MainActivity main, String tab) {
    // Only the paper tab is clicked before its lookup; other tags are looked up as they stand, so
    // this helper also makes PaperFragment the visible tab.
    if (tab.equals("PaperFragment")) Phone.click(main, R.id.mExamRadioButton);
    View view = main.getSupportFragmentManager().findFragmentByTag(tab).getView().findViewById(R.id.webview);
    // The tab holds a wrapping web view; getSystemWebView gives the android.webkit.WebView whose
    // shadow records scripts and holds the JavaScript interface.
    return ((com.tencent.smtt.sdk.WebView) view).getSystemWebView();
  }

  private static List<String> scripts(WebView page) {
    // Shadow.extract yields the Page shadow registered by this class's @Config.
    return ((Page) Shadow.extract(page)).scripts;
  }

  /** A message of the page (single quotes stand for double ones). */
  private static void tell(WebView page, String message) {
    ((JsBridge) shadowOf(page).getJavascriptInterface("android")).messageToApp(message.replace('\'', '"'));
    // The condition is already true and the result is unused, so the call only lets the work
    // started by the message run before tell returns.
    Phone.settle(() -> true);
  }

  /** A message of the page, and the script the app answers it with. */
  private static String ask(WebView page, String message) {
    // For example, with 3 scripts already recorded, the reply is the one at index 3. A message
    // such as {'type':'toLogin'} reaches the app as {"type":"toLogin"}.
    int before = scripts(page).size();
    tell(page, message);
    // Fails the test when the app never answers the message.
    assertTrue(Phone.settle(() -> scripts(page).size() > before));
    return scripts(page).get(before);
  }

  private static void finished(WebView page, String path) {
    // Calling onPageFinished directly makes the app believe the page moved, for example to
    // H5_STUDENT_URL + "/paper/1".
    shadowOf(page).getWebViewClient().onPageFinished(page, NetConfig.H5_STUDENT_URL + path);
  }

  /**
   * Checks the home page URL, the session handed to that page, which links stay inside the page,
   * and when the tab bar shows.
   */
  @Test
  public void homeAndPaperPagesLoadWithTheSession() throws Exception {
    MainActivity main = signedIn();
    WebView home = page(main, "HomeFragment");
    assertEquals(NetConfig.H5_STUDENT_URL + "/home", shadowOf(home).getLastLoadedUrl());
    finished(home, "/home");
    // The app's first script after the page finishes carries the stored token as a JSON "token"
    // field.
    assertTrue(scripts(home).get(0).contains("\"token\":\"" + new SetAndGetValue(main).getTooken() + "\""));
    // the page may move within the app's own server, not elsewhere
    assertFalse(shadowOf(home).getWebViewClient().shouldOverrideUrlLoading(home, NetConfig.H5_STUDENT_URL + "/paper/1"));
    // false keeps navigation inside the web view; true means the app takes over a URL outside
    // H5_STUDENT_URL.
    assertTrue(shadowOf(home).getWebViewClient().shouldOverrideUrlLoading(home, "http://elsewhere.example/"));
    // the tab bar shows on the two root pages only
    finished(home, "/paper/1");
    // The isShown check below also needs every parent to be visible, so it is stricter than this
    // visibility check.
    assertEquals(View.GONE, main.findViewById(R.id.mRadioGroup).getVisibility());
    finished(home, "/home");
    assertTrue(main.findViewById(R.id.mRadioGroup).isShown());
    // Selecting the paper tab loads that tab's own root, "/paper".
    assertEquals(NetConfig.H5_STUDENT_URL + "/paper", shadowOf(page(main, "PaperFragment")).getLastLoadedUrl());
  }

  /**
   * Page messages switch tabs or start the log-in or main screen, and the back key acts according
   * to how deep the page is.
   */
  @Test
  public void pageMessagesJumpTabsLogInAndGoBack() throws Exception {
    MainActivity main = signedIn();
    WebView paper = page(main, "PaperFragment");
    // The data value picks the tab: youti checks the homework tab, electronPaper the exam tab.
    tell(paper, "{'type':'toAppPage','data':'youti'}");
    assertTrue(((RadioButton) main.findViewById(R.id.mHomeWorkRadioButton)).isChecked());
    tell(paper, "{'type':'toAppPage','data':'electronPaper'}");
    assertTrue(((RadioButton) main.findViewById(R.id.mExamRadioButton)).isChecked());
    tell(paper, "{'type':'toLogin'}");
    // getNextStartedActivity removes the intent it returns, so the next call sees only the one
    // that toHome starts.
    assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    tell(paper, "{'type':'toHome'}");
    assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

    // the back key goes back inside the page, and on a root page asks to press again to leave
    KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    finished(paper, "/paper/1");
    // true means the key was consumed; it is passed to the page as a phoneBack message instead of
    // leaving the page.
    assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
    assertEquals("window.messageToWeb({\"type\":\"phoneBack\"});", scripts(paper).get(scripts(paper).size() - 1));
    finished(paper, "/paper");
    main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
    // On a root page, the first back press only shows this toast and the activity stays open.
    assertEquals("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f", ShadowToast.getTextOfLatestToast());
    assertFalse(main.isFinishing());
    tell(paper, "{'type':'goBack'}");
    // goBack from the page finishes the activity at once, with no second press.
    assertTrue(main.isFinishing());
  }

  /**
   * Download replies depend on the server's membership grant; knowledge and wrong-question PDFs
   * are then saved in the external files folder.
   */
  @Test
  public void downloadsNeedTheMembershipOrAPaperAndShareToWechat() throws Exception {
    MainActivity main = signedIn();
    WebView paper = page(main, "PaperFragment");
    File files = main.getExternalFilesDir(null);
    String token = new SetAndGetValue(main).getTooken();
    // The request carries the paper id, grade, subject, the session token and the name the file is
    // saved under.
    String download = "{'type':'download','data':{'id':'1','grade':'7','subject':'english','token':'" + token + "','name':'mid-term'}}";
    // Without a membership, the app's reply contains false.
    assertTrue(ask(paper, download).contains("false"));
    // The grant's last argument, 1, is used up by the first successful download, as the later
    // false reply shows; finally revokes the grant with nulls and 0.
    Phone.server().grantMembership(PHONE, "e_vip", "E-paper", "2099-01-01 00:00:00", 1);
    try {
      assertTrue(ask(paper, download).contains("true"));
      tell(paper, "{'type':'toShare','data':{'id':'1','name':'mid-term','fileType':'docx'}}");
      assertEquals("Wechat", OnekeyShare.lastShown.platform);
      // Sharing picks the file named by name plus fileType, here "mid-term.docx", in the external
      // files folder.
      assertEquals(new File(files, "mid-term.docx").getAbsolutePath(), OnekeyShare.lastShown.filePath);
      assertTrue(ask(paper, download).contains("false")); // one download was left
    } finally {
      Phone.server().grantMembership(PHONE, "e_vip", null, null, 0);
    }

    String knowledge = "{'type':'knowledgeDownload','data':{'course_id':1,'catalog_id':'11','name':'tenses','kpoint_id':";
    // kpoint_id is appended to the shared prefix: 119 is refused with the toast below, while 111
    // succeeds and saves tenses.pdf.
    assertTrue(ask(paper, knowledge + "'119'}}").contains("false"));
    assertEquals("\u6ca1\u6709\u8fd9\u4efd\u8bd5\u5377", ShadowToast.getTextOfLatestToast()); // no such paper
    assertTrue(ask(paper, knowledge + "'111'}}").contains("true"));
    assertTrue(new File(files, "tenses.pdf").exists());
    // The regex keeps only the data string of the reply, which is the name the app saved the PDF
    // under.
    String name = ask(paper, "{'type':'downloadWrongPreview','data':{'token':'" + token + "','url':'" + NetConfig.H5_STUDENT_URL
        + "/wrong?ids=1'}}").replaceAll(".*\"data\":\"(Li Ming [^\"]+)\".*", "$1");
    assertTrue(name, new File(files, name + ".pdf").exists());
    // a preview the server refuses (no question chosen) leaves no file and tells the page so
    assertTrue(ask(paper, "{'type':'downloadWrongPreview','data':{'token':'" + token + "','url':''}}").contains("false"));
    assertFalse(new File(files, "123.pdf").exists());
  }

  /**
   * An update published as forced shows right after sign-in, and it needs storage permissions
   * before it downloads and opens the installer.
   */
  @Test
  public void forcedUpdateDownloadsAndInstalls() throws Exception {
    // Reset in finally to 1.0.0, not forced, so other tests start with no update offered.
    Phone.server().release("1.1.0", true, "New word games");
    try {
      MainActivity main = signedIn();
      // The dialog is recognised by its release note.
      assertTrue(Phone.settle(() -> Phone.texts(main).contains("New word games")));
      Dialog update = ShadowDialog.getLatestDialog();
      assertEquals(View.GONE, update.findViewById(R.id.close_update).getVisibility()); // a forced update can't be put off
      update.findViewById(R.id.update_textview).performClick();
      Phone.settle(() -> true);
      // Without storage permissions, the click only shows this toast.
      assertEquals("\u8bf7\u6253\u5f00\u6743\u9650\uff0c\u5426\u5219\u4f1a\u5f71\u54cd\u60a8\u7684\u4f7f\u7528", ShadowToast.getTextOfLatestToast());

      shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
      update.findViewById(R.id.update_textview).performClick();
      // Waits until the download has finished and the install intent has started.
      assertTrue(Phone.settle(() -> shadowOf(main).peekNextStartedActivity() != null));
      Intent install = shadowOf(main).getNextStartedActivity();
      assertEquals("application/vnd.android.package-archive", install.getType());
      // The APK is handed over as a content URI from the app's FileProvider authority, not as a
      // file path.
      assertEquals("com.ralviro.app.fileProvider", install.getData().getAuthority());
    } finally {
      Phone.server().release("1.0.0", false, "");
    }
  }

  /** Scans from the study tab: the code's text typed into the scanner's screen, which hands it back. */
  private static Activity scan(MainActivity main, String code) throws Exception {
    // The scan button sits on the study tab, so that tab is opened first.
    Phone.click(main, R.id.mHomeWorkRadioButton);
    Phone.click(main, R.id.mScanImageView);
    Intent started = shadowOf(main).getNextStartedActivity();
    // Phone.open builds the activity the intent names, because Robolectric does not launch started
    // activities by itself.
    Activity scanner = Phone.open(started);
    assertTrue(scanner instanceof CaptureActivity);
    ((EditText) scanner.findViewById(R.id.zxing_coded_content)).setText(code);
    // Done returns the typed text as the scan result and finishes the scanner.
    Phone.click(scanner, R.id.zxing_done);
    assertTrue(scanner.isFinishing());
    // Robolectric does not route results between activities, so the scanner's result is handed to
    // main here.
    shadowOf(main).receiveResult(started, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    // The activity main starts in answer, or null when it starts none.
    return Phone.next(main);
  }

  /**
   * Scanned codes lead to a warning, a course purchase offer, a fresh test or resuming one,
   * depending on the code and on what this account has done.
   */
  @Test
  public void scannedPaperGoesOnToItsTestOrAsksToBuyItsCourse() throws Exception {
    MainActivity main = signedIn();
    // without the camera, the scanner's use is explained first; refusing it only warns
    Phone.click(main, R.id.mHomeWorkRadioButton);
    Phone.click(main, R.id.mScanImageView);
    AlertDialog explanation = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("\u76f8\u673a\u6743\u9650\u4f7f\u7528\u8bf4\u660e", shadowOf(explanation).getTitle()); // camera permission's use
    // Confirming asks for the permission; since it stays refused, the toast appears and nothing
    // starts.
    explanation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Phone.settle(() -> true);
    assertEquals("\u8bf7\u6253\u5f00\u6743\u9650\uff0c\u5426\u5219\u4f1a\u5f71\u54cd\u60a8\u7684\u4f7f\u7528", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(main).getNextStartedActivity());
    shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // A code outside the app's base URL opens nothing and shows CommonUseDialog instead.
    assertNull(scan(main, "https://elsewhere.example/p?id=901"));
    assertTrue(ShadowDialog.getLatestDialog() instanceof CommonUseDialog); // not a paper of this platform

    // Paper 902 belongs to a course this account lacks, so starting it offers AddCourseDialog
    // rather than the test.
    Activity locked = scan(main, NetConfig.getBaseUrl() + "/scan?paper_id=902");
    assertTrue(Phone.settle(() -> Phone.texts(locked).contains("Printed paper: course")));
    Phone.click(locked, R.id.mStartDoTextView);
    assertTrue(Phone.settle(() -> ShadowDialog.getLatestDialog() instanceof AddCourseDialog));
    locked.finish();

    Activity result = scan(main, NetConfig.getBaseUrl() + "/scan?paper_id=901");
    // Paper 901 is open to this account and shows its result page.
    assertTrue(result instanceof ScanResultActivity);
    assertTrue(Phone.settle(() -> Phone.texts(result).contains("Printed paper: listening")));
    Phone.click(result, R.id.mStartDoTextView);
    // the paper's audio downloads one file after another, then the test opens
    assertTrue(SignedIn.settle(() -> shadowOf(result).peekNextStartedActivity() != null));
    // Once the audio is fetched, the start button opens the listening test.
    assertEquals(TestSoundActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    result.finish();

    // the paper begun, scanning it again offers to go on with it
    Activity again = scan(main, NetConfig.getBaseUrl() + "/scan?paper_id=901");
    assertTrue(Phone.settle(() -> Phone.texts(again).contains("Printed paper: listening")));
    Phone.click(again, R.id.mStartDoTextView);
    Dialog keep = ShadowDialog.getLatestDialog();
    // After the paper has been begun, the start button offers to keep going or to restart.
    assertTrue(keep instanceof KeepOrRestartDialog);
    keep.findViewById(R.id.keepOrLookTranTextView).performClick();
    assertTrue(SignedIn.settle(() -> shadowOf(again).peekNextStartedActivity() != null));
    // Choosing to continue passes isKeepDo as true in the "bundle" extra.
    assertTrue(shadowOf(again).getNextStartedActivity().getBundleExtra("bundle").getBoolean("isKeepDo"));
  }
}
