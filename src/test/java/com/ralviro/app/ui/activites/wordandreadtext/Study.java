/*
 * Shared steps for the practice tests: `tile` signs in through the launcher and opens a study-tab
 * tile. `run` and `pause` move the Robolectric main looper forward, and the other helpers find and
 * tap views by their exact text or by id on the ViewPager2 page now showing. Screens are reached
 * one from another through `next`, which waits for the started activity before `Phone.next` opens
 * it. `find` and `first` search depth-first and return the first match, so a text shown twice on
 * one screen resolves to the earlier view in the tree.
 */
package com.ralviro.app.ui.activites.wordandreadtext;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import com.ralviro.app.MainActivity;
import com.ralviro.app.Phone;
import com.ralviro.app.SignedIn;
import com.ralviro.app.R;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The way to the practice tiles: the seeded student logged in on the study tab; taps by text. */
public final class Study {
  private Study() {}

  /** Logs in through the launcher, opens the study tab and taps a tile; returns the screen it opens. */
  public static Activity tile(int id) throws Exception {
    // INTERNET as a phone grants it at install (the speech engine checks it before its activation)
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    // Every media source reports a duration of 1000 ms and no preparation delay, so players
    // prepare at once and finish within a short pause.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    MainActivity main = (MainActivity) SignedIn.main("13800000001", "study123");
    Phone.click(main, R.id.mHomeWorkRadioButton);
    // The tile views exist only once the study tab's content has been built, so the click waits
    // for the id first.
    Phone.settle(() -> main.findViewById(id) != null);
    Phone.click(main, id);
    return Phone.next(main);
  }

  /** Lets the phone's clock run (animations, delayed posts) while requests go to the server, until the condition holds or 10 s pass. */
  public static boolean run(BooleanSupplier until) {
    return SignedIn.settle(until);
  }

  /** Lets this much time pass on the phone and in real time (taps less than a second apart are ignored). */
  public static void pause(long millis) {
    // The time passes in steps of 100 ms, rounding up: 250 becomes three steps, or 300 ms, and 0
    // runs no step.
    for (long t = 0; t < millis; t += 100) {
      // The looper's clock and the wall clock both move in each step, so posted delays run and
      // checks made against real elapsed time see the pause too.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** Waits until the screen shows the text, then taps it (or the list row around it). */
  public static void tap(Activity activity, String text) {
    run(() -> find(activity.getWindow().getDecorView(), text) != null);
    View view = find(activity.getWindow().getDecorView(), text);
    // The walk climbs from the matched text to the nearest ancestor with a click listener,
    // stopping at the root. If no ancestor has one, the root view is clicked instead.
    while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    view.performClick();
    // Running the queued main-looper work makes what the tap posted happen before the caller looks
    // at the screen.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Waits for the next screen the app opens from this one. */
  public static Activity next(Activity from) throws Exception {
    // The wait ends as soon as the next started activity appears. If none appears within the
    // limit, `Phone.next` still runs.
    run(() -> shadowOf(from).peekNextStartedActivity() != null);
    return Phone.next(from);
  }

  /** The page a ViewPager2 of the screen shows now. */
  public static View page(Activity activity) {
    ViewPager2 pager = (ViewPager2) first(activity.getWindow().getDecorView(), ViewPager2.class);
    // ViewPager2's fragment adapter tags each page fragment with "f" and its item id, so the tag
    // built from the current item finds the page on screen.
    return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem()).getView();
  }

  /** Taps a view of the page shown now. */
  public static void click(Activity activity, int id) {
    page(activity).findViewById(id).performClick();
    // Idling the looper here does the same job as in `tap`: the click's posted work runs before
    // the next check.
    shadowOf(Looper.getMainLooper()).idle();
  }

  static View first(View view, Class<?> kind) {
    // A pre-order search, so the view itself counts and an outer match wins over one nested inside
    // it.
    if (kind.isInstance(view)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = first(((ViewGroup) view).getChildAt(i), kind);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Whether the view shows this text. */
  public static boolean shows(View view, String text) {
    return find(view, text) != null;
  }

  static View find(View view, String text) {
    // Hidden views and everything under them are skipped, so text in a gone or invisible layout is
    // never found or tapped.
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    // The match is on the whole text, so a longer text that only contains the search string does
    // not count.
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
