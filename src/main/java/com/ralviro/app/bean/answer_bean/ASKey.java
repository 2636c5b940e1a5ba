package com.ralviro.app.bean.answer_bean;

import com.ralviro.app.bean.listen_do_json_bean.Key;

/**
 * One key word of the answer-review sound_parm; the same {text} shape as listen_do_json_bean.Key.
 */
public class ASKey extends Key {
}
