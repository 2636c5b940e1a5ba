/*
 * Checks the main screen after a real sign-in through SignedIn.main. It covers which tab fragment
 * is visible after clicks, bridge messages and new intents, the homework dot, and the back-key
 * exit hint. Every check of the visible tab goes through shown, which first drains the main looper
 * so that pending fragment transactions are applied. Each test signs in from scratch, because
 * Phone.launch destroys the screens an earlier start left.
 */
package com.ralviro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import com.ralviro.app.h5_jiao_hu.JsBridge;
import com.ralviro.app.ui.fragment.HomeFragment;
import com.ralviro.app.ui.fragment.MineFragment;
import com.ralviro.app.ui.fragment.PaperFragment;
import com.ralviro.app.ui.fragment.StudyFragment;
import com.ralviro.app.ui.view.TipRadioButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The main screen: tabs, the red dots, the push jump and leaving with back. */
@RunWith(AppTestRunner.class)
public class MainTabsTest {

  /**
   * The cast is needed because SignedIn.main returns whatever activity the login screen started
   * next. A ClassCastException here means the login led somewhere other than the main screen.
   */
  private static MainActivity logIn(String phone, String password) throws Exception {
    return (MainActivity) SignedIn.main(phone, password);
  }

  /**
   * Returns the class of the first fragment that is tagged with its own simple class name and is
   * not hidden, or null when there is none. Fragments with any other tag are skipped.
   */
  private static Class<?> shown(MainActivity main) {
    // One drain of the looper applies the commits posted by the last click or message before the
    // fragment manager is read.
    Phone.settle(() -> true);
    for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
      if (fragment.getClass().getSimpleName().equals(fragment.getTag()) && !fragment.isHidden()) {
        return fragment.getClass();
      }
    }
    return null;
  }

  @Test
  public void tabsDotsAndPushJump() throws Exception {
    MainActivity main = logIn("13800000003", "study789");
    assertEquals(HomeFragment.class, shown(main));
    // the student has homework and an exam waiting: the home page's student data lights the dot
    TipRadioButton homework = main.findViewById(R.id.mHomeWorkRadioButton);
    // The dot may light only after the home page's data request returns, so this waits up to 10 s
    // instead of checking once.
    assertTrue(Phone.settle(homework::isTipOn));

    Phone.click(main, R.id.mHomeWorkRadioButton);
    assertEquals(StudyFragment.class, shown(main));
    Phone.click(main, R.id.mMineRadioButton);
    assertEquals(MineFragment.class, shown(main));
    // A toAppPage message naming electronPaper selects the paper tab even though the Mine tab is
    // showing.
    new JsBridge(main).messageToApp("{\"type\":\"toAppPage\",\"data\":\"electronPaper\"}");
    assertEquals(PaperFragment.class, shown(main));
    Phone.click(main, R.id.mStudyRadioButton);
    assertEquals(HomeFragment.class, shown(main));

    // a tapped push notification brings the running main screen back with type 1
    assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
        main.getPackageManager().getActivityInfo(main.getComponentName(), 0).launchMode);
    // With type 2 the home tab stays in front. With type 1 the homework tab is selected and its
    // radio button is checked.
    main.onNewIntent(new Intent(main, MainActivity.class).putExtra("type", 2));
    assertEquals(HomeFragment.class, shown(main));
    main.onNewIntent(new Intent(main, MainActivity.class).putExtra("type", 1));
    assertEquals(StudyFragment.class, shown(main));
    assertTrue(homework.isChecked());
  }

  @Test
  public void aPageJumpWhileTheAppIsAwayShowsItsTabOnReturn() throws Exception {
    MainActivity main = logIn("13800000001", "study123");
    Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
    instrumentation.callActivityOnPause(main);
    instrumentation.callActivityOnSaveInstanceState(main, new Bundle());
    new JsBridge(main).messageToApp("{\"type\":\"toAppPage\",\"data\":\"electronPaper\"}");
    instrumentation.callActivityOnResume(main);
    assertEquals(PaperFragment.class, shown(main));
  }

  @Test
  public void backOnceOnlyWarnsAndTheWarningLastsTwoSeconds() throws Exception {
    MainActivity main = logIn("13800000001", "study123");
    KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    // A true return means the activity consumed the back key, so the default behaviour that
    // finishes the screen did not run.
    assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
    String hint = "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f";
    assertEquals(hint, ShadowToast.getTextOfLatestToast());
    android.widget.Toast first = ShadowToast.getLatestToast();
    // a second press within 2 s would end the process: here the first was 2.1 s ago
    main.mExitTime = System.currentTimeMillis() - 2100;
    assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
    // The toasts are compared by reference to prove that a new toast was shown, not the first one
    // read again.
    assertTrue(first != ShadowToast.getLatestToast() && hint.equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(main.isFinishing());
  }
}
