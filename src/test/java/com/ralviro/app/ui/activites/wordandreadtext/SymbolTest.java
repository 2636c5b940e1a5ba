/*
 * Practises one phonetic symbol: opens it from the chart, reads its two exercises with injected
 * engine results, and checks the total rate on the answers. It then opens the training record to
 * see the same rate there. The answers and the record must agree, so the record depends on the
 * practice's result having been saved.
 */
package com.ralviro.app.ui.activites.wordandreadtext;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.audio.EvalUtils;
import com.ralviro.app.ui.hua_dong.TrainRecordActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Practising phonetic symbols: the chart, a symbol, its exercises read, the answers. */
@RunWith(AppTestRunner.class)
public class SymbolTest {
  @Test
  public void practiseOneSymbol() throws Exception {
    Activity chart = Study.tile(R.id.mSoundMarkTextView);
    Study.tap(chart, "\u00e6");
    Activity show = Study.next(chart);
    assertTrue(Study.run(() -> Phone.texts(show).contains("\u5f00\u59cb\u8bad\u7ec3")));
    Phone.click(show, R.id.mStartTrainTextView);
    Activity practise = Study.next(show);
    Study.pause(1000);
    // Two exercises are read, one with each score, and the final rate depends on both.
    for (int score : new int[] {85, 55}) {
      Study.click(practise, R.id.mRecordSDKImageview);
      Study.pause(500);
      EvalUtils.getDefault().onResult("{\"overall\":" + score + ",\"accuracy\":80,\"integrity\":90,\"fluency\":70}", false);
      // The overall score is shown as it is, so 85 appears as 85.0 with the points suffix.
      assertTrue(Study.run(() -> Phone.texts(practise).contains(score + ".0\u5206")));
      Study.pause(1500);
      Study.click(practise, R.id.mReadOverTextView);
      Study.pause(1500);
    }
    Activity answers = Study.next(practise);
    // The rate is the mean of the two readings, (85 + 55) / 2 = 70, written on its own line and
    // followed by a space.
    assertTrue(Study.run(() -> Phone.texts(answers).contains("\u603b\u5f97\u5206\u7387:\n70.0% ")));
    assertTrue(Phone.texts(answers).contains("2.bag"));
    // the practice enters the training record with its score
    Activity record = Phone.open(new Intent(answers, TrainRecordActivity.class).putExtra("student_id", 1001));
    assertTrue(Study.run(() -> Phone.texts(record).contains("   70.0%   ")));
  }
}
