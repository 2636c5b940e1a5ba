/*
 * Plays listen-and-speak papers end to end from the hub. The sound test is either skipped or run,
 * answers are checked or typed, and the report, review and training record are read for their
 * scores. Every move to a new screen goes through Papers.next, which polls until the current
 * screen starts another and then opens it. Meanwhile the paper's own timers, such as audio, answer
 * time and recording, run on the real-paced clock.
 */
package com.ralviro.app.ui.activites.listenandspecial;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.MainActivity;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A listen-and-speak paper from the study hub: microphone test, answers, speech, hand-in, report, review, redo. */
@RunWith(AppTestRunner.class)
public class ListenPaperTest {

  /**
   * Papers.find returns only shown views, so the option must be on the visible page. A missing
   * option makes setChecked throw on null.
   */
  private static void choose(Activity screen, String answer) {
    ((CompoundButton) Papers.find(screen.getWindow().getDecorView(), answer)).setChecked(true);
  }

  @Test
  public void paperIsAnsweredScoredReviewedAndOneQuestionRedone() throws Exception {
    MainActivity main = StudyHubTest.studyTab();
    Papers.tap(main, "Listen and speak test 1");
    Activity soundTest = Papers.next(main);
    // Skipping the test goes straight to the paper.
    Phone.click(soundTest, R.id.mJumpTestTextView);
    Activity paper = Papers.next(soundTest);
    choose(paper, "A. Songs");
    choose(paper, "A. At home");
    // the audio plays, the answer time runs out, then the text is read aloud and recorded
    Activity report = Papers.next(paper);
    // Only the score text is waited for. The rate text is read once the score is there.
    assertTrue(Papers.run(() -> Phone.texts(report).contains("5.0\u5206"), 10000));
    assertTrue(Phone.texts(report).contains("\u5f97\u5206\u7387\uff1a50.0%"));

    Phone.click(report, R.id.mSureTextView);
    Activity review = Papers.next(report);
    // The review gives its total as score over full mark.
    assertTrue(Papers.run(() -> Phone.texts(review).contains("5.0/6.0\u5206"), 10000));
    // the wrong choice: none of its full mark
    assertTrue(Phone.texts(review).contains("\u5f97\u5206: 0.0/1.0"));
    // The redo button must be visible on the review before it is pressed.
    View redo = review.findViewById(R.id.redo);
    assertTrue(redo.isShown());
    redo.performClick();
    Activity again = Papers.next(review);
    // the whole info is answered again
    choose(again, "A. Songs");
    choose(again, "B. At school");
    // Again nothing is tapped, and the redone paper starts the review by itself.
    Activity reviewed = Papers.next(again);
    // After the redo the total is the full 6.0 of 6.0, and the record below must show that total
    // as 100.0%.
    assertTrue(Papers.run(() -> Phone.texts(reviewed).contains("6.0/6.0\u5206"), 10000));
    // the training record lists this attempt first, with the total after the redo
    Phone.click(main, R.id.mTrainRecordLayout);
    Activity record = Phone.next(main);
    RecyclerView rows = record.findViewById(R.id.mCotentRecycleView);
    // The rows appear only once the list has loaded, so this polls up to 5 s.
    assertTrue(Papers.run(() -> rows.getChildCount() > 0, 5000));
    List<String> first = Phone.texts(rows.getChildAt(0));
    // The texts are padded with three spaces on each side, as the record writes them. The failure
    // message lists the row's texts.
    assertTrue(first.toString(), first.contains("   Listen and speak test 1   ") && first.contains("   100.0%   "));
  }

  @Test
  public void microphoneTestThenBlanksAreMarkedWhateverTheirCaseAndSpacing() throws Exception {
    MainActivity main = StudyHubTest.studyTab();
    Papers.tap(main, "Listen and speak test 2");
    Activity soundTest = Papers.next(main);
    // Starting the test records, where the other test skipped it.
    Phone.click(soundTest, R.id.mStartTestTextView);
    // ten seconds of recording, then the recording plays back for the student to judge
    assertTrue(Papers.run(() -> soundTest.findViewById(R.id.mTestResultLayout).isShown(), 15000, 4));

    Phone.click(soundTest, R.id.mClearTextView);
    Activity paper = Papers.next(soundTest);
    ((EditText) paper.findViewById(R.id.mEditTextView)).setText("  Monday ");
    // Two levels up from the first field is the container whose child 1 holds the second blank.
    View second = ((android.view.ViewGroup) paper.findViewById(R.id.mEditTextView).getParent().getParent()).getChildAt(1);
    ((EditText) second.findViewById(R.id.mEditTextView)).setText("Red   bike");
    Activity report = Papers.next(paper);
    // A full rate means both typed answers were marked correct despite their spacing and case.
    assertTrue(Papers.run(() -> Phone.texts(report).contains("\u5f97\u5206\u7387\uff1a100.0%"), 10000));
  }
}
