/*
 * Signs a seeded student in through the real login screen and offers helpers for the Mine tab, its
 * entries and list rows. main underlies the other helpers: it launches the app, clicks the privacy
 * agreement, fills the form and returns the screen the login starts.
 */
package com.ralviro.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** A seeded student signed in from the launcher, then the Mine tab and one of its entries. */
public final class SignedIn {
  private SignedIn() {}

  public static Activity main(String phone, String password) throws Exception {
    Activity login = Phone.launch();
    // The latest dialog must be the one holding the agreement view. getLatestDialog returns null
    // when no dialog has been shown, and this line then throws.
    ShadowDialog.getLatestDialog().findViewById(R.id.privacyAgreemntTextView).performClick();
    ((EditText) login.findViewById(R.id.mPhoneEditText)).setText(phone);
    ((EditText) login.findViewById(R.id.mPwdEditText)).setText(password);
    Phone.click(login, R.id.mLoginTextView);
    // Waiting for the login screen to finish waits for the server's answer. If the screen never
    // finishes, the assertion fails after 10 s.
    assertTrue(Phone.settle(login::isFinishing));
    return Phone.next(login);
  }

  /** Phone.settle, with the main thread's clock running too (delayed posts, refresh animations). */
  public static boolean settle(BooleanSupplier until) {
    return Phone.settle(() -> {
      // Each poll also moves the looper clock forward by 100 ms, so a post delayed by 500 ms runs
      // after about five polls.
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      return until.getAsBoolean();
    });
  }

  /** Signs the first seeded student in and opens the Mine tab. */
  public static Activity mineTab() throws Exception {
    Activity main = main("13800000001", "study123");
    Phone.click(main, R.id.mMineRadioButton);
    return main;
  }

  /** Taps an entry of the Mine tab and opens the screen it starts. */
  public static Activity open(Activity main, int entry) throws Exception {
    // The entry may appear only after the Mine tab's data arrives. If it never does, the click
    // fails on a null view.
    Phone.settle(() -> main.findViewById(entry) != null);
    Phone.click(main, entry);
    return Phone.next(main);
  }

  /** Taps a list row (or the view with this id inside it) once the list shows that many rows. */
  public static void tapRow(Activity activity, int list, int position, int id) {
    RecyclerView rows = activity.findViewById(list);
    // position is zero-based, so the list needs position + 1 child views. Child indexes count
    // laid-out rows, not adapter positions.
    assertTrue(settle(() -> rows.getChildCount() > position));
    // An id of 0 means the row itself is tapped rather than a view inside it.
    View row = rows.getChildAt(position);
    (id == 0 ? row : row.findViewById(id)).performClick();
    settle(() -> true);
  }
}
