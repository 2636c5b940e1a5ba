/*
 * Runs the launch path once as a command: Phone.launch opens the launcher, every visible text is
 * printed, and a PNG is drawn at a fixed 360 by 640 dp xhdpi screen. Native graphics mode is
 * needed so that drawing produces real pixels.
 */
package com.ralviro.app;

import android.app.Activity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the stand-in server, opens the launcher as a phone would,
 * prints the texts on the screen and saves a screenshot in target/screenshots/start.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
  @Test
  public void start() throws Exception {
    Activity screen = Phone.launch();
    System.out.println("== " + screen.getClass().getSimpleName());
    for (String text : Phone.texts(screen)) {
      System.out.println(text);
    }
    File shot = new File("target/screenshots/start.png");
    Phone.screenshot(screen, shot);
    System.out.println("== screenshot: " + shot.getAbsolutePath());
  }
}
