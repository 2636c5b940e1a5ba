/*
 * Drives the signed-in student through the study hub's homework, exam, wrong-question and
 * training-record screens under Robolectric. It checks what each screen shows and the extras of
 * the activities each screen starts. Every test begins at fromStudyHub, which readies the phone
 * through Papers.phoneReady, signs in and switches to the study tab. Helpers then find views by
 * their text, climb to the tappable row, and advance the main looper with Papers.run between steps
 * so that server replies and delayed starts have landed before the next assertion. Tests that move
 * seeded server state put it back in a finally block, so it is restored even when an assertion
 * fails.
 */
package com.ralviro.app.ui.activites.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ralviro.app.ui.activites.listenandspecial.Papers.run;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.SignedIn;
import com.ralviro.app.ui.activites.H5Activity;
import com.ralviro.app.ui.activites.LookSimulationAnswerActivity;
import com.ralviro.app.ui.activites.listenandspecial.Papers;
import com.ralviro.app.ui.activites.listenandspecial.listen.ScoreReportActivity;
import com.ralviro.app.ui.activites.listenandspecial.listen.DoListenActivity;
import com.ralviro.app.ui.activites.listenandspecial.listen.TestSoundActivity;
import com.ralviro.app.ui.activites.wrong_topic.WrongTopicDetailActivity;
import com.ralviro.app.audio.EvalUtils;
import com.ralviro.app.ui.activites.wordandreadtext.Study;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.util.DotUtil;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Homework, exams, wrong questions and the training record, from the study hub's entries. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class StudyJobsTest {

  /** The seeded student signs in, opens the study tab and taps one of its entries. */
  private static Activity fromStudyHub(int entry) throws Exception {
    // Clears the app's double-tap guard, grants the recording and storage permissions, and
    // installs the fake media player and microphone before anything is tapped.
    Papers.phoneReady();
    Activity main = SignedIn.main("13800000001", "study123");
    Phone.click(main, R.id.mHomeWorkRadioButton);
    // An entry of 0 opens no tile and returns the main activity, so a test can come back to the
    // hub and open several tiles from it.
    return entry == 0 ? main : open(main, entry);
  }

  /**
   * Taps the tile and takes the activity it started. It then idles a second on the real-paced
   * clock so that the new screen's first load is in before the caller looks at it.
   */
  private static Activity open(Activity main, int entry) throws Exception {
    Phone.click(main, entry);
    Activity next = Phone.next(main);
    run(() -> false, 1000);
    return next;
  }

  /**
   * Exact-match form of the predicate search below.
   */
  private static View find(View view, String text) {
    return find(view, text::equals);
  }

  /**
   * Searches depth-first in child order and returns the first TextView whose text passes the test;
   * buttons and check boxes count, since they extend TextView. Unlike Papers.find it also searches
   * hidden views, and it returns null when nothing matches.
   */
  private static View find(View view, Predicate<String> text) {
    if (view instanceof TextView && text.test(((TextView) view).getText().toString())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static boolean shows(Activity activity, String text) {
    // The view's text must equal a whole element of the list Phone.texts returns; a substring does
    // not count.
    return Phone.texts(activity).contains(text);
  }

  /** The text, or the nearest of its parents that takes taps (a list row). */
  private static View row(View root, String text) {
    // The text must be present and must sit under a view with a click listener, because the loop
    // below has no other stop.
    View view = find(root, text);
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    return view;
  }

  private static void tap(Activity activity, String text) {
    // Clicks the row, then lets 300 ms of looper time pass so that the dialog or list change it
    // causes is in place.
    row(activity.getWindow().getDecorView(), text).performClick();
    run(() -> false, 300);
  }

  private static void tab(Activity activity, int position) {
    ((TabLayout) activity.findViewById(R.id.mTabLayout)).getTabAt(position).select();
    // A second of idle so the selected tab's list is in place before callers search it.
    run(() -> false, 1000);
  }

  private static void confirmDialog() {
    // Nothing waits here, so the dialog must already be showing when this is called.
    ShadowDialog.getLatestDialog().findViewById(R.id.setting_dialog_que_ding).performClick();
  }

  /** From the sound test a listening paper starts, after a recording the student calls clear. */
  private static DoListenActivity throughSoundTest(Activity list, long notBefore) throws Exception {
    // The sound test is started some time after the confirm, so this polls up to 8 s for its start
    // intent.
    assertTrue(run(() -> shadowOf(list).peekNextStartedActivity() != null, 8000));
    Activity test = Phone.next(list);
    assertTrue(test instanceof TestSoundActivity);
    Phone.click(test, R.id.mStartTestTextView);
    // The clear button shows once the recording has been played back. notBefore also keeps the
    // student on this screen until that wall-clock time, which the exam test uses to let its
    // deadline pass first; with 0 only the button matters.
    assertTrue(run(() -> test.findViewById(R.id.mClearTextView).isShown() && System.currentTimeMillis() > notBefore, 20000));
    Phone.click(test, R.id.mClearTextView);
    // Clearing starts the paper, and the cast fails if any other screen starts.
    return (DoListenActivity) Phone.next(test);
  }

  @Test
  public void homeworkIsDoneThenItsAnswersAreShown() throws Exception {
    // Entry 0 keeps the hub, because the homework list and the training record are both opened
    // from it again later in this test.
    Activity main = fromStudyHub(0);
    Activity homework = open(main, R.id.mHomeWorkLayout);
    tap(homework, "Listen and speak test 1");
    // The notice of the start dialog must be among the screen's texts before the dialog is
    // confirmed.
    assertTrue(shows(homework, "\u6539\u4f5c\u4e1a\u8001\u5e08\u8bbe\u7f6e\u4e86\u53ea\u5b8c\u6210\u4e00\u6b21\uff0c\u8bf7\u8ba4\u771f\u4f5c\u7b54"));
    confirmDialog();
    DoListenActivity paper = throughSoundTest(homework, 0);
    // The paper gets its context in a bundle extra: homework 501, flagged as homework-or-exam but
    // not as an exam.
    Bundle bundle = paper.getIntent().getBundleExtra("bundle");
    assertEquals(501, bundle.getInt("homeWork_id"));
    assertTrue(bundle.getBoolean("isHomeWorkOrExam"));
    assertFalse(bundle.getBoolean("isExam"));
    ((CompoundButton) find(paper.getWindow().getDecorView(), "A. Songs")).setChecked(true);
    assertTrue(run(() -> shadowOf(paper).peekNextStartedActivity() != null, 30000));
    Activity report = Phone.next(paper);
    assertTrue(report instanceof ScoreReportActivity);
    // the list now has it done, with its score, and its answers open from there
    Activity done = open(main, R.id.mHomeWorkLayout);
    tab(done, 1);
    // The score is the row's text that ends in the unit character. A leading 0 fails, so a scored
    // text such as 5.0 followed by the unit passes.
    String score = ((TextView) find(row(done.getWindow().getDecorView(), "Listen and speak test 1"), t -> t.endsWith("\u5206"))).getText().toString();
    assertFalse(score.startsWith("0"));
    tap(done, "Listen and speak test 1");
    // Tapping a finished row opens a dialog, and this button in it leads to the answer page.
    ShadowDialog.getLatestDialog().findViewById(R.id.keepOrLookTranTextView).performClick();
    assertTrue(run(() -> shadowOf(done).peekNextStartedActivity() != null, 3000));
    Activity answers = Phone.next(done);
    assertTrue(answers instanceof LookSimulationAnswerActivity);
    // Here the homework id arrives as a plain int extra, not inside the bundle.
    assertEquals(501, answers.getIntent().getIntExtra("homeWork_id", 0));
    // the training record lists it first, with that score out of the paper's 6
    View first = ((ViewGroup) open(main, R.id.mTrainRecordLayout).findViewById(R.id.mCotentRecycleView)).getChildAt(0);
    // The score cell is built the way the record formats it: the unit is stripped, the rest is
    // parsed as a float and passed through DotUtil.getFloatValue. Each cell is padded with three
    // spaces on both sides, because the record's texts are padded that way and find matches them
    // exactly.
    for (String cell : new String[] {"Listen and speak test 1", DotUtil.getFloatValue(Float.parseFloat(score.replace("\u5206", ""))), "6"}) {
      assertTrue(cell, find(first, "   " + cell + "   ") != null);
    }
  }

  @Test
  public void wordHomeworkIsDoneFromTheList() throws Exception {
    Activity main = fromStudyHub(0);
    Activity list = open(main, R.id.mHomeWorkLayout);
    tap(list, "Fruit words");
    confirmDialog();
    // A word homework also goes through the confirm dialog, then a delayed start of the screen
    // where the practice types are picked.
    assertTrue(run(() -> shadowOf(list).peekNextStartedActivity() != null, 8000));
    Activity select = Phone.next(list);
    // homework takes every practice type: read, choose (option A) and write "apple" on each page
    Phone.click(select, R.id.mStartTextView);
    Activity words = Phone.next(select);
    assertEquals(507, words.getIntent().getBundleExtra("bundle").getInt("homeWork_id"));
    // Each pass waits 1.5 s for the word screen to start another activity, and the loop ends only
    // when one starts.
    while (!run(() -> shadowOf(words).peekNextStartedActivity() != null, 1500)) {
      View page = Study.page(words);
      // On a recording page, tapping record starts an evaluation. Half a second later a fixed
      // result is handed to the shared EvalUtils instance, as if the evaluator had answered.
      if (page.findViewById(R.id.mRecordSDKImageview) != null) {
        Study.click(words, R.id.mRecordSDKImageview);
        run(() -> false, 500);
        EvalUtils.getDefault().onResult("{\"overall\":85,\"accuracy\":80,\"integrity\":90,\"fluency\":70}", false);
      } else if (page.findViewById(R.id.mWordEditText) != null) {
        ((EditText) page.findViewById(R.id.mWordEditText)).setText("apple");
      }
      // Tries each advance button in turn, but only while the page handled above is still current.
      // Once a click moves to another page, the remaining ids are skipped, so they cannot act on
      // the new page.
      for (int id : new int[] {R.id.mStartTextView, R.id.mOverTextView, R.id.ATotalLayout, R.id.mReadOverTextView}) {
        if (Study.page(words) == page && page.findViewById(id) != null) {
          Study.click(words, id);
          run(() -> false, 1500);
        }
      }
    }
    // done, with the stars of its 48 of 80
    Activity done = open(main, R.id.mHomeWorkLayout);
    tab(done, 1);
    View row = row(done.getWindow().getDecorView(), "Fruit words");
    // The row must contain the completion status text.
    assertTrue(find(row, "\u5df2\u5b8c\u6210") != null);
    // getStarMark is a float, so it is compared within 0.01.
    assertEquals(3f, ((StarBarView) row.findViewById(R.id.mStartRatingBar)).getStarMark(), 0.01f);
  }

  @Test
  public void homeworkTabsFollowDeadlinesLocksAndReturns() throws Exception {
    // A nonzero entry opens the homework list straight from the hub.
    Activity homework = fromStudyHub(R.id.mHomeWorkLayout);
    // returned for redoing: continue or restart, whatever the completion count
    assertTrue(shows(homework, "\u9000\u56de\u91cd\u505a"));
    tap(homework, "Listen and speak test 2");
    // This dialog is the continue-or-restart choice. It is dismissed so the next tap does not find
    // it.
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().dismiss();
    // a course the student has not bought keeps its homework locked
    tap(homework, "Listen and speak test 3");
    // The lock is recognised by the class name of the dialog, and no activity start may be queued.
    assertEquals("AddCourseDialog", ShadowDialog.getLatestDialog().getClass().getSimpleName());
    assertNull(shadowOf(homework).peekNextStartedActivity());
    ShadowDialog.getLatestDialog().dismiss();
    // Tab 1 holds the ended paper, with its score text and a status text.
    tab(homework, 1);
    assertTrue(shows(homework, "Unit 1 listening"));
    assertTrue(shows(homework, "1.0\u5206"));
    assertTrue(shows(homework, "\u5df2\u7ed3\u675f"));
    // Tab 2 lists only the returned paper. Tapping it there queues no activity start.
    tab(homework, 2);
    assertTrue(shows(homework, "Listen and speak test 2"));
    assertFalse(shows(homework, "Unit 1 listening"));
    tap(homework, "Listen and speak test 2");
    assertNull(shadowOf(homework).peekNextStartedActivity());
  }

  @Test
  public void examHandsItselfInWhenTimeRunsOut() throws Exception {
    Activity main = fromStudyHub(0);
    // the teacher sets the deadline to pass while the student is still on the sound test
    Phone.server().moveDeadline(601, 5);
    long deadline = System.currentTimeMillis() + 6000;
    try {
      Activity exams = open(main, R.id.mExamLayout);
      tap(exams, "Listen and speak test 2");
      confirmDialog();
      DoListenActivity paper = throughSoundTest(exams, deadline);
      assertTrue(paper.getIntent().getBundleExtra("bundle").getBoolean("isExam"));
      // Nothing is answered, so the paper itself must start the report.
      assertTrue(run(() -> shadowOf(paper).peekNextStartedActivity() != null, 10000));
      // getNextStartedActivity consumes the intent. The report is checked only as an intent and is
      // never created.
      Intent report = shadowOf(paper).getNextStartedActivity();
      assertEquals(ScoreReportActivity.class.getName(), report.getComponent().getClassName());
      // The report intent must carry the automatic hand-in flag set to true.
      assertTrue(report.getBooleanExtra("isExamAndAutoTakUp", false));
      // handed in just after the deadline, it still counts: the exam is done
      Activity done = open(main, R.id.mExamLayout);
      tab(done, 1);
      assertTrue(shows(done, "Listen and speak test 2"));
    } finally {
      Phone.server().moveDeadline(601, 1800);
    }
  }

  @Test
  public void wrongQuestionsAreDeletedAndRedone() throws Exception {
    Activity wrong = fromStudyHub(R.id.mWrongTopicLayout);
    // Tab 3 shows the spelling question but not the listening one, which is opened from tab 2
    // below.
    tab(wrong, 3);
    assertTrue(shows(wrong, "Spell the word"));
    assertFalse(shows(wrong, "Listen and choose the answer"));
    // Enters manage mode, then deletes with nothing selected. Only a toast comes, and its prompt
    // text is checked.
    Phone.click(wrong, R.id.mManagerTextView);
    Phone.click(wrong, R.id.mDeleteTextView);
    assertEquals("\u8bf7\u9009\u62e9\u8981\u5220\u9664\u7684\u9519\u9898", ShadowToast.getTextOfLatestToast());
    // In manage mode a tapped row is selected, not opened. Two rows are selected before deleting.
    tap(wrong, "Spell the word");
    tap(wrong, "Choose the word");
    Phone.click(wrong, R.id.mDeleteTextView);
    run(() -> false, 1000);
    assertEquals("\u5220\u9664\u6210\u529f", ShadowToast.getTextOfLatestToast());
    // Switching away and back reloads tab 3, so the deleted rows are gone while another remains.
    tab(wrong, 0);
    tab(wrong, 3);
    assertFalse(shows(wrong, "Spell the word"));
    assertTrue(shows(wrong, "Choose the best reply"));
    // Leaves manage mode, so the next tap opens a detail instead of selecting a row.
    Phone.click(wrong, R.id.mManagerTextView);

    tab(wrong, 2);
    tap(wrong, "Listen and choose the answer");
    Activity detail = Phone.next(wrong);
    run(() -> false, 1000);
    // tries is the number of attempt rows on the detail before the redo, and the redo must add
    // exactly one.
    int tries = ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.mRecycleView)).getAdapter().getItemCount();
    Phone.click(detail, R.id.mReDoTextView);
    assertTrue(run(() -> shadowOf(detail).peekNextStartedActivity() != null, 8000));
    DoListenActivity redo = (DoListenActivity) Phone.next(detail);
    // The redo paper carries wrong note 801 in its bundle.
    assertEquals(801, redo.getIntent().getBundleExtra("bundle").getInt("wrongnote_id"));
    ((CompoundButton) find(redo.getWindow().getDecorView(), "To the park")).setChecked(true);
    assertTrue(run(() -> shadowOf(redo).peekNextStartedActivity() != null, 20000));
    Activity answers = Phone.next(redo);
    assertTrue(answers instanceof LookSimulationAnswerActivity);
    assertEquals(801, answers.getIntent().getIntExtra("wrongnote_id", 0));
    // The answer page must show the chosen answer once it has loaded.
    assertTrue(run(() -> shows(answers, "To the park"), 3000));

    // A new detail screen for note 801 is built from an explicit intent, so it loads the attempts
    // again. titleId is passed as a string.
    Activity again = Phone.open(new Intent(RuntimeEnvironment.getApplication(), WrongTopicDetailActivity.class)
        .putExtra("wrongnote_id", 801).putExtra("titleId", "0"));
    run(() -> false, 1000);
    assertEquals(tries + 1, ((androidx.recyclerview.widget.RecyclerView) again.findViewById(R.id.mRecycleView)).getAdapter().getItemCount());
    // The new attempt's score text must be on the refreshed detail.
    assertTrue(shows(again, "2.0\u5206"));
  }

  @Test
  public void wrongQuestionWithoutRedoStaysPut() throws Exception {
    Activity wrong = fromStudyHub(R.id.mWrongTopicLayout);
    tab(wrong, 1);
    tap(wrong, "Fill in the blank");
    Activity detail = Phone.next(wrong);
    run(() -> false, 1000);
    // This question has no redo, so pressing redo must start nothing, even after a second.
    Phone.click(detail, R.id.mReDoTextView);
    run(() -> false, 1000);
    assertNull(shadowOf(detail).peekNextStartedActivity());
  }

  @Test
  public void trainingRecordListsPracticesAndOpensTheirPages() throws Exception {
    Activity record = fromStudyHub(R.id.mTrainRecordLayout);
    // Before filtering, the record shows both of these status texts.
    assertTrue(shows(record, "\u9000\u56de\u91cd\u505a"));
    assertTrue(shows(record, "\u8fdb\u884c\u4e2d"));
    // newest first: the seeded attempts (3, 6, 30, 80 and 100 hours old) close the list, below today's
    ViewGroup rows = record.findViewById(R.id.mCotentRecycleView);
    String[] seeded = {"Phonetic symbols: /\u00e6/", "Reading test 1", "Unit 1 listening", "Listen and speak test 1", "Listen and speak test 2"};
    for (int i = 0; i < seeded.length; i++) {
      // With n rows, seeded[i] is child n-5+i. For example, with 7 rows the first seeded row is
      // child 2 and the last is child 6.
      assertTrue(seeded[i], find(rows.getChildAt(rows.getChildCount() - seeded.length + i), "   " + seeded[i] + "   ") != null);
    }
    // filtered to the student's own practice, homework and exams leave the list
    Phone.click(record, R.id.mRightTitleTextView);
    View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    row(filter, "\u81ea\u4e3b\u7ec3\u4e60").performClick();
    filter.findViewById(R.id.sureTextView).performClick();
    run(() -> false, 1000);
    // After filtering, the homework status text seen before is gone.
    assertFalse(shows(record, "\u9000\u56de\u91cd\u505a"));
    // a phonetic symbol's page opens at once; a paper's once the server has its answers
    assertTrue(look(record, "   Phonetic symbols: /\u00e6/   ").contains("tch/phone/symbolscore?phone=android&symbol_id=801&homework_id=0&student_id=1001"));
    assertTrue(look(record, "   Reading test 1   ").contains("tch/phone/score?phone=android&score_id=9004&token="));
  }

  /** Taps 查看 (look) on the oldest row of that name (the seeded one). */
  private static String look(Activity record, String name) {
    ViewGroup rows = record.findViewById(R.id.mCotentRecycleView);
    View last = null;
    // The last matching child wins, so with duplicates the bottom-most row is used; the
    // newest-first order makes that the seeded one. If no row matches, last stays null and the
    // click below throws.
    for (int i = 0; i < rows.getChildCount(); i++) {
      last = find(rows.getChildAt(i), name) != null ? rows.getChildAt(i) : last;
    }
    // Only the row's look button is clicked, not the row itself.
    last.findViewById(R.id.lookTextView).performClick();
    assertTrue(run(() -> shadowOf(record).peekNextStartedActivity() != null, 3000));
    Intent page = shadowOf(record).getNextStartedActivity();
    // The started screen must be the web page activity, and its url extra is returned.
    assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
    return page.getStringExtra("url");
  }
}
