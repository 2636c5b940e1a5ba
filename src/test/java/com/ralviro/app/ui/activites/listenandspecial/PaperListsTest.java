/*
 * Opens the hub's reading-paper, special-training and matching-book tiles and follows each to the
 * screen its paper starts on. Tiles and rows are found by their texts, and each move to a new
 * screen waits through Papers.next. Where the app ignores a second tap within a second, a
 * one-second idle separates two taps.
 */
package com.ralviro.app.ui.activites.listenandspecial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CompoundButton;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.MainActivity;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** Reading papers, special training and the matching books' listening, from the hub's tiles. */
@RunWith(AppTestRunner.class)
public class PaperListsTest {

  @Test
  public void readingPaperOpensWithoutSoundTestAndIsHandedIn() throws Exception {
    MainActivity main = StudyHubTest.studyTab();
    Papers.tap(main, "\u8bfb\u5199\u6a21\u62df");
    Activity list = Papers.next(main);
    Papers.tap(list, "Reading test 1");
    // done once before (the seeded score): it is begun again
    Papers.run(() -> false, 1100);
    // Restart, not continue.
    org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.RestartTextView).performClick();
    Activity paper = Papers.next(list);
    // A reading paper opens the paper screen directly, with no sound test in between.
    assertEquals("DoListenActivity", paper.getClass().getSimpleName());
    ((CompoundButton) Papers.find(paper.getWindow().getDecorView(), "A. At six")).setChecked(true);
    ((CompoundButton) Papers.find(paper.getWindow().getDecorView(), "B. On foot")).setChecked(true);
    // A second of looper time here keeps the hand-in tap from being swallowed as a double tap.
    Papers.run(() -> false, 1000); // hand-in shares the list's guard: no second tap within a second
    // The reading paper is handed in by tap, unlike the listening paper, which hands itself in.
    Phone.click(paper, R.id.mReadOverTextView);
    Activity report = Papers.next(paper);
    // With the two options checked, the report must show a 2.0 score.
    assertTrue(Papers.run(() -> Phone.texts(report).contains("2.0\u5206"), 10000));
  }

  @Test
  public void specialTrainingListsPapersBySortAndOpensTheSoundTest() throws Exception {
    MainActivity main = StudyHubTest.studyTab();
    Papers.tap(main, "\u4e13\u9879\u8bad\u7ec3");
    Activity special = Papers.next(main);
    assertTrue(Phone.texts(special).contains("Special: short dialogues"));
    ((com.google.android.material.tabs.TabLayout) special.findViewById(R.id.mTabLayout)).getTabAt(1).select();
    // The list of the selected tab arrives later, so this polls up to 10 s.
    assertTrue(Papers.run(() -> Phone.texts(special).contains("Special: read a sentence"), 10000));
    Papers.tap(special, "Special: read a sentence");
    // A special paper begins at the sound test.
    assertEquals("TestSoundActivity", Papers.next(special).getClass().getSimpleName());
  }

  @Test
  public void matchingBookUnitsListTheirPapersAndKeepCoursePapersClosed() throws Exception {
    MainActivity main = StudyHubTest.studyTab();
    Papers.tap(main, "\u914d\u5957\u56fe\u4e66");
    Activity books = Papers.next(main);
    Papers.tap(books, "English Book 7A");
    Activity units = Papers.next(books);
    Papers.tap(units, "Unit 2 My family");
    Activity locked = Papers.next(units);
    // The paper of the locked unit shows a dialog and queues no activity start.
    Papers.tap(locked, "Unit 2 listening");
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertNull(shadowOf(locked).peekNextStartedActivity());

    // units is tapped again directly, without closing the locked list above it.
    Papers.tap(units, "Unit 1 Hello");
    Activity open = Papers.next(units);
    assertTrue(Phone.texts(open).contains("Unit 1 listening"));
    Papers.run(() -> false, 1000); // the list takes no second tap within a second
    Papers.tap(open, "Unit 1 listening");
    // An open unit's paper begins at the sound test.
    assertEquals("TestSoundActivity", Papers.next(open).getClass().getSimpleName());
  }
}
