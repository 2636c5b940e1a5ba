package com.ralviro.app.bean.answer_bean;

import com.ralviro.app.bean.listen_do_json_bean.Lm;

/**
 * One reference answer text of the answer-review sound_parm; the same {text} shape as
 * listen_do_json_bean.Lm.
 */
public class ASLm extends Lm {
}
