/*
 * Drives the app under Robolectric the way a user would. launch opens the launcher activity, open
 * and next build activities from the intents the app started, click and settle run the main
 * looper, and texts and screenshot read what is on screen. The opened list is shared between
 * calls: launch destroys everything in it before starting again, so only the newest start receives
 * events. settle is the basic wait behind the other helpers. It polls in real time because
 * StandInServer answers requests on other threads.
 */
package com.ralviro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;

/** Drives the app under Robolectric as a person on a phone would, against the stand-in server. */
public final class Phone {
  private Phone() {}

  /**
   * Wraps the checked IOException of StandInServer.start, so callers and lambdas need not declare
   * it.
   */
  public static StandInServer server() {
    try {
      return StandInServer.start();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The screens opened since the app last started. */
  private static final List<Activity> opened = new ArrayList<>();

  /** Opens the activity the manifest names as the launcher, as the home screen would. */
  public static Activity launch() throws ClassNotFoundException {
    // The server is started before any screen, so the launcher's first requests have something to
    // reach. The returned handle is not needed here.
    server();
    // a new start: the screens an earlier one left are destroyed, so they take no more events
    for (Activity screen : opened) {
      if (!screen.isDestroyed()) {
        // A plain Instrumentation is enough to drive the destroy callback on the activity
        // directly.
        new Instrumentation().callActivityOnDestroy(screen);
      }
    }
    opened.clear();
    // getLaunchIntentForPackage resolves the activity the manifest marks as launcher. Its
    // component names the class that open then loads.
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    return open(intent);
  }

  /** Opens the activity an intent names, as the system would after startActivity. */
  @SuppressWarnings("unchecked")
  public static Activity open(Intent intent) throws ClassNotFoundException {
    // The class is loaded by name from the intent's component, so the intent must be explicit. An
    // implicit intent has a null component, and this line then throws a NullPointerException.
    Class<? extends Activity> screen =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    // setup runs create, start, postCreate, resume and visible, so the returned activity is
    // already resumed.
    Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
    opened.add(activity);
    settle(() -> true);
    return activity;
  }

  /** Opens the next activity the app started, or null. */
  public static Activity next(Activity from) throws ClassNotFoundException {
    // getNextStartedActivity consumes the intent it returns. A second call therefore yields the
    // following start, or null.
    Intent intent = shadowOf(from).getNextStartedActivity();
    return intent == null ? null : open(intent);
  }

  /** Runs the main thread while requests go to the server, until the condition holds or 10 s pass. */
  public static boolean settle(BooleanSupplier until) {
    // The 10 s limit is wall-clock time, not looper time. Each pass drains the looper, checks the
    // condition, then sleeps 20 ms so that background threads can deliver responses.
    long end = System.currentTimeMillis() + 10_000;
    do {
      shadowOf(Looper.getMainLooper()).idle();
      // The condition is checked after the drain, so settle(() -> true) amounts to a single flush
      // of the main looper.
      if (until.getAsBoolean()) {
        return true;
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        // Restores the interrupt flag and keeps polling until the deadline.
        Thread.currentThread().interrupt();
      }
    } while (System.currentTimeMillis() < end);
    return false;
  }

  public static void click(Activity activity, int id) {
    // Draining before the click brings the views up to date. Draining after it runs the work the
    // click posted.
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The texts a person sees: the screen's, then the latest dialog's if it is showing. */
  public static List<String> texts(Activity activity) {
    List<String> texts = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), texts);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      collect(dialog.getWindow().getDecorView(), texts);
    }
    return texts;
  }

  /** The texts shown in one view, such as a list row. */
  public static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    collect(view, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    // A view that is invisible or gone is skipped together with all its children, which matches
    // what a person can see.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Empty text views add nothing, so the list holds only non-empty strings, in depth-first
    // order.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  /** Draws the screen, and the dialog over it, into a PNG file. */
  public static void screenshot(Activity activity, File file) throws IOException {
    View root = activity.getWindow().getDecorView();
    // A view that has not been laid out has zero size, and createBitmap rejects zero dimensions,
    // so each side is at least 1 pixel.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    root.draw(canvas);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      View decor = dialog.getWindow().getDecorView();
      // Centres the dialog over the screen. For example, a 720 px wide screen and a 600 px wide
      // dialog shift the dialog right by 60 px.
      canvas.translate((root.getWidth() - decor.getWidth()) / 2f, (root.getHeight() - decor.getHeight()) / 2f);
      decor.draw(canvas);
    }
    // Creates the missing directories. The file must have a parent directory in its path, or
    // getParentFile returns null.
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
