/*
 * Drives the my-courses screen against seeded accounts. It checks the row states for the first
 * student, switching the active course, confirming parent-paid orders one by one, and, for another
 * student, joining a class through a teacher search and then leaving it. Rows are found by the
 * start of their title text, because their order is not assumed. The tall screen qualifier lets
 * the list lay out every row at once, since row only looks at the child views the RecyclerView has
 * created.
 */
package com.ralviro.app.ui.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.SignedIn;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My courses of the seeded student 13800000001; joining and leaving a class, for 13800000008. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h3000dp")
public class MyCourseActivityTest {
  /** The course row whose title starts with this city, once the list shows it. */
  private static View row(Activity courses, String city) {
    // Waits up to 10 s for a laid-out row with a text starting with city. It returns null when
    // none appears, so the caller then fails on its next findViewById or texts call.
    RecyclerView list = courses.findViewById(R.id.mRecycleView);
    // An array holds the result because a lambda cannot assign to a local variable of the
    // enclosing method.
    View[] found = new View[1];
    SignedIn.settle(() -> {
      for (int i = 0; i < list.getChildCount(); i++) {
        if (Phone.texts(list.getChildAt(i)).stream().anyMatch(t -> t.startsWith(city))) {
          found[0] = list.getChildAt(i);
          return true;
        }
      }
      return false;
    });
    return found[0];
  }

  private static void tap(Activity activity, View row, int id) {
    row.findViewById(id).performClick();
    // A settle pass after the tap lets the request the tap starts, and the list refresh, run.
    SignedIn.settle(() -> true);
  }

  private static boolean toast(String text) {
    return SignedIn.settle(() -> text.equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void listsCoursesSwitchesTheActiveOneAndRefusesAnExpiredOne() throws Exception {
    Activity main = SignedIn.mineTab();
    Activity courses = SignedIn.open(main, R.id.mCourseTextView);
    assertTrue(courses instanceof MyCourseActivity);
    // the course in use holds the student's class, which is locked
    List<String> using = Phone.texts(row(courses, "Guangzhou\u521d\u4e2d"));
    // The course in use lists its class and teacher, plus a line about the class being locked.
    assertTrue(using.contains("\u73ed\u7ea7\uff1aClass 2, Grade 7  \u6559\u5e08\uff1aZhang Li"));
    assertTrue(using.contains("\u5df2\u9501\u5b9a\uff0c\u4e0d\u53ef\u9000\u51fa\u6b64\u73ed\u7ea7"));
    assertTrue(Phone.texts(row(courses, "Guangzhou\u5c0f\u5b66")).contains("\u5df2\u8fc7\u671f"));
    assertTrue(Phone.texts(row(courses, "Changsha")).contains("\u53ef\u4ee5\u4f7f\u7528"));

    // the server keeps an expired course from becoming the active one
    tap(courses, row(courses, "Guangzhou\u5c0f\u5b66"), R.id.CanUseChageCourseTextView);
    // row is looked up again on every poll, since a refresh may rebind or replace row views. The
    // expired row keeps its can-use title, so it has not become the active course.
    assertTrue(SignedIn.settle(() -> row(courses, "Guangzhou\u5c0f\u5b66").findViewById(R.id.CanUseTitle) != null));

    tap(courses, row(courses, "Changsha"), R.id.CanUseChageCourseTextView);
    // Switching to Changsha makes it the row in use. Switching back then makes the first course
    // the one in use again.
    assertTrue(SignedIn.settle(() -> row(courses, "Changsha").findViewById(R.id.UsingTitle) != null));
    tap(courses, row(courses, "Guangzhou\u521d\u4e2d"), R.id.CanUseChageCourseTextView);
    assertTrue(SignedIn.settle(() -> row(courses, "Guangzhou\u521d\u4e2d").findViewById(R.id.UsingTitle) != null));
  }

  @Test
  public void ordersAParentPaidAreConfirmedOneByOne() throws Exception {
    // Two paid orders are added on the server before sign-in, so the courses screen finds them
    // when it opens.
    Phone.server().parentPays("13800000001", 101, 1, 7, "Class 3");
    Phone.server().parentPays("13800000001", 102, 1, 7, "Class 3");
    Activity main = SignedIn.mineTab();
    Activity courses = SignedIn.open(main, R.id.mCourseTextView);
    assertTrue(SignedIn.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    Dialog orders = ShadowDialog.getLatestDialog();
    TextView counter = orders.findViewById(R.id.numberTextView);
    // The counter shows the current order over the total. Confirming the first moves it to 2/2,
    // and confirming the second closes the dialog.
    assertEquals("1/2", counter.getText().toString());
    orders.findViewById(R.id.mSureTextView).performClick();
    assertTrue(SignedIn.settle(() -> "2/2".equals(counter.getText().toString())));
    orders.findViewById(R.id.mSureTextView).performClick();
    assertTrue(SignedIn.settle(() -> !orders.isShowing()));
    // A row showing texts after the dialog closes shows that the list loaded behind it.
    assertTrue(Phone.texts(row(courses, "Guangzhou\u521d\u4e2d")).size() > 0);
  }

  /** The study tab's heading (the class) and its count of homework to do, once it shows this heading. */
  private static String studyTab(Activity main, String heading) {
    Phone.click(main, R.id.mHomeWorkRadioButton);
    // Clicking the tab creates StudyFragment, which is then found by its tag.
    View study = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("StudyFragment").getView();
    TextView title = study.findViewById(R.id.mTitleTextView);
    // Waits for the heading because the tab fills in after its request returns. The count is read
    // afterwards, so it comes from the same response. The method then goes back to Mine, so the
    // caller's next SignedIn.open finds the Mine entries.
    assertTrue(SignedIn.settle(() -> heading.equals(title.getText().toString())));
    String waiting = ((TextView) study.findViewById(R.id.mNormalExamNumTextView)).getText().toString();
    Phone.click(main, R.id.mMineRadioButton);
    return waiting;
  }

  @Test
  public void joinsAClassFoundByTeacherThenLeavesIt() throws Exception {
    // Liu Yang's course in use has no class yet
    Activity main = SignedIn.main("13800000008", "study888");
    // The returned count is ignored here; only the wait for the heading matters.
    studyTab(main, "\u672a\u52a0\u5165\u73ed\u7ea7");
    Activity courses = SignedIn.open(main, R.id.mCourseTextView);
    tap(courses, row(courses, "Guangzhou\u521d\u4e2d"), R.id.UsingJoinGradleTextView);
    Activity join = Phone.next(courses);
    assertTrue(join instanceof AddClassActivity);

    // a teacher of primary classes is refused for this junior course
    ((EditText) join.findViewById(R.id.mTeacherPhoneEditText)).setText("13900000002");
    // A search by this teacher's phone number ends in a toast and lists nothing.
    Phone.click(join, R.id.mSelectTextView);
    assertTrue(toast("\u8be5\u6559\u5e08\u4e0d\u5c5e\u4e8e\u6b64\u5b66\u6bb5"));

    ((EditText) join.findViewById(R.id.mTeacherPhoneEditText)).setText("T1001");
    // The same field also accepts an identifier that is not a phone number.
    Phone.click(join, R.id.mSelectTextView);
    ListView classes = join.findViewById(R.id.mListView);
    // Three classes are found. Item 1 is locked, and item 0 opens the seat dialog.
    assertTrue(SignedIn.settle(() -> classes.getAdapter().getCount() == 3));
    // a locked class opens no dialog
    classes.performItemClick(null, 1, 1);
    assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    // Position and id are passed as equal values, as an adapter without stable ids would report
    // them.
    classes.performItemClick(null, 0, 0);
    Dialog seat = ShadowDialog.getLatestDialog();
    ((EditText) seat.findViewById(R.id.diialog_join_number)).setText("12");
    ((EditText) seat.findViewById(R.id.diialog_join_user)).setText("Liu Yang");
    seat.findViewById(R.id.addclass_conform_dialog).performClick();
    assertTrue(toast("\u52a0\u5165\u73ed\u7ea7\u6210\u529f"));
    assertTrue(join.isFinishing());
    // the study tab now heads with the class and counts its homework
    assertEquals("1", studyTab(main, "Class 1, Grade 7"));

    // The earlier courses screen is finished, so the fresh one opened from Mine is the only one in
    // front.
    courses.finish();
    Activity again = SignedIn.open(main, R.id.mCourseTextView);
    assertTrue(Phone.texts(row(again, "Guangzhou\u521d\u4e2d")).contains("\u73ed\u7ea7\uff1aClass 1, Grade 7  \u6559\u5e08\uff1aZhang Li"));
    tap(again, row(again, "Guangzhou\u521d\u4e2d"), R.id.UsingExitGradleTextView);
    ShadowDialog.getLatestDialog().findViewById(R.id.setting_dialog_que_ding).performClick();
    assertTrue(toast("\u9000\u51fa\u73ed\u7ea7\u6210\u529f"));
    // After leaving, the row shows the no-class text again, and polling re-reads the row while the
    // list refreshes. The relaunch that follows destroys every earlier screen. The next activity
    // the launcher starts is taken to be the main screen, whose study tab reads the class state
    // from the server again.
    assertTrue(SignedIn.settle(() -> Phone.texts(row(again, "Guangzhou\u521d\u4e2d")).contains("\u672a\u52a0\u5165\u73ed\u7ea7")));
    // the app started again, the study tab shows no class
    studyTab(Phone.next(Phone.launch()), "\u672a\u52a0\u5165\u73ed\u7ea7");
  }
}
