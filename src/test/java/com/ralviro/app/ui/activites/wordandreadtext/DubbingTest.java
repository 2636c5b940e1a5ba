/*
 * Drives three fun-dubbing and small-class flows from the study tab. `Study` opens the tile and
 * waits on the phone's clock, and `Phone` reads screen texts. The private helpers work on one
 * dubbing screen in a fixed order: `voice` installs the microphone source, and `record` waits for
 * `openRow` to report the wanted sentence before it taps record. `tapClip` feeds `clip`, which
 * opens a clip's preview. The score screen's percentage is read and then expected back on the
 * reopened clip, so the first test depends on the score persisting between visits.
 */
package com.ralviro.app.ui.activites.wordandreadtext;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Fun dubbing and small classes: a clip previewed, dubbed sentence by sentence, synthesised and scored; a locked class. */
@RunWith(AppTestRunner.class)
public class DubbingTest {
  @Test
  public void previewDubEachSentenceThenSeeTheScore() throws Exception {
    // Each test starts its own signed-in session through `Study.tile`, so the list screen is fresh
    // here and nothing carries over from another test.
    Activity list = Study.tile(R.id.mFunVoiceTextView);
    Activity preview = clip(list, "At the zoo");
    assertTrue(Phone.texts(preview).contains("\u96be\u6613\u7a0b\u5ea6\uff1a\u7b80\u5355"));
    Phone.click(preview, R.id.mStartDoTextView);
    Activity dub = Study.next(preview);
    assertTrue(Study.run(() -> Phone.texts(dub).contains("Look at the panda.")));
    // The source must be in place before the first recording starts, because the recorder reads
    // from whatever source is installed when it runs.
    voice(true);
    // each sentence is recorded over the clip and scored; after the last the button synthesises
    for (String[] step : new String[][] {{"Look at the panda.", "\u4e0b\u4e00\u53e5"}, {"It is eating.", "\u5408\u6210\u914d\u97f3"}}) {
      // The first step's button label is expected after the first sentence and the second label
      // after the last, so the order of the two pairs matters.
      record(dub, step[0]);
      assertTrue(Study.run(() -> Phone.texts(dub).contains(step[1])));
      Phone.click(dub, R.id.mNextTextView);
    }
    Activity score = Study.next(dub);
    assertTrue(Study.run(() -> Phone.texts(score).contains("\u53d1\u97f3\uff1a100")));
    // The filter finds the one text that starts with the three-character score label, and
    // `substring(3)` keeps only what follows it, the percentage that the reopened clip must repeat
    // exactly.
    String percent = Phone.texts(score).stream().filter(t -> t.startsWith("\u5f97\u5206\uff1a")).findFirst().get().substring(3);
    // the clip opened again shows its last score and offers to dub it again
    Activity again = clip(list, "At the zoo");
    assertTrue(Phone.texts(again).contains("\u4e0a\u6b21\u6210\u7ee9\uff1a" + percent));
    assertTrue(Phone.texts(again).contains("\u91cd\u65b0\u914d\u97f3"));
  }

  @Test
  public void aLockedClipStaysShutAndAnUnscoredSentenceComesBeforeTheSynthesis() throws Exception {
    Activity list = Study.tile(R.id.mFunVoiceTextView);
    // the unpaid student's locked clip opens the add-course dialog, not its preview
    tapClip(list, "Space trip");
    // Waiting on the dialog instead of asserting at once lets any server round trip behind the
    // locked-clip check finish first.
    assertTrue(Study.run(() -> ShadowDialog.getLatestDialog().isShowing()));
    // Nothing was started from the list, so the tap was refused before any preview could open.
    assertNull(shadowOf(list).peekNextStartedActivity());
    ShadowDialog.getLatestDialog().dismiss();
    Activity preview = clip(list, "In the park");
    Phone.click(preview, R.id.mStartDoTextView);
    Activity dub = Study.next(preview);
    // a microphone that gives nothing: the engine's failure is shown and the sentence stays undone
    voice(false);
    record(dub, "The sun is out.");
    assertTrue(Study.run(() -> "\u8bc4\u6d4b\u5931\u8d25,\u8bf7\u91cd\u8bd5".equals(ShadowToast.getTextOfLatestToast())));
    // the student moves on and dubs the second and third sentences
    voice(true);
    for (String sentence : new String[] {"Let us fly a kite.", "What a windy day!"}) {
      // the list shows about one sentence at a time: the student scrolls down to it
      RecyclerView sentences = dub.findViewById(R.id.mRecycleView);
      // `Study.shows` only matches visible views, so the loop scrolls one viewport height at a
      // time until the row is in view; it never ends if the sentence is missing from the list.
      while (!Study.shows(sentences, sentence)) {
        sentences.scrollBy(0, sentences.getHeight());
      }
      // Tapping the sentence makes its row the open one, and `record` then waits for that before
      // it taps record.
      Study.tap(dub, sentence);
      record(dub, sentence);
      // scored: the sentence shows in the colours of its words' scores
      assertTrue(Study.run(() -> !Phone.texts(dub).contains(sentence)));
    }
    // "next" leads back to the first sentence, not to the synthesis
    Phone.click(dub, R.id.mNextTextView);
    // The row that failed to score is the one still undone, so "next" returns to it instead of
    // opening the synthesis.
    assertTrue(Study.run(() -> openRow(dub) != null && Study.shows(openRow(dub), "The sun is out.")));
  }

  @Test
  public void smallClassesPlayOrAskForTheCourse() throws Exception {
    // the tile is hidden on the study tab; its tap still opens the list
    Activity list = Study.tile(R.id.mSmallClassTextView);
    Study.tap(list, "Saying the time");
    Activity video = Study.next(list);
    assertTrue(video.getIntent().getStringExtra("url").endsWith("/media/clip.mp4"));
    // the unpaid student's locked class opens the add-course dialog, not the video
    Study.tap(list, "Talking about the weather");
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertNull(shadowOf(list).peekNextStartedActivity());
  }

  /** Taps a clip and returns its preview. */
  private static Activity clip(Activity list, String name) throws Exception {
    tapClip(list, name);
    return Study.next(list);
  }

  /** Taps a clip's picture: what takes the tap. */
  private static void tapClip(Activity list, String name) {
    // The result of `run` is ignored: it only waits up to its limit, and `find` on the next line
    // then returns whatever is showing.
    Study.run(() -> Study.shows(list.getWindow().getDecorView(), name));
    View row = Study.find(list.getWindow().getDecorView(), name);
    // The name text sits inside the clip's tile, so the walk climbs parents until it reaches a
    // view that contains `bgImageView`, the picture that takes the click.
    while (row.findViewById(R.id.bgImageView) == null) {
      row = (View) row.getParent();
    }
    row.findViewById(R.id.bgImageView).performClick();
  }

  /** Waits for the sentence to be the open one, taps its record button and lets its time run out. */
  private static void record(Activity dub, String sentence) {
    // `record` needs an open row, and `openRow` is null until the list has laid out a row with its
    // controls visible.
    Study.run(() -> openRow(dub) != null && Study.shows(openRow(dub), sentence));
    View button = openRow(dub).findViewById(R.id.mRecordSDKImageview);
    button.performClick();
    // The record button stays disabled while the clip and recording play, so waiting for it to be
    // enabled again waits out the sentence's time.
    Study.run(button::isEnabled);
  }

  /** The sentence row the screen has open: the one whose controls show. */
  private static View openRow(Activity dub) {
    RecyclerView list = dub.findViewById(R.id.mRecycleView);
    for (int i = 0; i < list.getChildCount(); i++) {
      // Only the open row has `AudioTotalLayout` visible, so the first child found with it is the
      // open sentence.
      if (list.getChildAt(i).findViewById(R.id.AudioTotalLayout).getVisibility() == View.VISIBLE) {
        return list.getChildAt(i);
      }
    }
    // Null when no laid-out child is open, for example while the list is scrolling or before it
    // has loaded.
    return null;
  }

  /** The microphone: a steady loud tone, or nothing at all. */
  private static void voice(boolean loud) {
    // The source stays installed for the whole test, so later recordings get the same sound until
    // `voice` is called again.
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
        // The samples are 16-bit little-endian PCM built two bytes at a time, and `i + 1 < size`
        // leaves an odd trailing byte untouched. When `loud` is false the loop does not run at
        // all.
        for (int i = 0; loud && i + 1 < size; i += 2) {
          // The byte index `i` drives the sine wave, so one period spans 160 bytes, or 80 samples.
          // At `i = 40` the sine is 1 and `s` is 6000 (0x1770), which writes 0x70 and then 0x17.
          short s = (short) (6000 * Math.sin(i * Math.PI / 80));
          data[offset + i] = (byte) s;
          data[offset + i + 1] = (byte) (s >> 8);
        }
        // A full buffer is reported when loud, and -1 otherwise, which the reader takes as a read
        // failure rather than silence.
        return loud ? size : -1;
      }
    });
  }
}
