/*
 * Feeds getAudioOrPicUrlList a mixed list and checks that it keeps only http or https addresses
 * (any letter case), trimmed, each once in first-seen order, and gives null for null input.
 */
package com.ralviro.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** A paper's url_list becomes the downloads: network addresses only, trimmed, each once, in order. */
public class LastUrlUtilTest {

  @Test
  public void keepsEachNetworkAddressOnceInOrder() {
    List<String> in = Arrays.asList(" http://h/a.mp3 ", "", null, "null", "HTTPS://h/b.png", "http://h/a.mp3", "/sd/c.mp3");
    assertEquals(Arrays.asList("http://h/a.mp3", "HTTPS://h/b.png"), LastUrlUtil.getAudioOrPicUrlList(in));
    assertNull(LastUrlUtil.getAudioOrPicUrlList(null));
  }
}
