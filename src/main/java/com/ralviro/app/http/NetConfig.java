/*
 * Builds the app's full HTTP endpoint URLs by joining the host from getBaseUrl with fixed paths.
 * As interface fields, the constants are public static final and are computed once, when NetConfig
 * is first initialized. EduApplication's realYuMing must therefore be set before any constant is
 * read, and a later change to it is never seen. Some paths are meant to be extended by the caller:
 * a trailing slash expects a path segment, and a trailing query key expects its value. Three paths
 * carry no host at all.
 */
package com.ralviro.app.http;

import android.util.Log;

import com.ralviro.app.EduApplication;

/**
 * 网络接口地址配置
 */
public interface NetConfig {

    /**
     * Reads realYuMing from the application instance on every call and logs it. The constants
     * below call it once each during initialization, so the log line repeats once per constant. A
     * null realYuMing makes every URL start with the text null.
     */
    public static String getBaseUrl(){
        Log.d("xt::","------\u83b7\u53d6\u5230\u7684\u57df\u540d="+ EduApplication.getInstance().realYuMing);
        return EduApplication.getInstance().realYuMing;
    }

    /**
     * The part after # is a fragment and is not sent to the server, so any page path appended here
     * stays in the fragment.
     */
    String H5_BASE_URL=getBaseUrl()+"/teacher/#/";
    String H5_STUDENT_URL=getBaseUrl()+"/student_h5/#/pages/student";

    String LOGIN_PATH = getBaseUrl()+ "/api/edu/v1/student/login";//登录界面接口地址
    String DIFFER_TYPE_LOGIN_PATH = getBaseUrl()+ "/api/edu/v1/login/entrance/list";
    String GET_VALADATION_PATH = getBaseUrl()+ "/api/edu/v1/code/get";//登录界面验证码接口
    String REGISTER_PATH = getBaseUrl()+ "/api/edu/v1/student/register";//注册接口
    String FORGET_PWD_PATH = getBaseUrl()+ "/api/djc/v1/passwd/forget";//忘记密码接口
    String UPDATE_PATH = getBaseUrl()+ "/api/app/v1/version/update";//更新版本接口
    String GET_STUDENT_DATA_PATH =getBaseUrl()+ "/api/edu/v1/student/message/detail";//获取个人信息接口(姓名与城市信息)
    String GET_NO_SURE_ORDER_PATH =getBaseUrl()+ "/api/order/v1/order/confirmation/list";
    String GET_GRADLE_DATA_PATH=getBaseUrl()+ "/api/paper/v1/grade/list";//获取年级信息
    /**
     * Same path as GET_GRADLE_DATA_PATH, but with an open grade query: appending 3 makes the URL
     * end in grade=3.
     */
    String SET_GRADLE_DATA_PATH=getBaseUrl()+ "/api/paper/v1/grade/list?grade=";//设置年级
    /**
     * Ends in a slash for an appended segment; its value is identical to
     * WORD_OR_READ_DETAIL_LIST_DATA_PATH.
     */
    String INDEX_READ_SIMULATION_PATH=getBaseUrl()+ "/api/paper/v1/paper/list/";//首页读写试卷
    String WORD_OR_READ_TABLAYOUT_DATA_PATH=getBaseUrl()+ "/api/paper/v1/category/list";//词汇与句子tablayout数据
    String WORD_OR_READ_LIST_DATA_PATH=getBaseUrl()+ "/api/paper/v1/unit/list/";//词汇与句子数据
    String WORD_OR_READ_DETAIL_LIST_DATA_PATH=getBaseUrl()+ "/api/paper/v1/paper/list/";//词汇与句子详情数据
    String WORD_OR_READ_TRAN_DATA_PATH=getBaseUrl()+ "/api/homework/v1/student/dw/do";//词汇与句子练习数据
    String SIMULATION_DATA_PATH=getBaseUrl()+ "/api/homework/v1/student/paper/do";//模拟卷接口
    /**
     * The grade is fixed to 0 in the query, unlike SET_GRADLE_DATA_PATH, which leaves it open.
     */
    String SMALL_CLASS_LIST_DATA_PATH=getBaseUrl()+ "/api/paper/v1/video/list?grade=0";//小课堂列表
    /**
     * The type query key is left open, so the caller appends its value.
     */
    String HOMEWORK_OR_EXAM_DATA_PATH=getBaseUrl()+ "/api/homework/v1/student/package/homework/list/?type=";//作业与考试
    String MINE_PHOTO_DATA_PATH=getBaseUrl()+ "/api/edu/v1/student/avatar";//修改学生头像
    String GET_MINE_COURSE_DATA_PATH=getBaseUrl()+ "/api/edu/v1/manager/list";//获取我的课程列表
    String CHANGE_COURSE_PATH=getBaseUrl()+ "/api/edu/v1/manager/set";//变更课程
    String GET_TEACHER_DATA_PATH=getBaseUrl()+ "/api/edu/v1/student/teacher/class/list";//获取老师信息
    String JOIN_DETAIL_CLASS_PATH=getBaseUrl()+ "/api/edu/v1/student/class/add";//加入班级
    String EXIT_CLASS_PATH=getBaseUrl()+ "/api/edu/v1/student/class/del";//退出班级
    /**
     * Same value as GET_PROVIENCE below, with a fixed 0 as the last segment.
     */
    String BUY_ONLINE_GET_PROVINCE_DATA_PATH=getBaseUrl()+ "/api/djc/v1/province/list/0";//在线购买默认获取的省份
    String SPECIAL_VERSION_CODE_PATH=getBaseUrl()+ "/api/order/v1/product/code";//获取兑换码
    /**
     * The city, area and school paths end in a slash, so the caller appends the next segment.
     */
    String BUY_ONLINE_GET_CITY_DATA_PATH=getBaseUrl()+ "/api/djc/v1/city/list/";//在线购买城市
    String BUY_ONLINE_GET_COURSE_DATA_PATH=getBaseUrl()+ "/api/order/v1/product/list/all/";//获取课程
    /**
     * Both trailing segments are fixed at 0, so nothing is appended.
     */
    String GET_COURSE_DTA_PATH=getBaseUrl()+ "/api/order/v1/product/list/current/0/0";//获取课程列表
    String BUY_ONLINE_MONEY_LIST_PATH=getBaseUrl()+ "/api/order/v1/product/price/";//价格接口
    String BUY_ONLINE_AREA_LIST_PATH=getBaseUrl()+ "/api/djc/v1/area/list/";//区域接口
    String BUY_ONLINE_SCHOOL_LIST_PATH=getBaseUrl()+ "/api/djc/v1/school/list/";//学校接口
    String PAY_ORDER_PATH = getBaseUrl()+ "/api/order/v1/pay";//购买支付url
    /**
     * This path sits directly under the host, outside the api prefix that the others share.
     */
    String PAY_SUCCESS_PATH = getBaseUrl()+ "/wechat_check";//支付成功后验证
    String CODE_VALADATION_PATH =getBaseUrl()+ "/api/order/v1/code/checking";//激活码校验
    String ACTIVIE_PATH = getBaseUrl()+ "/api/order/v1/code/activation";//激活接口
    String EDIT_PWD_PATH = getBaseUrl()+ "/api/djc/v1/student/passwd/edit";//修改密码接口
    String EDIT_NAME_PATH = getBaseUrl()+ "/api/edu/v1/student/message/edit";//修改个人信息接口
    String SUBMIT_QUESTION_PATH= getBaseUrl()+ "/api/homework/v1/student/paper/record";//试卷-提交
    String WORD_TRAIN_SCORE_PATH= getBaseUrl()+ "/api/homework/v1/student/paper/v2_report";//试卷报告
    /**
     * Ends in a slash, so the caller appends one segment before use.
     */
    String LOOK_ANSWER_PATH= getBaseUrl()+ "/api/homework/v1/score/detail/";//查看試卷-答案 根据试卷得到试卷id
    String READ_TEXT_ITEM_RESULT_PATH= getBaseUrl()+ "/api/homework/v1/dw/detail/";//文本-阅读
    String SPECIAL_TAB_LAYOUT_PATH= getBaseUrl()+ "/api/paper/v1/special/sort/list";//专项
    String SPECILA_LIST_PATH= getBaseUrl()+ "/api/paper/v1/special/list/";//专项—列表
    String OVER_DO_PATH= getBaseUrl()+ "/api/homework/v1/student/paper/finish";
    String SCORE_REPORT_PATH= getBaseUrl()+ "/api/homework/v1/student/paper/report";//得分
    String NOT_SURE_ORDER_SURE_PATH= getBaseUrl()+ "/api/order/v1/user/confirmed";//未确认订单确认
    String TRAIN_RECORD_STUDENT= getBaseUrl()+ "/api//homework/v1/student/exercise/record";
    String USER_FEED_BACK_PATH= getBaseUrl()+ "/api/edu/v1/student/feedback/create";
    String WRONG_TOPIC_LIST_PATH= getBaseUrl()+ "/api/homework/v1/wrongnote/list";//错题列表
    String WRONG_TOPIC_DETAIL_PATH= getBaseUrl()+ "/api/homework/v1/wrongnote/history";//错题详情
    String WRONG_TOPIC_DELETE_DATA_PATH= getBaseUrl()+ "/api/homework/v1/wrongnote/delete";//删除选中item
    String GET_TOPIC_REDO_DATA_PATH= getBaseUrl()+ "/api/homework/v1/wrongnote/do";//获取错题重做数据
    String WRONG_TOPIC_REDO_SUBMIT_PATH= getBaseUrl()+ "/api/homework/v1/wrongnote/record";//错题重做
    String LOOK_WRONG_TOPIC_ANSWER_PATH= getBaseUrl()+ "/api/homework/v1/wrongnote/detail";
    String SOUND_MARK_LIST_PATH= getBaseUrl()+ "/api/paper/v1/symbols/list";//音标列表
     String SOUND_MARK_SHOW_PATH= getBaseUrl()+ "/api/homework/v1/symbol/read";//音标接口：先进入展示页面
    String SOUND_MARK_DO_PATH= getBaseUrl()+ "/api/homework/v1/symbol/do";//拿到获取数据
    String SOUND_MARK_DO_SUBMIT= getBaseUrl()+ "/api/homework/v1/symbol/record";//提交保存
    String SENTENCE_TO_READ_DO_PATH= getBaseUrl()+ "/api/homework/v1/follow/do";//句子跟读获取数据接口
    String SENTENCE_TO_READ_SUBMIT_PATH= getBaseUrl()+ "/api/homework/v1/follow/record";//提交保存
    /**
     * Ends with a question mark, so the caller appends a whole query string such as a=1&b=2.
     */
    String SACN_RESULT_PATH= getBaseUrl()+ "/api/paper/v1/paper/information?";//扫描结果
    String AUDIO_SYNTHETIC_PATH= getBaseUrl()+"/api/homework/v1/follow/synthesize";//音频合成



    /**
     * These three are bare paths without getBaseUrl, so the code using them has to join them to a
     * host itself.
     */
    String SEND_AUDIO_URL_TO_SERVER = "/api/homework/v1/url/record";//发送本次跟读音频url给服务器
    String GET_QI_NIU_TOKEN = "/api/homework/v1/student/qiniu/token";//获取学生端七牛token
    String GET_APP_QI_NIU_TOKEN = "/api/app/v1/qiniu/token";//获取APP端七牛token


/**
 * Duplicates BUY_ONLINE_GET_PROVINCE_DATA_PATH. GET_CITY and GET_AREA differ from the BUY_ONLINE
 * city and area paths in their service segment.
 */
String GET_PROVIENCE=getBaseUrl()+ "/api/djc/v1/province/list/0";//获取省
String GET_CITY=getBaseUrl()+ "/api/edu/v1/city/list/";//获取市

String GET_AREA=getBaseUrl()+ "/api/edu/v1/area/list/";//区县数据

/**
 * Same value as BUY_ONLINE_SCHOOL_LIST_PATH.
 */
String GET_SCHOOL_NEW=getBaseUrl()+ "/api/djc/v1/school/list/";//学校数据
String BIND_ANSWER_MACHINE_PATH=getBaseUrl()+ "/api/edu/v1/student/apparatu/connect";//绑定答题卡
String ALREAD_BIND_MACHINE_PATH=getBaseUrl()+ "/api/edu/v1/student/apparatu/check";//查询是否已绑定答题卡
String UNBIND_MATHCINE_PATH=getBaseUrl()+ "/api/edu/v1/student/apparatu/disconnect";//解绑答题卡

/**
 * Ends in a slash, so the caller appends one segment.
 */
String GET_OVER_TIME= getBaseUrl()+ "/api/homework/v1/homework/info/";//根据试卷id获取时间



String GET_EVIP_MESSAGE = getBaseUrl()+ "/api/order/v1/e-vip/message";//获取已购课程是否进行电子激活，验证码列表接口
String GET_EPAPER_DOWNLOAD= getBaseUrl()+ "/api/paper/v1/e-paper/download";//原版，比如：错题打印的下载及在线点读
String GET_PAPER_CAT_LIST= getBaseUrl()+ "/api/paper/v1/e-paper/cat/list";//原版分类列表
String RESET_PWD_PATH = getBaseUrl()+ "/api/edu/v1/phone/bind/reset";//更改密码接口

String REDO_SUBMIT_QUESTION_PATH = getBaseUrl()+ "/api/homework/v1/student/paper/redo";//制卷重做

String REDO_FOLLOW_QUESTION_PATH = getBaseUrl()+ "/api/homework/v1/student/follow/redo";//随堂跟读重做


String GET_E_ACTIVATION_CODE_PATH=getBaseUrl()+"/api/order/v1/code/e_activation";//电子激活码接口

String GET_CLASSROOM_DOWNLOAD_PATH=getBaseUrl()+"/api/classroom/v1/classpaper/student/download";//课堂试卷的查看、下载

String GET_CORRECTION_DETAIL=getBaseUrl()+"/api/pigai/v1/correction/detail";//批改详情

String GET_WRONG_QUESTION_DOWNLOAD_PATH=getBaseUrl()+"/api/pigai/v1/wrong/download";//错题打印下载

}
