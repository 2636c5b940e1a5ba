/*
 * Checks three settings from the Mine tab: the font size slider, the eye-protection switch and
 * slider, and logging out. settings() signs in, opens settings through an ActivityController and
 * records the main screen in main, where tint reads the colour layer. release drives a slider the
 * way a lifted finger would.
 */
package com.ralviro.app.ui.activites.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.EduApplication;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.SignedIn;
import com.ralviro.app.util.SetAndGetValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Settings from the Mine tab: font size, eye protection and logging out. */
@RunWith(AppTestRunner.class)
public class SettingActivityTest {
  /**
   * Set by settings(), so the tint checks can read the main screen behind the settings screen.
   */
  private Activity main;

  /**
   * Builds SettingActivity from the intent that the settings click started. The controller lets a
   * test reach the screen again after it is recreated.
   */
  private ActivityController<SettingActivity> settings() throws Exception {
    main = SignedIn.main("13800000001", "study123");
    Phone.click(main, R.id.mMineRadioButton);
    Phone.click(main, R.id.mSettingTextView);
    return Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
  }

  /**
   * setProgress alone does not call onStopTrackingTouch, so the listener is called by hand. The
   * settle call's condition always holds, so it is made only for what Phone.settle itself runs.
   */
  private static void release(SeekBar bar, int progress) {
    bar.setProgress(progress);
    shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    Phone.settle(() -> true);
  }

  /** The colour of the eye-protection layer BaseActivity lays over a screen. */
  private static int tint(Activity screen) {
    // Reads the last child of the content view and casts its background to ColorDrawable.
    ViewGroup content = screen.findViewById(android.R.id.content);
    return ((ColorDrawable) content.getChildAt(content.getChildCount() - 1).getBackground()).getColor();
  }

  @Test
  public void fontSizeIsKeptAndAppliedToScreens() throws Exception {
    ActivityController<SettingActivity> controller = settings();
    SettingActivity first = controller.get();
    // Index 1 leaves the screen alive, while index 2 destroys it, and the controller then gives
    // the screen shown in its place.
    release(first.findViewById(R.id.mSlideFont), 1);
    assertFalse(first.isDestroyed());

    release(first.findViewById(R.id.mSlideFont), 2);
    assertTrue(first.isDestroyed());
    SettingActivity shown = controller.get();
    // Index 2 gives the label 大 and a font scale of 1.15, stored as both index and scale and held
    // in EduApplication.fontScale.
    assertEquals("大", ((TextView) shown.findViewById(R.id.mTextSizeTextView)).getText().toString());
    assertEquals(1.15f, shown.getResources().getConfiguration().fontScale, 0.001f);
    SetAndGetValue stored = new SetAndGetValue(shown);
    assertEquals(2, stored.getFontScaleIndex());
    assertEquals(1.15f, stored.getFontScale(), 0.001f);
    assertEquals(1.15f, EduApplication.fontScale, 0.001f);
  }

  @Test
  public void eyeProtectionTintsOpenAndNewScreens() throws Exception {
    SettingActivity settings = settings().get();
    // The main screen starts transparent, and the switch lays alpha 68 with RGB 250, 249, 244 over
    // the screen already open.
    assertEquals(Color.TRANSPARENT, tint(main));
    Phone.click(settings, R.id.mSwitch);
    assertEquals(Color.argb(68, 250, 249, 244), tint(main));
    // The slider sets the blue channel, so releasing at 100 turns 244 into 100, and a screen
    // opened afterwards gets the same tint.
    release(settings.findViewById(R.id.mSlideBar), 100);
    assertEquals(Color.argb(68, 250, 249, 100), tint(main));
    assertEquals(Color.argb(68, 250, 249, 100), tint(Phone.open(new Intent(main, SettingActivity.class))));

    // Switching off clears the tint and stores the flag as false.
    Phone.click(settings, R.id.mSwitch);
    assertEquals(Color.TRANSPARENT, tint(main));
    assertFalse(new SetAndGetValue(main).getIsEyeOpen());
  }

  @Test
  public void logOutAsksFirstThenEndsTheSessionAndShowsTheLoginForm() throws Exception {
    SettingActivity settings = settings().get();
    Phone.click(settings, R.id.mExitLoginTextView);
    // Cancelling the dialog leaves the settings screen open.
    ShadowDialog.getLatestDialog().findViewById(R.id.setting_dialog_qu_xiao).performClick();
    assertFalse(settings.isFinishing());

    Phone.click(settings, R.id.mExitLoginTextView);
    // Confirming finishes settings and empties the stored token. It must open a login screen that
    // stays and shows its form.
    ShadowDialog.getLatestDialog().findViewById(R.id.setting_dialog_que_ding).performClick();
    assertTrue(settings.isFinishing());
    assertEquals("", new SetAndGetValue(settings).getTooken());
    Activity login = Phone.next(settings);
    assertEquals("LoginActivity", login.getClass().getSimpleName());
    assertFalse(login.isFinishing());
    assertTrue(login.findViewById(R.id.mLoginTextView).isShown());
  }
}
