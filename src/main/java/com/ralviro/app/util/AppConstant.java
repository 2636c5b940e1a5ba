/*
 * Shared constants: server result codes, paper category numbers, intent and page flags, dialog
 * text, the privacy page address and third-party SDK settings. All are public static final, and
 * all except PRIVACY_URL are compile-time constants.
 */
package com.ralviro.app.util;

import com.ralviro.app.http.NetConfig;

/**
 * @function 全局常量：接口返回码、题目类别、页面标志、第三方 SDK 的 id 与密钥
 */

public class AppConstant {

    /** 接口返回成功 */
    public static final int SUCCESS_CODE = 200;
    /** 批改：图片不清晰 / 图片无法识别 */
    public static final int PICTURE_NOT_CLEAR_CODE = 201;
    /**
     * A further result code next to 201; neither equals SUCCESS_CODE, so a check for success alone
     * treats both as failure.
     */
    public static final int PICTURE_OTHER_CODE = 202;

    /**
     * Paper categories, as the server's "cat" numbers in string form; they go into list paths
     * (paper/list/&lt;cat&gt;) and the "cat" query parameter.
     */
    public static final String READ_TEXT = "1";//课文朗读
    /**
     * These are strings, so compare them with equals; the numbers skip 3 and 4, so they cannot
     * serve as list positions.
     */
    public static final String LISTEN_AND_READ = "2";//听说模拟
    public static final String WORD_TRAN = "5";//单词训练
    public static final String READ_TYPE = "6";//读写模拟
    public static final String EXPAND_READ_TEXT = "7";//拓展阅读
    public static final String SOUND_MARK_TRAIN = "8";//音标
    public static final String SENTENCE_TO_READ = "9";//句子跟读
    public static final String MATING_BOOK = "10";//配套图书
    public static final String FUN_VOIXE = "11";//趣味配音
    public static final String CURRENT_READ_TEXT = "12";//时文阅读

    /** Intent extra key holding one of the categories above for the word / reading screen. */
    public static final String WORD_TRAIN_OR_READ_TEXT = "wordTrainOrReadText";

    /** homework_status text of work the teacher returned for redoing. */
    public static final String RETURN_TO_REDO = "退回重做";
    /** Which pending item the study page's "go" button leads to. */
    public static final String EXAM_FLAG = "exam";
    /**
     * Must differ from EXAM_FLAG, since each value selects one kind of pending item.
     */
    public static final String HOME_WORKD_FLAG = "homework";

    /** Text of the exit dialog shown while doing a paper. */
    public static final String EXITCONTENT = "确定退出当前练习吗？已完成的题目会保存，下次可继续作答。";

    /** Customer-service hotline (placeholder number). */
    public static final String CUSTOMER_NUMBER = "4000000000";

    /**
     * Privacy policy page on the app's server. Like the NetConfig addresses it is built once,
     * from the server address held by the application when this class is first used.
     */
    public static final String PRIVACY_URL = NetConfig.H5_STUDENT_URL + "/privacy";

    /** SDK ids and keys: placeholders, the real values are not part of the sources. */
    public static final String BUGGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    public static final String SELRAREL_APPID = "YOUR_SELRAREL_APPID";
    public static final String SELRAREL_APPSECRET = "YOUR_SELRAREL_APPSECRET";
    public static final String SINGENGINE_APPKEY = "YOUR_SINGENGINE_APPKEY";
    public static final String SINGENGINE_SECERTKEY = "YOUR_SINGENGINE_SECRETKEY";
    public static final String SINGENGINE_ONLINE_APPKEY = "YOUR_SINGENGINE_ONLINE_APPKEY";
    public static final String SINGENGINE_ONLINE_SECERTKEY = "YOUR_SINGENGINE_ONLINE_SECRETKEY";
}
