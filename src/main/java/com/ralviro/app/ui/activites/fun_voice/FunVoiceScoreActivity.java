/*
 * Loads one finished dubbing item when the screen is created and fills the score screen from it.
 * onCreate reads follow_id and homework_id from the intent, then getResultData posts the request
 * while a loading dialog is shown. A successful answer goes to showResult, which writes the labels
 * and picks the player source; any failure only shows a toast. Playback is released in onPause,
 * and the back key is first offered to the player.
 */
package com.ralviro.app.ui.activites.fun_voice;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.fun_voice.do_fun_voice.DoFunVoiceBean;
import com.ralviro.app.bean.fun_voice.do_fun_voice.FunVoiceGigData;
import com.ralviro.app.bean.fun_voice.do_fun_voice.FunVoiceParagraphs;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.util.AddHomeWorkIdUtil;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.FileUtil;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 趣味配音成绩: reloads one dubbing item by follow_id (and homework_id inside homework) and shows
 * the student's overall score, its pronunciation, fluency and completeness parts, and plays the
 * dubbed result (sound_url, made by the synthesize step) or, without one, the original video.
 */
public class FunVoiceScoreActivity extends BaseActivity {

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mFollowNameTextView)
    TextView mFollowNameTextView;
    @BindView(R.id.mJzvdStd)
    JzvdStd mJzvdStd;
    @BindView(R.id.mStudentNameTextView)
    TextView mStudentNameTextView;
    @BindView(R.id.mStartRatingBar)
    StarBarView mStartRatingBar;
    @BindView(R.id.mScoreTextView)
    TextView mScoreTextView;
    @BindView(R.id.mPronTextView)
    TextView mPronTextView;
    @BindView(R.id.mFluencyTextView)
    TextView mFluencyTextView;
    @BindView(R.id.mIntegrityTextView)
    TextView mIntegrityTextView;
    private Unbinder unbinder;
    private FileUtil fileUtil;
    /**
     * Read from the intent. It is -1 when the extra is missing, and it is sent to the server as it
     * stands.
     */
    private int follow_id;
    /**
     * -1 outside homework; then no homework_id is sent.
     */
    private int homework_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fun_voice_score);
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTitleBarTotalLayout).init();
        mTitleTextView.setText("配音成绩");
        // Created here because showResult later asks it for a local copy of the original clip.
        fileUtil = new FileUtil(this);
        follow_id = getIntent().getIntExtra("follow_id", -1);
        homework_id = getIntent().getIntExtra("homework_id", -1);
        // A static flag of the player library, so turning off progress saving here also applies to
        // every JzvdStd player created later in the process.
        JzvdStd.SAVE_PROGRESS = false;
        getResultData();
    }

    /**
     * The same follow/do request the list and homework screens make (choice 1 opens the item as
     * it stands); the answer carries the scores of the finished dubbing.
     */
    private void getResultData() {
        // The dialog is closed in both the success and the error callback, so every answer
        // dismisses it.
        LoaddingDialog.createLoadingDialog(this, "正在加载数据");
        // addAll is given homework_id != -1 as its flag. For example, 12 gives true and -1 gives
        // false, so only a real id counts as homework.
        RxHttp.postJson(NetConfig.SENTENCE_TO_READ_DO_PATH)
                .add("follow_id", follow_id)
                .add("choice", 1)
                .addAll(AddHomeWorkIdUtil.addHomeWorkIdParamsMap(homework_id != -1, homework_id, this))
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(json -> {
                    LoaddingDialog.closeDialog();
                    // The raw string is parsed here, so the code and data fields can be checked
                    // below.
                    DoFunVoiceBean bean = JSON.parseObject(json, DoFunVoiceBean.class);
                    // All three conditions must hold; a bean with the success code but no data
                    // falls through to the toast branch.
                    if (bean != null && AppConstant.SUCCESS_CODE == bean.getCode() && bean.getData() != null) {
                        showResult(bean.getData());
                    } else {
                        // A null bean shows an empty toast; otherwise the server's errors text is
                        // shown.
                        Toast.makeText(this, bean == null ? "" : bean.getErrors(), Toast.LENGTH_SHORT).show();
                    }
                }, (OnError) errorInfo -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    private void showResult(FunVoiceGigData data) {
        // When the server sends no student name, the name label keeps the text it already has.
        if (!TextUtils.isEmpty(data.getStudent_name())) {
            mStudentNameTextView.setText(data.getStudent_name());
        }
        // The percentage goes to the star bar unchanged and into the score text followed by a
        // percent sign, so 80 is shown as 80%.
        mStartRatingBar.setStarMark(data.getPercentage());
        mScoreTextView.setText("得分：" + data.getPercentage() + "%");
        mPronTextView.setText("发音：" + data.getTotal_pron());
        mFluencyTextView.setText("流利度：" + data.getTotal_fluency());
        mIntegrityTextView.setText("完整度：" + data.getTotal_integrity());
        // A non-empty sound_url always wins; the paragraph fallback below is tried only when it is
        // empty.
        String path = data.getSound_url();
        if (data.getData() != null) {
            mFollowNameTextView.setText(data.getData().getFollow_name());
            List<FunVoiceParagraphs> paragraphs = data.getData().getParagraphs();
            if (TextUtils.isEmpty(path) && paragraphs != null && paragraphs.size() > 0) {
                // No dubbed result yet: the original clip, from the local copy when downloaded.
                path = paragraphs.get(0).getVideo_url();
                // A non-empty result from fileUtil for this follow_id replaces the remote
                // video_url; an empty result leaves the remote address in use.
                String local = fileUtil.audioFile("ytws", follow_id, path);
                if (!TextUtils.isEmpty(local)) {
                    path = local;
                }
            }
        }
        // With no sound_url, no first paragraph, or no inner data at all, path stays empty and the
        // player is left without a source.
        if (!TextUtils.isEmpty(path)) {
            mJzvdStd.setUp(path, "");
        }
    }

    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player has used the key, for example to leave full
        // screen; the activity then stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all player instances whenever the screen leaves the foreground, so nothing
        // keeps playing behind another screen.
        JzvdStd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound fields after the base teardown; this is safe to call only once, as
        // the binding throws on a second unbind.
        unbinder.unbind();
    }
}
