package com.ralviro.app.bean.answer_bean;

import com.ralviro.app.bean.word_do_json_bean.DoTest_point;

/**
 * The test_point of an answer-review info; same empty shape as word_do_json_bean.DoTest_point.
 */
public class ASTest_point extends DoTest_point {
}
