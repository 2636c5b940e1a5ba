/*
 * Binds an answer machine from the study tab for the first seeded student, then unbinds it. The
 * form is filled in the order the screen requires: a school level, then a province, city and
 * district picked by their visible text in the region dialog, then a school, a grade, a class name
 * and an SN. After one refused SN and one accepted SN, the test checks the study tab's bind state.
 * The screen, opened again, shows the saved values and only offers to unbind.
 */
package com.ralviro.app.ui.activites.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.SignedIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Binding an answer machine from the study tab, then unbinding it. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BindAnswerMachineActivityTest {
  /**
   * A depth-first search for the first text view whose whole text equals text. Unlike Phone.texts,
   * it does not skip invisible views.
   */
  private static View withText(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return view;
    }
    // The instanceof test in the loop condition ends the loop at once for views that have no
    // children.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = withText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static void tapText(Dialog dialog, String text) {
    View[] found = new View[1];
    // The assignment inside the condition keeps the view that was found. The wait covers lists
    // that a request fills in after the previous tap.
    assertTrue(SignedIn.settle(() -> (found[0] = withText(dialog.getWindow().getDecorView(), text)) != null));
    found[0].performClick();
  }

  private static boolean toast(String text) {
    return SignedIn.settle(() -> text.equals(ShadowToast.getTextOfLatestToast()));
  }

  /**
   * The bind entry may appear only after the study tab loads, so it is awaited before the click.
   * If it never appears, the click fails on a null view.
   */
  private static Activity bindScreen(Activity main) throws Exception {
    Phone.click(main, R.id.mHomeWorkRadioButton);
    SignedIn.settle(() -> main.findViewById(R.id.bindTextView) != null);
    Phone.click(main, R.id.bindTextView);
    return Phone.next(main);
  }

  @Test
  public void bindsAMachineAtAChosenSchoolThenUnbindsIt() throws Exception {
    Activity main = SignedIn.main("13800000001", "study123");
    Activity bind = bindScreen(main);
    assertTrue(bind instanceof BindAnswerMachineActivity);
    Phone.click(bind, R.id.mSelectSchoolTextView);
    // Asking for schools before a level is chosen gives a prompt instead of a dialog.
    assertTrue(toast("\u8bf7\u9009\u62e9\u5b66\u6bb5"));
    Phone.click(bind, R.id.mMiddleAndHighSchoolRadioButton);
    Phone.click(bind, R.id.mSelectSchoolTextView);
    // The region dialog is picked by type from all shown dialogs, because another dialog may be
    // the latest.
    Dialog region = ShadowDialog.getShownDialogs().stream()
        .filter(d -> d instanceof com.ralviro.app.ui.dialog.SelectCityDialog).findFirst().get();
    tapText(region, "Guangdong");
    tapText(region, "Guangzhou");
    tapText(region, "Tianhe");
    ListView schools = region.findViewById(R.id.listview_select_city);
    // The chosen district offers two schools. The first is picked, and its name fills the school
    // field.
    assertTrue(SignedIn.settle(() -> schools.getAdapter() != null && schools.getAdapter().getCount() == 2));
    schools.performItemClick(null, 0, 0);
    assertEquals("No. 1 Middle School", ((TextView) bind.findViewById(R.id.mSelectSchoolTextView)).getText().toString());
    Phone.click(bind, R.id.mSelectGradleTextView);
    RecyclerView grades = ShadowDialog.getLatestDialog().findViewById(R.id.gradle_recycleView);
    // Six grades are listed. The wait also requires a laid-out child, so that getChildAt(0) is not
    // null before the first grade is tapped.
    assertTrue(SignedIn.settle(() -> grades.getAdapter().getItemCount() == 6 && grades.getChildCount() > 0));
    grades.getChildAt(0).findViewById(R.id.mGradleTextView).performClick();
    ((EditText) bind.findViewById(R.id.mClassNameEdiText)).setText("Class 2");
    ((EditText) bind.findViewById(R.id.mSNEditText)).setText("SN00000000");
    Phone.click(bind, R.id.mSureBindTextView);
    // An SN the server does not know is refused and the screen stays open. The seeded SN then
    // binds and finishes the screen.
    assertTrue(toast("\u7b54\u9898\u5668SN\u53f7\u4e0d\u5b58\u5728"));
    ((EditText) bind.findViewById(R.id.mSNEditText)).setText("SN20260002");
    Phone.click(bind, R.id.mSureBindTextView);
    assertTrue(toast("\u7ed1\u5b9a\u6210\u529f"));
    assertTrue(bind.isFinishing());

    // the study tab now knows the machine is bound, and the screen only offers to unbind it
    TextView state = main.findViewById(R.id.mIsBindTextView);
    // The study tab's state text changes once the bind is known there.
    assertTrue(SignedIn.settle(() -> "\u5df2\u7ed1\u5b9a".equals(state.getText().toString())));
    Activity bound = bindScreen(main);
    TextView sure = bound.findViewById(R.id.mSureBindTextView);
    assertTrue(SignedIn.settle(() -> "\u53d6\u6d88\u7ed1\u5b9a".equals(sure.getText().toString())));
    // The reopened screen is filled from the binding: the grade field holds a grade name and the
    // SN field holds the bound SN.
    assertEquals("\u4e03\u5e74\u7ea7", ((TextView) bound.findViewById(R.id.mSelectGradleTextView)).getText().toString());
    assertEquals("SN20260002", ((TextView) bound.findViewById(R.id.mSNEditText)).getText().toString());
    Phone.click(bound, R.id.mSureBindTextView);
    // Confirming the unbind dialog finishes the screen once the server answers.
    ShadowDialog.getLatestDialog().findViewById(R.id.setting_dialog_que_ding).performClick();
    assertTrue(SignedIn.settle(bound::isFinishing));
  }
}
