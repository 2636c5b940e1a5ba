package com.ralviro.app.ui.activites.wordandreadtext;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.audio.EvalUtils;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Reading a text aloud (J11): each sentence scored, then the paper's answers. */
@RunWith(AppTestRunner.class)
public class ReadTextTest {
  @Test
  public void readEachPartThenSeeTheAnswers() throws Exception {
    Activity units = Study.tile(R.id.mReadTextTextView);
    Study.tap(units, "Unit 1 My day");
    Activity list = Study.next(units);
    Study.tap(list, "My morning");
    Activity read = Study.next(list);
    Study.pause(1000);
    // the engine's overall score of 100 makes the 10 points a part is worth
    for (int score : new int[] {85, 55}) {
      View page = Study.page(read);
      Study.click(read, R.id.mRecordSDKImageview);
      Study.pause(500);
      EvalUtils.getDefault().onResult("{\"overall\":" + score + ",\"accuracy\":80,\"integrity\":90,\"fluency\":70}", false);
      assertTrue(Study.run(() -> Study.shows(page, Math.round(score / 10.0) + ".0\u5206")));
      assertTrue(Study.shows(page, "90.0\u5206"));
      Study.click(read, R.id.mOverTextView);
      Study.pause(1500);
    }
    Activity answers = Study.next(read);
    assertTrue(Study.run(() -> Phone.texts(answers).contains("\u5f97\u5206\u7387\uff1a75.0%")));
  }
}
