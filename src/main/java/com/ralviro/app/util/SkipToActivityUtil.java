/*
 * Builds intents for the app's practice, answer, score, login and class screens and starts them
 * from one stored context. Paper screens get their values in a Bundle put under "bundle" by
 * startWithBundle, the rest get plain extras, and every start except login goes through start,
 * which adds a new-task flag when the context is not an activity. The extra keys, including
 * spelling and case, must match what each target reads; the word screens also store the question
 * JSON through SetAndGetValue before starting.
 */
package com.ralviro.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralviro.app.bean.SelectTypeInfo;
import com.ralviro.app.bean.do_sound.DoSoundData;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.activites.AddClassActivity;
import com.ralviro.app.ui.activites.H5Activity;
import com.ralviro.app.ui.activites.LookSimulationAnswerActivity;
import com.ralviro.app.ui.activites.fun_voice.DoFunVoiceActivity;
import com.ralviro.app.ui.activites.fun_voice.FunVoicePreViewActivity;
import com.ralviro.app.ui.activites.fun_voice.FunVoiceScoreActivity;
import com.ralviro.app.ui.activites.listenandspecial.listen.DoListenActivity;
import com.ralviro.app.ui.activites.listenandspecial.listen.ScoreReportActivity;
import com.ralviro.app.ui.activites.listenandspecial.listen.TestSoundActivity;
import com.ralviro.app.ui.activites.login.LoginActivity;
import com.ralviro.app.ui.activites.sentence_toread.DoSentenceToReadActivity;
import com.ralviro.app.ui.activites.sentence_toread.SentenceToReadListActivity;
import com.ralviro.app.ui.activites.sound_mark_train.DoSoundMarkActivity;
import com.ralviro.app.ui.activites.sound_mark_train.SoundMarkLookAnswerActivity;
import com.ralviro.app.ui.activites.wordandreadtext.readtext.ReadTextActivity;
import com.ralviro.app.ui.activites.wordandreadtext.word.DoWordActivity;
import com.ralviro.app.ui.activites.wordandreadtext.word.LookAnswerActivity;
import com.ralviro.app.ui.activites.wordandreadtext.word.WordSelectTypeActivity;

import java.util.ArrayList;

/**
 * @function 页面跳转：每个方法放入目标页面读取的参数
 * Paper screens read theirs from a Bundle extra named "bundle"; the others from plain extras.
 */

public class SkipToActivityUtil {

    /**
     * Used to build every intent and start every screen; an application context works because
     * start adds FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context;

    public SkipToActivityUtil(Context context) {
        // The context is kept for the life of this object, so an activity passed here stays
        // referenced as long as the helper does.
        this.context = context;
    }

    private void start(Intent intent) {
        // Without this flag, starting from a non-Activity context throws at startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void startWithBundle(Class<?> target, Bundle bundle) {
        Intent intent = new Intent(context, target);
        // The target reads the whole Bundle back from this one extra, so the keys inside it are
        // not visible as plain extras.
        intent.putExtra("bundle", bundle);
        start(intent);
    }

    /**
     * Shared by the sound-check and answering screens, so both receive the same ten keys and a key
     * renamed here changes for both.
     */
    private static Bundle listenBundle(int paper_id, String json, boolean isHomeWorkOrExam, boolean isExam, int homeWork_id,
                                       boolean isKeepDo, String endTime, boolean isReturnToReDo, int wrongnote_id, boolean isPatchRefer) {
        Bundle bundle = new Bundle();
        bundle.putInt("paper_id", paper_id);
        bundle.putString("json", json);
        bundle.putBoolean("isHomeWorkOrExam", isHomeWorkOrExam);
        bundle.putBoolean("isExam", isExam);
        bundle.putInt("homeWork_id", homeWork_id);
        bundle.putBoolean("isKeepDo", isKeepDo);
        bundle.putString("endTime", endTime);
        bundle.putBoolean("isReturnToReDo", isReturnToReDo);
        bundle.putInt("wrongnote_id", wrongnote_id);
        bundle.putBoolean("isPatchRefer", isPatchRefer);
        return bundle;
    }

    /** 测音页，测音后进入听说答题 */
    public void skipToTestSound(int paper_id, String json, boolean isHomeWorkOrExam, boolean isExam, int homeWork_id,
                                boolean isKeepDo, String endTime, boolean isReturnToReDo, int wrongnote_id, boolean isPatchRefer) {
        startWithBundle(TestSoundActivity.class, listenBundle(paper_id, json, isHomeWorkOrExam, isExam, homeWork_id,
                isKeepDo, endTime, isReturnToReDo, wrongnote_id, isPatchRefer));
    }

    /** 听说 / 读写答题页 */
    public void skipToDoListen(int paper_id, String json, boolean isHomeWorkOrExam, boolean isExam, int homeWork_id,
                               boolean isKeepDo, String endTime, boolean isReturnToReDo, int wrongnote_id, boolean isPatchRefer) {
        // Opens the answering screen directly with the same ten values that skipToTestSound hands
        // to the sound check.
        startWithBundle(DoListenActivity.class, listenBundle(paper_id, json, isHomeWorkOrExam, isExam, homeWork_id,
                isKeepDo, endTime, isReturnToReDo, wrongnote_id, isPatchRefer));
    }

    /** 课文朗读 */
    public void skipToReadTextActivity(int paper_id, String json, boolean isHomeWorkOrExam, int homeWork_id) {
        // Only four values are put; unlike listenBundle there is no isExam, resume or wrong-note
        // value.
        Bundle bundle = new Bundle();
        bundle.putInt("paper_id", paper_id);
        bundle.putString("json", json);
        bundle.putBoolean("isHomeWorkOrExam", isHomeWorkOrExam);
        bundle.putInt("homeWork_id", homeWork_id);
        startWithBundle(ReadTextActivity.class, bundle);
    }

    /** 单词训练选择题型；题目 json 经 SetAndGetValue 传递，目标页从那里读取 */
    public void skipToSelectTypeActivity(String json, int paper_id, String title, boolean isHomeWorkOrExam, int homeWork_id) {
        // Saving happens before startActivity, so the stored JSON is already in place when the
        // target starts; json itself is not put in the Bundle.
        new SetAndGetValue(context).saveDoWordJson(json);
        Bundle bundle = new Bundle();
        bundle.putInt("paper_id", paper_id);
        bundle.putString("title", title);
        bundle.putBoolean("isHomeWorkOrExam", isHomeWorkOrExam);
        bundle.putInt("homeWork_id", homeWork_id);
        startWithBundle(WordSelectTypeActivity.class, bundle);
    }

    /** 单词答题；typeList 为 null 时不限题型(继续上次练习) */
    public void skipToDoWord(int paper_id, String json, ArrayList<SelectTypeInfo> typeList, boolean isHomeWorkOrExam, int homeWork_id) {
        // Uses the same saveDoWordJson call as skipToSelectTypeActivity, and json is likewise left
        // out of the Bundle.
        new SetAndGetValue(context).saveDoWordJson(json);
        Bundle bundle = new Bundle();
        bundle.putInt("paper_id", paper_id);
        bundle.putBoolean("isHomeWorkOrExam", isHomeWorkOrExam);
        bundle.putInt("homeWork_id", homeWork_id);
        // With a null list no "typeList" key exists, which the target sees as a missing extra
        // rather than an empty list.
        if (typeList != null) {
            // putSerializable stores the ArrayList as it is; SelectTypeInfo must be Serializable
            // for the Bundle to be written out when the screen starts.
            bundle.putSerializable("typeList", typeList);
        }
        startWithBundle(DoWordActivity.class, bundle);
    }

    /** 单词训练答案 */
    public void skipToLookAnswerActivity(int score_id, String fromTab, String title, int homeWork_id, boolean isHomeWorkOrExam) {
        // Plain extras, not a Bundle; homeWork_id keeps this capital W key.
        Intent intent = new Intent(context, LookAnswerActivity.class);
        intent.putExtra("score_id", score_id);
        intent.putExtra("fromTab", fromTab);
        intent.putExtra("title", title);
        intent.putExtra("homeWork_id", homeWork_id);
        intent.putExtra("isHomeWorkOrExam", isHomeWorkOrExam);
        start(intent);
    }

    /** 试卷答案解析；score_id 为 -1 时目标页按 wrongnote_id 读取错题答案。isExam 目标页不读取 */
    public void skipToLookDifferentTypeAnswerActivity(int score_id, String title, boolean isExam, int wrongnote_id) {
        // Defaults are resultCode -1, no tip text and homeWork_id -1.
        skipToLookDifferentTypeAnswerActivity(score_id, title, isExam, wrongnote_id, -1, null, -1);
    }

    public void skipToLookDifferentTypeAnswerActivity(int score_id, String title, boolean isExam, int wrongnote_id, int homeWork_id) {
        // Same defaults, except that the caller's homeWork_id is kept.
        skipToLookDifferentTypeAnswerActivity(score_id, title, isExam, wrongnote_id, -1, null, homeWork_id);
    }

    /** resultCode / resultCode400Tip：结束答题的返回码和提示(400 时显示) */
    public void skipToLookDifferentTypeAnswerActivity(int score_id, String title, boolean isExam, int wrongnote_id,
                                                      int resultCode, String resultCode400Tip, int homeWork_id) {
        // isExam is accepted but never put on the intent, so every overload opens the same screen
        // whatever its value.
        Intent intent = new Intent(context, LookSimulationAnswerActivity.class);
        intent.putExtra("score_id", score_id);
        intent.putExtra("title", title);
        intent.putExtra("wrongnote_id", wrongnote_id);
        intent.putExtra("homeWork_id", homeWork_id);
        // Both result extras are always put, so with the shorter overloads the target gets -1 and
        // a null tip.
        intent.putExtra("resultCode", resultCode);
        intent.putExtra("resultCode400Tip", resultCode400Tip);
        start(intent);
    }

    /** 成绩报告 */
    public void skipToScoreReportActivity(int paper_id, boolean isHomeWorkOrExam, boolean isExam, int homeWork_id, String title,
                                          boolean isExamAndAutoTakUp, int resultCode, String resultCode400Tip) {
        // All eight values go as plain extras; resultCode400Tip may be null.
        Intent intent = new Intent(context, ScoreReportActivity.class);
        intent.putExtra("paper_id", paper_id);
        intent.putExtra("isHomeWorkOrExam", isHomeWorkOrExam);
        intent.putExtra("isExam", isExam);
        intent.putExtra("homeWork_id", homeWork_id);
        intent.putExtra("title", title);
        intent.putExtra("isExamAndAutoTakUp", isExamAndAutoTakUp);
        intent.putExtra("resultCode", resultCode);
        intent.putExtra("resultCode400Tip", resultCode400Tip);
        start(intent);
    }

    /**
     * Shared by the list and answering screens, so both get the same three keys.
     */
    private static Bundle sentenceBundle(String json, boolean isHomeWorkOrExam, int homeWork_id) {
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        bundle.putBoolean("isHomeWorkOrExam", isHomeWorkOrExam);
        bundle.putInt("homeWork_id", homeWork_id);
        return bundle;
    }

    /** 句子跟读列表 */
    public void skipToSentenceListActivity(String json, boolean isHomeWorkOrExam, int homeWork_id) {
        startWithBundle(SentenceToReadListActivity.class, sentenceBundle(json, isHomeWorkOrExam, homeWork_id));
    }

    /** 句子跟读答题 */
    public void skipToDoSentenceActivity(String json, boolean isHomeWorkOrExam, int homeWork_id) {
        startWithBundle(DoSentenceToReadActivity.class, sentenceBundle(json, isHomeWorkOrExam, homeWork_id));
    }

    /** 句子跟读成绩：与练习记录相同的网页成绩页 */
    public void skipToSentenceToReadLookAnswerActivity(int follow_id, int homework_id, String follow_name) {
        SetAndGetValue setAndGetValue = new SetAndGetValue(context);
        // For follow_id 7 and homework_id 3 the query is
        // "?phone=android&follow_id=7&homework_id=3&student_id=…&token=…", with the user id and
        // getTooken value read at call time and appended as they are.
        String url = NetConfig.H5_BASE_URL + "tch/phone/followupscore" + "?phone=android&follow_id=" + follow_id
                + "&homework_id=" + homework_id + "&student_id=" + setAndGetValue.getUserId()
                + "&token=" + setAndGetValue.getTooken();
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("url", url);
        // The title key is "tittle"; any reader must use this spelling.
        intent.putExtra("tittle", follow_name);
        start(intent);
    }

    /** 音标练习 */
    public void skipToDoSoundMarkActivity(DoSoundData data, int homework_id, boolean isHomeWorkOrExam) {
        Intent intent = new Intent(context, DoSoundMarkActivity.class);
        // The whole DoSoundData object travels as one extra, so it must be Parcelable or
        // Serializable for putExtra to accept it.
        intent.putExtra("DoSoundData", data);
        intent.putExtra("isHomeWorkOrExam", isHomeWorkOrExam);
        intent.putExtra("homeWork_id", homework_id);
        start(intent);
    }

    /** 音标练习答案 */
    public void skipToSoundMarkLookAnswerActivity(Context context, String title, int symbol_id, int homework_id) {
        // Builds with the context argument, not the stored one, and repeats the new-task check
        // itself instead of calling start.
        Intent intent = new Intent(context, SoundMarkLookAnswerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("symbol_id", symbol_id);
        intent.putExtra("homeWork_id", homework_id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** 趣味配音预览 */
    public void skipToFunVoicePreViewActivity(String json, int homework_id) {
        Intent intent = new Intent(context, FunVoicePreViewActivity.class);
        intent.putExtra("json", json);
        // The fun-voice screens use the lowercase key "homework_id", unlike the "homeWork_id" of
        // the paper screens.
        intent.putExtra("homework_id", homework_id);
        start(intent);
    }

    /** 趣味配音 */
    public void skipToDoFunVoiceActivity(String json, int homework_id) {
        Intent intent = new Intent(context, DoFunVoiceActivity.class);
        intent.putExtra("json", json);
        intent.putExtra("homework_id", homework_id);
        start(intent);
    }

    /** 趣味配音成绩 */
    public void skipToFunVoiceScoreActivity(int follow_id, int homework_id) {
        Intent intent = new Intent(context, FunVoiceScoreActivity.class);
        intent.putExtra("follow_id", follow_id);
        intent.putExtra("homework_id", homework_id);
        start(intent);
    }

    /** 登录页，清空页面栈，返回键不能回到需要登录的页面 */
    public void skipToLoginActivity() {
        Intent intent = new Intent(context, LoginActivity.class);
        // setFlags replaces any flags and always sets NEW_TASK, which CLEAR_TASK requires, so this
        // works from any context without going through start.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** 加入班级 */
    public void skipToAddClassActivity(String level, int manager_id) {
        Intent intent = new Intent(context, AddClassActivity.class);
        intent.putExtra("level", level);
        intent.putExtra("manager_id", manager_id);
        start(intent);
    }
}
