/*
 * Reads a sentence set after its recording: the preview lists the sentences, then each sentence
 * gets an engine result injected through `EvalUtils.onResult`. The finish opens a web page whose
 * address names the item read. Pauses separate the taps because the screens ignore taps that
 * follow too closely.
 */
package com.ralviro.app.ui.activites.wordandreadtext;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.audio.EvalUtils;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Reading sentences after the recording: the preview, each sentence scored, the finish. */
@RunWith(AppTestRunner.class)
public class SentenceReadTest {
  @Test
  public void readEachSentenceThenFinish() throws Exception {
    Activity units = Study.tile(R.id.mSentenceToRead);
    Study.tap(units, "Unit 1 Greetings");
    Activity list = Study.next(units);
    Study.tap(list, "Saying hello");
    Activity preview = Study.next(list);
    // Gives the preview time to load its sentences before its texts are checked.
    Study.pause(1000);
    assertTrue(Phone.texts(preview).contains("Good morning."));
    Phone.click(preview, R.id.mStartTrainTextView);
    Activity read = Study.next(preview);
    Study.pause(1000);
    for (int score : new int[] {85, 55}) {
      Phone.click(read, R.id.mRecordSDKImageview);
      Study.pause(500);
      // The result carries a `wordInfo` entry for one word, which the sentence screen reads
      // alongside the overall score.
      EvalUtils.getDefault().onResult("{\"overall\":" + score + ",\"accuracy\":80,\"integrity\":90,\"fluency\":70,\"wordInfo\":[{\"refText\":\"Good\",\"score\":" + score + "}]}", false);
      // Unlike the text reading, the overall score appears unchanged here: 85 is shown as 85.0
      // with the points suffix.
      assertTrue(Study.run(() -> Phone.texts(read).contains(score + ".0\u5206")));
      Phone.click(read, R.id.mReadOverTextView);
      Study.pause(1500);
    }
    Activity done = Study.next(read);
    // the finished reading's answers are the school's web page for this item
    assertTrue(done.getIntent().getStringExtra("url").contains("follow_id=5901"));
  }
}
