/*
 * Focuses the EditText of item_listen_record_edittex_layout in a bare Activity and expects a
 * showing KeyboardDialog. The test then drives the MyKeyboardView inside that dialog by synthetic
 * touches through tap. Each label is tapped only after the key that brings up its layer, and the
 * test ends by checking that Done closes the dialog.
 */
package com.ralviro.keyboardlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The in-app keyboard that a paper's written-answer field opens instead of the system one. */
@RunWith(AppTestRunner.class)
public class KeyboardTest {

  private static void tap(MyKeyboardView keys, String label) {
    for (Keyboard.Key key : keys.getKeyboard().getKeys()) {
      if (label.equals(String.valueOf(key.label))) {
        long now = SystemClock.uptimeMillis();
        // This is the key's centre: a key at x 20 with width 40 is pressed at 40, well inside its
        // bounds.
        float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
        keys.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes at the same point 10 ms after down, so the view gets one whole press
        // on that key.
        keys.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        Phone.settle(() -> true);
        return;
      }
    }
    // Only the layer shown now is searched, so a label such as 2 is found only after 123 has been
    // tapped.
    throw new AssertionError("no key " + label);
  }

  @Test
  public void answerIsTypedWithTheAppsKeyboard() {
    Activity paper = Robolectric.buildActivity(Activity.class).setup().get();
    paper.setContentView(R.layout.item_listen_record_edittex_layout);
    EditText answer = paper.findViewById(R.id.mEditTextView);
    answer.requestFocus();
    Phone.settle(() -> true);
    Dialog keyboard = ShadowDialog.getLatestDialog();
    assertTrue(keyboard instanceof KeyboardDialog && keyboard.isShowing());
    // The key view is taken as the first child of the dialog's content frame.
    MyKeyboardView keys = (MyKeyboardView) ((ViewGroup) keyboard.findViewById(android.R.id.content)).getChildAt(0);

    tap(keys, "c");
    tap(keys, "a");
    tap(keys, "t");
    tap(keys, "Shift");
    tap(keys, "S");
    tap(keys, "123");
    tap(keys, "2");
    assertEquals("catS2", answer.getText().toString());
    tap(keys, "Del");
    assertEquals("catS", answer.getText().toString());
    // nothing before the cursor: delete does nothing; a selection goes whole
    answer.setSelection(0);
    tap(keys, "Del");
    assertEquals("catS", answer.getText().toString());
    answer.setSelection(1, 3);
    tap(keys, "Del");
    // Selection 1 to 3 covers "at", so one Del removes both letters.
    assertEquals("cS", answer.getText().toString());
    tap(keys, "Done");
    assertFalse(keyboard.isShowing());
  }
}
