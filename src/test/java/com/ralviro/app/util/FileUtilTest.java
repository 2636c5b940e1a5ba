/*
 * Checks the media cache in `FileUtil`. A paper download is stored under a folder for its flag and
 * id, and found again only by that flag, id and full media path, and only once the file has
 * content. A native recording is found by its request id. Both tests use the application context,
 * and `files` is built on it for each test.
 */
package com.ralviro.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.ralviro.app.AppTestRunner;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The paper media cache: a download is saved where the screens later look it up, and nothing else answers for it. */
@RunWith(AppTestRunner.class)
public class FileUtilTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final FileUtil files = new FileUtil(context);

  @Test
  public void aDownloadIsFoundUnderItsFlagIdAndAddressOnly() throws Exception {
    String url = "http://h/media/12/a.mp3?t=1";
    // Before anything is saved the lookup returns an empty string, not null.
    assertEquals("", files.audioFile("ytws", 5, url));
    // `saveWordData` returns the path a download should be written to and creates its folder, but
    // writes no file.
    String path = files.saveWordData(5, url, "ytws");
    assertTrue(files.queryDirExist("ytws", 5));
    assertFalse("an empty or unfinished download is no copy", files.queryFileExist("ytws", 5, url));
    new File(path).createNewFile();
    // An empty file at the path still counts as no copy; at least one byte is needed.
    assertEquals("", files.audioFile("ytws", 5, url));
    // One byte is enough for both `queryFileExist` and `audioFile` to accept the copy.
    Files.writeString(new File(path).toPath(), "x");
    assertTrue(files.queryFileExist("ytws", 5, url));
    assertEquals(path, files.audioFile("ytws", 5, url));
    // Another id under the same flag finds nothing.
    assertEquals("", files.audioFile("ytws", 6, url));
    assertEquals("", files.audioFile("test", 5, url));
    // Two addresses with the same file name but different folders are different entries, so the
    // folder part of the address is part of the key.
    assertEquals("same name, other folder", "", files.audioFile("ytws", 5, "http://h/media/13/a.mp3"));
    // A null address reports no copy instead of matching the saved one.
    assertFalse(files.queryFileExist("ytws", 5, null));
  }

  @Test
  public void aRecordingIsFoundByItsRequestIdElseEmpty() throws Exception {
    assertEquals("", FileUtil.getNativeAudioFilePath("natives", "r1", context));
    // `saveNativeAudioFile` returns the folder for recordings, and each recording lives there as
    // its request id with ".wav".
    File wav = new File(FileUtil.saveNativeAudioFile("natives", context), "r1.wav");
    Files.writeString(wav.toPath(), "x");
    assertEquals(wav.getAbsolutePath(), FileUtil.getNativeAudioFilePath("natives", "r1", context));
    // A null request id returns an empty string, just as a missing recording does.
    assertEquals("", FileUtil.getNativeAudioFilePath("natives", null, context));
  }
}
