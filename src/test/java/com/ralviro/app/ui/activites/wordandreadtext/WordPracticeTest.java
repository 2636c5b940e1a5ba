/*
 * Runs a word practice with all four types chosen. The loop answers whatever the current page is,
 * judged by which views it holds, until the practice starts the score screen. Reading pages get
 * `READ_WELL` injected, choice pages always get option A, and spelling pages always get "apple".
 * The expected 60.0% rate therefore depends on the seeded words and on which option is right.
 */
package com.ralviro.app.ui.activites.wordandreadtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.audio.EvalUtils;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Word practice: the types chosen, each page answered, the score and the answers. */
@RunWith(AppTestRunner.class)
public class WordPracticeTest {
  /** What the speech engine hands back for a word read well; the licence check keeps the real engine from starting. */
  static final String READ_WELL = "{\"overall\":85,\"accuracy\":80,\"integrity\":90,\"fluency\":70}";

  @Test
  public void allFourTypesThenScoreAndAnswers() throws Exception {
    Activity units = Study.tile(R.id.mWordTrainTextView);
    Study.tap(units, "Unit 1 Fruit");
    Activity list = Study.next(units);
    Study.tap(list, "Fruit words");
    Activity select = Study.next(list);
    // Each tap selects a type on the selection screen; all four must be on before start.
    for (String type : new String[] {"Read the words", "Choose the meaning", "Choose the word", "Write the word"}) {
      Study.tap(select, type);
    }
    Phone.click(select, R.id.mStartTextView);
    Activity doWord = Study.next(select);
    Study.pause(1000);
    // every page: intro pages start, words are read, option A is picked (wrong for the second
    // word: the page stays until "next"), "apple" is written for both words
    while (shadowOf(doWord).peekNextStartedActivity() == null) {
      View page = Study.page(doWord);
      // The pages are told apart by their views: an intro has a start button, a reading page has
      // the record button, and a spelling page has the edit text.
      if (page.findViewById(R.id.mStartTextView) != null) {
        Study.click(doWord, R.id.mStartTextView);
      } else if (page.findViewById(R.id.mRecordSDKImageview) != null) {
        Study.click(doWord, R.id.mRecordSDKImageview);
        Study.pause(500);
        // The score must not show before the result arrives, proving it comes from the injected
        // result.
        assertFalse(Study.shows(page, "85.0\u5206"));
        EvalUtils.getDefault().onResult(READ_WELL, false);
        Study.pause(1000);
        assertTrue(Study.shows(page, "85.0\u5206"));
        Study.click(doWord, R.id.mReadOverTextView);
      } else if (page.findViewById(R.id.mWordEditText) != null) {
        ((EditText) page.findViewById(R.id.mWordEditText)).setText("apple");
        Study.click(doWord, R.id.mOverTextView);
      } else {
        Study.click(doWord, R.id.ATotalLayout);
        Study.pause(1500);
        // A right choice moves the pager on by itself; if the same page is still showing the
        // answer was wrong, and only the finish tap moves on.
        if (Study.page(doWord) == page) {
          Study.click(doWord, R.id.mReadOverTextView);
        }
      }
      Study.pause(1500);
    }
    Activity score = Study.next(doWord);
    // 2 words read at 85 (9 of 10 each), 2 of 4 choices and 1 of 2 spellings right: 48 of 80
    assertTrue(Study.run(() -> Phone.texts(score).contains("\u603b\u5f97\u5206\u7387\uff1a60.0%")));
    Phone.click(score, R.id.mSeeAnswerTextView);
    Activity answers = Study.next(score);
    assertTrue(Study.run(() -> Phone.texts(answers).contains("2.banana")));
    // The answer screen's title view holds the rate on its own line with a trailing space,
    // matching the total on the score screen.
    assertEquals("\u603b\u5f97\u5206\u7387:\n60.0% ", ((android.widget.TextView) answers.findViewById(R.id.mRightTitleTextView)).getText().toString());
  }
}
