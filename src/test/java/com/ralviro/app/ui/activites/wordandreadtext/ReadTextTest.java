/*
 * Reads a text aloud one part at a time, feeding the speech engine's result straight into
 * `EvalUtils.onResult` instead of real audio. The test then checks the points shown per part, the
 * rate on the answer list, and that redoing a part returns to the answers with its new points.
 * Every engine step is preceded by a tap on the current ViewPager2 page and followed by pauses,
 * because the screens ignore taps that come too soon.
 */
package com.ralviro.app.ui.activites.wordandreadtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.audio.EvalUtils;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Reading a text aloud: each sentence scored, then the paper's answers, one part redone. */
@RunWith(AppTestRunner.class)
public class ReadTextTest {
  @Test
  public void readEachPartThenSeeTheAnswers() throws Exception {
    Activity units = Study.tile(R.id.mReadTextTextView);
    Study.tap(units, "Unit 1 My day");
    Activity list = Study.next(units);
    Study.tap(list, "My morning");
    Activity read = Study.next(list);
    // Lets the reading screen load its parts and set up the engine before the first tap on record.
    Study.pause(1000);
    // the engine's overall score of 100 makes the 10 points a part is worth
    for (int score : new int[] {85, 55}) {
      View page = Study.page(read);
      // Starting the recording first is what makes the screen wait for an engine result, so it
      // must come before `onResult`.
      Study.click(read, R.id.mRecordSDKImageview);
      Study.pause(500);
      EvalUtils.getDefault().onResult("{\"overall\":" + score + ",\"accuracy\":80,\"integrity\":90,\"fluency\":70}", false);
      // Part points are the overall score divided by ten and rounded: 85 gives 8.5, which rounds
      // to 9, and 55 gives 5.5, which rounds to 6.
      assertTrue(Study.run(() -> Study.shows(page, Math.round(score / 10.0) + ".0\u5206")));
      // The integrity value of 90 is shown as it is, with one decimal and the points suffix.
      assertTrue(Study.shows(page, "90.0\u5206"));
      Study.click(read, R.id.mOverTextView);
      Study.pause(1500);
    }
    Activity answers = Study.next(read);
    // The two parts score 9 and 6 out of 10 each, so 15 of 20 gives the 75.0% rate.
    assertTrue(Study.run(() -> Phone.texts(answers).contains("\u5f97\u5206\u7387\uff1a75.0%")));
    // one row a part (the first in sight): its points, its accuracy and the text read
    RecyclerView rows = answers.findViewById(R.id.mViewPager);
    assertTrue(Study.run(() -> Phone.texts(answers).containsAll(List.of("\u5f97\u5206: 9.0/10.0", "\u51c6\u786e\u5ea6: 80", "I get up at seven."))));
    // The adapter counts both parts even when only one row is laid out on screen.
    assertEquals(2, rows.getAdapter().getItemCount());
    // the first part read again, better: the answers come back with its new points
    rows.getChildAt(0).findViewById(R.id.redo).performClick();
    Activity again = Study.next(answers);
    Study.pause(1000);
    Study.click(again, R.id.mRecordSDKImageview);
    Study.pause(500);
    EvalUtils.getDefault().onResult("{\"overall\":100,\"accuracy\":80,\"integrity\":90,\"fluency\":70}", false);
    Study.pause(1500);
    Study.click(again, R.id.mOverTextView);
    Activity back = Study.next(again);
    // An overall score of 100 gives the full 10 points for the redone part.
    assertTrue(Study.run(() -> Phone.texts(back).contains("\u5f97\u5206: 10.0/10.0")));
  }
}
