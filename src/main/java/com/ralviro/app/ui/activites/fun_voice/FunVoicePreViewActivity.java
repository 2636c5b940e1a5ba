/*
 * Previews one dubbing exercise from the response text passed in the intent's json extra, with
 * homework_id defaulting to -1. Each onResume parses that text into DoFunVoiceBean. It then shows
 * either the previous percentage with stars or a fresh-start label, fills in the name and
 * difficulty, and plays the first paragraph's video, using a copy in the local ytws folder when
 * there is one. The buttons open the score screen, open the dubbing screen with the same text and
 * homework id, or go back.
 */
package com.ralviro.app.ui.activites.fun_voice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.ralviro.app.R;
import com.ralviro.app.bean.fun_voice.do_fun_voice.DoFunVoiceBean;
import com.ralviro.app.bean.fun_voice.do_fun_voice.FunVoiceParagraphs;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.SkipToActivityUtil;

import java.util.List;

public class FunVoicePreViewActivity extends AppCompatActivity {


    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mTipNameTextVIew)
    TextView mTipNameTextVIew;
    @BindView(R.id.mTypeTextView)
    TextView mTypeTextView;
    @BindView(R.id.mJzvdStd)
    JzvdStd mJzvdStd;
    @BindView(R.id.mStartDoTextView)
    TextView mStartDoTextView;
    @BindView(R.id.mStartRatingBar)
    StarBarView mStartRatingBar;
    @BindView(R.id.mLastScoreTextView)
    TextView mLastScoreTextView;
    @BindView(R.id.mLookTextView)
    TextView mLookTextView;
    @BindView(R.id.mAlreadyLayout)
    LinearLayout mAlreadyLayout;
    private DoFunVoiceBean bean;
    private FileUtil fileUtil;
    private Unbinder unbinder;
    private String json;
    private SkipToActivityUtil skipToActivityUtil;
    /**
     * Holds -1 when the launching intent has no homework_id, as on the list screen's path.
     */
    private int homework_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fun_voice_pre_view);
        unbinder = ButterKnife.bind(this);

        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTitleBarTotalLayout).init();
    }

    private void initData() {
        json = getIntent().getStringExtra("json");
        homework_id = getIntent().getIntExtra("homework_id",-1);
        fileUtil = new FileUtil(this);
        skipToActivityUtil = new SkipToActivityUtil(this);
        mTitleTextView.setText("趣味配音");
        // Player position is not saved, so each start plays from the beginning.
        JzvdStd.SAVE_PROGRESS = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Parsing and starting playback here pairs with onPause releasing all videos, so the clip
        // restarts each time the screen comes back.
        parseDoData(json);
    }

    private void parseDoData(String json) {
        bean = JSON.parseObject(json, DoFunVoiceBean.class);
        // A finished exercise shows the previous result block and relabels the start button for
        // another attempt.
        if (bean.getData().isHas_finish()) {
            mAlreadyLayout.setVisibility(View.VISIBLE);
            mStartDoTextView.setText("重新配音");
            mLastScoreTextView.setText("上次成绩：" + bean.getData().getPercentage()+"%");
            mStartRatingBar.setStarMark(bean.getData().getPercentage());
        } else {
            mAlreadyLayout.setVisibility(View.GONE);
            mStartDoTextView.setText("开始配音");
        }
        mTipNameTextVIew.setText(bean.getData().getData().getFollow_name());
        mTypeTextView.setText("难易程度：" + bean.getData().getData().getDifficulty());
        List<FunVoiceParagraphs> paragraphs = bean.getData().getData().getParagraphs();
        // Only the first paragraph's video is previewed; the paragraph list must not be empty, or
        // get(0) throws.
        String net_audio = paragraphs.get(0).getVideo_url();
        // The local lookup uses the ytws folder and the exercise's follow_id, the same id the list
        // screen sends as follow_id and checks on disk.
        String sdAudioUrl = fileUtil.audioFile("ytws", bean.getData().getFollow_id(), net_audio);
        // An empty local path falls back to the network URL; a file found on disk plays from
        // there.
        mJzvdStd.setUp(TextUtils.isEmpty(sdAudioUrl) ? net_audio : sdAudioUrl, "");
        mJzvdStd.startVideo();
    }

    private void setData() {
    }

    private void setListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handles the press itself, for example to leave
        // fullscreen, and then the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees playback whenever the screen leaves the foreground.
        JzvdStd.releaseAllVideos();
    }


    @OnClick({R.id.mBackLayout, R.id.mLookTextView,R.id.mStartDoTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLookTextView:
                // The score screen gets the exercise's follow_id and the homework id received by
                // this screen.
                skipToActivityUtil.skipToFunVoiceScoreActivity(bean.getData().getFollow_id(),homework_id);
                break;

            case R.id.mStartDoTextView:
                // The dubbing screen receives the same unparsed text this screen parsed.
                skipToActivityUtil.skipToDoFunVoiceActivity(json,homework_id);
                // Finishing removes the preview from the back stack, so leaving the dubbing screen
                // returns to whatever screen opened the preview.
                finish();
                break;

            case R.id.mBackLayout:
                finish();
                break;
        }
    }
}
