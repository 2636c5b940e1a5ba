/*
 * Checks the homework-photo flow. Signing in, switching to the exam tab and sending the bridge's
 * camera message makes the main screen start CorrectCameraActivity for a result. One test waits
 * for the EventBus event that carries the marking id. The other returns a non-image file from the
 * album and expects an error toast while the screen stays open.
 */
package com.ralviro.app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.ralviro.app.AppTestRunner;
import com.ralviro.app.Phone;
import com.ralviro.app.R;
import com.ralviro.app.SignedIn;
import com.ralviro.app.bean.function_bean.ReadOverDetailBean;
import com.ralviro.app.h5_jiao_hu.JsBridge;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Photographing homework for marking: camera, upload through Qiniu, marking on the server. */
@RunWith(AppTestRunner.class)
public class CorrectCameraActivityTest {
  /**
   * Records the readOverId of the last ReadOverDetailBean posted on the default EventBus. The
   * field is volatile because the test thread reads it while posts may arrive from another thread.
   */
  public static class Marked {
    volatile int id;

    @Subscribe
    public void onEvent(ReadOverDetailBean bean) {
      id = bean.readOverId;
    }
  }

  /** The paper tab's page asks for the camera, as its "camera" message does. */
  private static Activity camera() throws Exception {
    // The permission is granted on the application before anything starts, so any permission check
    // the app makes later finds it held.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    Activity main = SignedIn.main("13800000001", "study123");
    Phone.click(main, R.id.mExamRadioButton);
    new JsBridge(main).messageToApp("{\"type\":\"camera\"}");
    // The camera screen is started for a result, so its intent is peeked without being consumed
    // and then opened from the same intent.
    assertTrue(Phone.settle(() -> shadowOf(main).peekNextStartedActivityForResult() != null));
    Activity camera = Phone.open(shadowOf(main).getNextStartedActivityForResult().intent);
    assertTrue(camera instanceof CorrectCameraActivity);
    return camera;
  }

  @Test
  public void aPhotoIsUploadedAndMarked() throws Exception {
    Activity camera = camera();
    Marked marked = new Marked();
    EventBus.getDefault().register(marked);
    try {
      Phone.click(camera, R.id.btn_capture);
      // Zero means no event has arrived yet, and any positive id shows the upload was marked.
      // SignedIn.settle also advances the looper clock, so delayed work in the capture path runs.
      assertTrue(SignedIn.settle(() -> marked.id > 0));
      assertTrue(camera.isFinishing());
    } finally {
      // Unregistering in finally keeps this subscriber from receiving events in later tests, since
      // the default bus is shared.
      EventBus.getDefault().unregister(marked);
    }
  }

  @Test
  public void aFileThatIsNoPictureIsSentBack() throws Exception {
    Activity camera = camera();
    Phone.click(camera, R.id.btn_album);
    Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
    File notes = new File(camera.getCacheDir(), "notes.jpg");
    // The file holds plain text under a .jpg name, so the name alone does not make it a picture.
    Files.write(notes.toPath(), "not a picture".getBytes());
    // receiveResult delivers the pick result to the camera screen as the album would, with the
    // file's Uri as the data.
    shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
    assertTrue(SignedIn.settle(() -> ShadowToast.getTextOfLatestToast() != null));
    assertEquals("\u56fe\u7247\u4e0d\u6e05\u6670\uff0c\u8bf7\u91cd\u65b0\u62cd\u7167\u4e0a\u4f20\uff01", ShadowToast.getTextOfLatestToast());
    assertFalse(camera.isFinishing());
  }
}
