package com.ralviro.app.ui.activites.wordandreadtext;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** Fun dubbing (J14) and small classes (J15): the lists, a clip opened, its sentences; a locked class. */
@RunWith(AppTestRunner.class)
public class DubbingTest {
  @Test
  public void previewThenDubAClip() throws Exception {
    Activity list = Study.tile(R.id.mFunVoiceTextView);
    Study.run(() -> Phone.texts(list).contains("At the zoo"));
    // the clip's picture is what takes the tap
    View row = Study.find(list.getWindow().getDecorView(), "At the zoo");
    while (row.findViewById(R.id.bgImageView) == null) {
      row = (View) row.getParent();
    }
    row.findViewById(R.id.bgImageView).performClick();
    Activity preview = Study.next(list);
    assertTrue(Phone.texts(preview).contains("\u96be\u6613\u7a0b\u5ea6\uff1aeasy"));
    Phone.click(preview, R.id.mStartDoTextView);
    Activity dub = Study.next(preview);
    assertTrue(Study.run(() -> Phone.texts(dub).contains("Look at the panda.")));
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
}
