/*
 * Checks `AddHomeWorkIdUtil.addHomeWorkIdParamsMap` on its three cases, each with a null third
 * argument: a valid homework id is added as `homework_id`, while -1 or a call outside homework
 * adds nothing.
 */
package com.ralviro.app.util;

import static org.junit.Assert.assertEquals;

import com.ralviro.app.AppTestRunner;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Requests made inside a homework or exam carry its homework_id; free practice and an invalid id carry none. */
@RunWith(AppTestRunner.class)
public class AddHomeWorkIdUtilTest {

  @Test
  public void onlyHomeworkWithAValidIdAddsHomeworkId() {
    assertEquals(Map.of("homework_id", 7), AddHomeWorkIdUtil.addHomeWorkIdParamsMap(true, 7, null));
    // An id of -1 inside homework still gives an empty map, so -1 stands for no homework.
    assertEquals(Map.of(), AddHomeWorkIdUtil.addHomeWorkIdParamsMap(true, -1, null));
    // Outside homework the id is ignored even when it is valid.
    assertEquals(Map.of(), AddHomeWorkIdUtil.addHomeWorkIdParamsMap(false, 7, null));
  }
}
