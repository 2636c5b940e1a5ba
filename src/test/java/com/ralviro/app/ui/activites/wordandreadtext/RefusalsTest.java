/*
 * Checks three refusals on the word and text screens: a paper locked on the server after its list
 * loaded, starting with no practice type or finishing with a part unanswered, and a speech engine
 * whose activation the server refuses. The first test changes server state through
 * `Phone.server()` and always puts it back in `finally`, because the seeded student is shared by
 * every test. The engine test reads the log lines that the wrapper writes under the tag
 * "EvalUtils" through `logged`, which matches them in order.
 */
package com.ralviro.app.ui.activites.wordandreadtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.audio.EvalUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** What the word and text jobs show when the server or the speech engine refuses. */
@RunWith(AppTestRunner.class)
public class RefusalsTest {
  @Test
  public void aPaperLockedSinceTheListLoadedIsRefused() throws Exception {
    // The course is open while the unit list loads, so the paper shows as unlocked; revoking it
    // afterwards makes only the server's check at tap time able to refuse.
    Phone.server().grantCourse("13800000001", "words-plus", true);
    try {
      Activity units = Study.tile(R.id.mWordTrainTextView);
      Study.tap(units, "Unit 1 Fruit");
      Activity list = Study.next(units);
      Study.run(() -> Phone.texts(list).contains("More fruit words"));
      Phone.server().grantCourse("13800000001", "words-plus", false);
      Study.tap(list, "More fruit words");
      assertTrue(Study.run(() -> "\u8bf7\u5148\u5f00\u901a\u8bfe\u7a0b".equals(ShadowToast.getTextOfLatestToast())));
      assertNull(shadowOf(list).peekNextStartedActivity());
    } finally {
      // Revoking again in `finally` leaves the student without the course even if an assertion
      // above fails.
      Phone.server().grantCourse("13800000001", "words-plus", false);
    }
  }

  @Test
  public void startingWithNoTypeOrFinishingWithPartsUnanswered() throws Exception {
    Activity units = Study.tile(R.id.mWordTrainTextView);
    Study.tap(units, "Unit 2 Colours");
    Activity list = Study.next(units);
    Study.tap(list, "Colour words");
    Activity select = Study.next(list);
    // no practice type chosen: the screen itself refuses to start
    Study.run(() -> Phone.texts(select).contains("Choose the meaning"));
    Phone.click(select, R.id.mStartTextView);
    // The toast is read at once, with no wait, so this refusal happens on the screen itself,
    // without a server round trip.
    assertEquals("\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u79cd\u7c7b\u578b", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(select).peekNextStartedActivity());
    Study.tap(select, "Choose the meaning");
    Phone.click(select, R.id.mStartTextView);
    Activity doWord = Study.next(select);
    Study.pause(1000);
    // the practice's introduction, then option A: a wrong meaning, so the page waits for "next"
    Study.click(doWord, R.id.mStartTextView);
    Study.pause(1500);
    // Option A is wrong for this word, so the page waits for the finish tap instead of moving on
    // by itself.
    Study.click(doWord, R.id.ATotalLayout);
    Study.pause(1500);
    Study.click(doWord, R.id.mReadOverTextView);
    Activity score = Study.next(doWord);
    // the unchosen practice counts as unanswered: the server still takes the paper, with its tip
    assertTrue(Study.run(() -> Phone.texts(score).contains("\u67091\u9053\u9898\u672a\u4f5c\u7b54\uff0c\u5df2\u63090\u5206\u8ba1")));
  }

  @Test
  public void theSpeechEngineRefusedActivationScoresNothing() throws Exception {
    // a fresh engine, so that its activation is asked for while this test runs
    if (EvalUtils.getDefault() != null) {
      EvalUtils.getDefault().destrory();
    }
    Activity units = Study.tile(R.id.mExpandReadTextView);
    Study.tap(units, "Unit 1 Animals");
    Activity list = Study.next(units);
    Study.tap(list, "The clever fox");
    Activity read = Study.next(list);
    // the server refuses the activation; past it the engine finds no model it may load
    assertTrue(Study.run(() -> logged("onWarning taskId=, code=12192", "engineInitState code=")));
    // No successful init state was logged, so the engine never became ready.
    assertFalse(logged("engineInitState code=00000"));
    // a reading asked for then waits for an engine that is never ready: no score, no way on
    View page = Study.page(read);
    Study.click(read, R.id.mRecordSDKImageview);
    Study.pause(1000);
    // No text on the screen ends with the points suffix, so no score was shown for the reading.
    assertFalse(Phone.texts(read).stream().anyMatch(t -> t.endsWith("\u5206")));
    // The finish button stays gone, so the student has no way to move on from the page.
    assertEquals(View.GONE, page.findViewById(R.id.mOverTextView).getVisibility());
  }

  /** Whether the engine wrapper logged these texts, in this order. */
  private static boolean logged(String... texts) {
    int found = 0;
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EvalUtils")) {
      found += found < texts.length && item.msg.contains(texts[found]) ? 1 : 0;
    }
    return found == texts.length;
  }
}
