/*
 * Prepares the Robolectric phone for papers and gives the tests their timing and lookup helpers.
 * phoneReady must be called before signing in. It clears the app's tap guard, grants the recording
 * and storage permissions, gives every media source a fixed length, and feeds the microphone a
 * fixed tone. run advances the main looper in steps while sleeping real time and polls its
 * condition after each step. next and tap build on run to wait for a started activity or a shown
 * text before acting.
 */
package com.ralviro.app.ui.activites.listenandspecial;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import com.ralviro.app.Phone;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What a paper needs on the phone: permissions, media that plays, a voice in the microphone, time. */
public final class Papers {
  private Papers() {}

  public static void phoneReady() throws ReflectiveOperationException {
    // the app's double-tap guard keeps its last tap time (on Robolectric's clock, which restarts
    // with every test) in a static field that outlives a test
    java.lang.reflect.Field lastTap = com.ralviro.app.util.ClickUtils.class.getDeclaredField("lastClickTime");
    lastTap.setAccessible(true);
    lastTap.setLong(null, 0);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    // Every media source reports a 1000 ms duration with no preparation delay, so paper audio ends
    // after one second of looper time.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    // a steady voice: a loud 200 Hz tone
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
        // Writes whole 16-bit samples, low byte first. An odd trailing byte is left as it was, yet
        // the full size is reported as read.
        for (int i = 0; i + 1 < size; i += 2) {
          // i counts bytes, so the phase advances pi/40 per sample and a full cycle is 80 samples;
          // that is 200 Hz if the recorder samples at 16000 Hz. The amplitude is 6000.
          short s = (short) (6000 * Math.sin(i * Math.PI / 80));
          data[offset + i] = (byte) s;
          data[offset + i + 1] = (byte) (s >> 8);
        }
        return size;
      }
    });
  }

  /** Lets the phone's clock run at real pace (recordings take real time) until the condition holds. */
  public static boolean run(BooleanSupplier until, long maxMillis) {
    return run(until, maxMillis, 1);
  }

  /** The same, with the phone's clock running this many times faster than the real one. */
  static boolean run(BooleanSupplier until, long maxMillis, int pace) {
    // pace scales the looper step but not the sleep, and maxMillis counts looper time. For
    // example, maxMillis 15000 at pace 4 allows at most 75 passes, about 3.75 s of real time.
    for (long t = 0; t < maxMillis; t += 50L * pace) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L * pace));
      // The condition is checked after the step, so even a condition that is already true costs
      // one step.
      if (until.getAsBoolean()) {
        return true;
      }
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        // Sets the interrupt flag again and keeps polling rather than ending early.
        Thread.currentThread().interrupt();
      }
    }
    // A timeout returns false, and callers that care assert on it.
    return false;
  }

  /** The shown view with this text, or null. */
  static View find(View view, String text) {
    // A view that is not VISIBLE is skipped together with its whole subtree.
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

  /** Waits for the screen the app opens next and opens it. */
  static Activity next(Activity from) throws Exception {
    // The result of this wait is not checked here.
    run(() -> shadowOf(from).peekNextStartedActivity() != null, 20000);
    Activity next = Phone.next(from);
    // Half a second lets the new screen start its first load.
    run(() -> false, 500);
    return next;
  }

  /** Taps the shown text, or the nearest of its parents that takes taps (a list row). */
  static void tap(Activity activity, String text) {
    tap(activity.getWindow().getDecorView(), text);
  }

  static void tap(View root, String text) {
    // A text that never shows leaves find returning null, and the lines below then fail on it.
    run(() -> find(root, text) != null, 10000);
    View view = find(root, text);
    // The climb stops at the root, whose parent is not a View, so a text with no clickable
    // ancestor clicks the root.
    while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    view.performClick();
    // Runs only the tasks already due on the main looper; unlike run, no time passes.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
