/*
 * Checks the study hub on the main screen: what it lists for the chosen grade, and that a paper of
 * an unbought course stays locked until the server grants the course and the hub is told to
 * refresh. studyTab is the entry point shared with the other paper tests. Tests that change the
 * grade or the course grant put the original back in a finally block, so the seeded state is
 * restored even when an assertion fails.
 */
package com.ralviro.app.ui.activites.listenandspecial;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.MainActivity;
import com.ralviro.app.Phone;
import com.ralviro.app.SignedIn;
import com.ralviro.app.R;
import com.ralviro.app.bean.event.RefreshStudyFrament;
import de.greenrobot.event.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The study hub: grade, status header, tiles, the listen-and-speak papers and the books. */
@RunWith(AppTestRunner.class)
public class StudyHubTest {

  /** Logs the seeded student in through the launcher and opens the study tab. */
  static MainActivity studyTab() throws Exception {
    Papers.phoneReady();
    MainActivity main = (MainActivity) SignedIn.main("13800000001", "study123");
    Phone.click(main, R.id.mHomeWorkRadioButton);
    // Waits until the hub lists the first paper, which shows that its data has arrived.
    Phone.settle(() -> Phone.texts(main).contains("Listen and speak test 1"));
    return main;
  }

  private static void chooseGrade(MainActivity main, String grade) {
    // The grade text opens a picker dialog. The grade is tapped inside it, and the wait ends once
    // the hub shows the chosen grade.
    Phone.click(main, R.id.mGradleTextView);
    Papers.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), grade);
    Phone.settle(() -> Phone.texts(main).contains(grade));
  }

  @Test
  public void hubShowsGradePapersBooksAndFollowsTheChosenGrade() throws Exception {
    MainActivity main = studyTab();
    // Every entry must appear, in any order.
    assertTrue(Phone.texts(main).containsAll(java.util.List.of("Grade 7", "Listen and speak test 1",
        "Listen and speak test 3", "English Book 7A", "English Book 7B", "\u4e13\u9879\u8bad\u7ec3", "\u914d\u5957\u56fe\u4e66")));
    try {
      chooseGrade(main, "Grade 8");
      // Under grade 8 the grade 7 paper must disappear, and the result of settle is asserted.
      assertTrue(Phone.settle(() -> !Phone.texts(main).contains("Listen and speak test 1")));
    } finally {
      // Back to grade 7 in every case, and the paper must be listed again.
      chooseGrade(main, "Grade 7");
    }
    assertTrue(Phone.settle(() -> Phone.texts(main).contains("Listen and speak test 1")));
  }

  /** Whether the hub's row of this title shows the lock icon. */
  private static boolean locked(View view, String title) {
    // A row is recognised by holding both the lock image and the title view. Once a row with that
    // title is found, its answer is final and its children are not searched.
    View lock = view.findViewById(R.id.mDownLoadImageView);
    TextView name = view.findViewById(R.id.mTitleTextView);
    if (lock != null && name != null && title.equals(name.getText().toString())) {
      // Counts only when the image is visible and was created from the lock resource, read through
      // the drawable's shadow.
      return lock.getVisibility() == View.VISIBLE
          && shadowOf(((ImageView) lock).getDrawable()).getCreatedFromResId() == R.mipmap.suo_tou;
    }
    // Stops at views that are not groups, since they have no children.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      if (locked(((ViewGroup) view).getChildAt(i), title)) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void lockedPaperOpensOnlyOnceTheCourseIsGranted() throws Exception {
    MainActivity main = studyTab();
    Papers.tap(main, "Listen and speak test 3");
    // Half a second for the lock dialog to show.
    Papers.run(() -> false, 500);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertNull(shadowOf(main).peekNextStartedActivity());
    ShadowDialog.getLatestDialog().dismiss();
    assertTrue(locked(main.getWindow().getDecorView(), "Listen and speak test 3"));

    // Grants the course on the fake server, then posts the hub's refresh event so that the hub
    // reloads without leaving the screen.
    Phone.server().grantCourse("13800000001", "listen-plus", true);
    try {
      EventBus.getDefault().post(new RefreshStudyFrament(true));
      // the hub lists the paper again, without its lock, once the refresh has answered
      assertTrue(Phone.settle(() -> !locked(main.getWindow().getDecorView(), "Listen and speak test 3")));
      Papers.tap(main, "Listen and speak test 3");
      assertTrue(Papers.next(main).getClass().getSimpleName().equals("TestSoundActivity"));
    } finally {
      // The grant is withdrawn in every case, so other tests find the paper locked again.
      Phone.server().grantCourse("13800000001", "listen-plus", false);
    }
  }
}
