/*
 * Shows the scored answers of a finished paper, homework or wrong-topic set as a scrolling list of
 * result rows, and lets the user replay audio, enlarge images and redo a single question. Each
 * onResume or pull-to-refresh clears the list and calls getDownLoadList, which fetches the result
 * JSON, fills the header score, and then either queues missing media through the download dialog
 * or goes straight to showList. showList parses the stored JSON again and dispatches each info by
 * its type to one of the init methods, and each of those appends one PlateWordRecycleViewBaseBean
 * row to mViewPagerData, the list the adapter was built on. Adapter callbacks drive a single
 * MediaPlayerUtil2 instance and keep the adapter's recorded play position in step with it.
 */
package com.ralviro.app.ui.activites;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralviro.app.R;
import com.ralviro.app.adapter.wordandreadtext.DifferentTypeScoreRecycleViewAdapter;
import com.ralviro.app.audio.media.MediaPlayFunctionListener;
import com.ralviro.app.audio.media.MediaPlayInfoListener;
import com.ralviro.app.audio.media.MediaPlayerUtil2;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.LookWordSelectAnsweranswerBean;
import com.ralviro.app.bean.PlateWordRecycleViewBaseBean;
import com.ralviro.app.bean.answer_bean.ASAnswers;
import com.ralviro.app.bean.answer_bean.ASInfos;
import com.ralviro.app.bean.answer_bean.ASItems;
import com.ralviro.app.bean.answer_bean.ASJsonRootBean;
import com.ralviro.app.bean.answer_bean.ASQuestions;
import com.ralviro.app.bean.answer_bean.ASRecord;
import com.ralviro.app.bean.answer_bean.ASSound;
import com.ralviro.app.bean.event.RefreshSpecialList;
import com.ralviro.app.bean.event.RefreshStudyFrament;
import com.ralviro.app.bean.event.RefreshTaoTiList;
import com.ralviro.app.bean.event.ScanResultEvent;
import com.ralviro.app.bean.function_bean.ListenAfterSelectBean;
import com.ralviro.app.bean.function_bean.ListenRecordScoreBean;
import com.ralviro.app.bean.function_bean.ListenResponseScoreBean;
import com.ralviro.app.bean.function_bean.ListenResultRecordItem;
import com.ralviro.app.bean.function_bean.ListenToldOtherScoreBean;
import com.ralviro.app.bean.function_bean.ReadTextScoreBean;
import com.ralviro.app.bean.function_bean.SmallScoreBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.activites.listenandspecial.listen.DoListenActivity;
import com.ralviro.app.ui.activites.wordandreadtext.readtext.ReadTextActivity;
import com.ralviro.app.ui.dialog.CommonUseDialog;
import com.ralviro.app.ui.dialog.DownLoadAudioDialog;
import com.ralviro.app.ui.dialog.LookBigPicDialog;
import com.ralviro.app.ui.view.ScrollTextView;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.DialogUtils;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LastUrlUtil;
import com.ralviro.app.util.LogUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * Result screen; the int extras read in initView decide which result endpoint getDownLoadList
 * calls and what the redo screen receives in its bundle.
 */
public class LookSimulationAnswerActivity extends BaseActivity {

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;

    @BindView(R.id.mTitleTextView)
    ScrollTextView mTitleTextView;

    /**
     * Result list; its adapter is mAdapter, built over mViewPagerData.
     */
    @BindView(R.id.mViewPager)
    RecyclerView mRecycleView;

    /**
     * Header score text, filled from each successful response: a percentage for cat 1, 7 and 9,
     * total/full for any other cat.
     */
    @BindView(R.id.mRightTitleTextView)
    TextView mRightTitleTextView;
    /**
     * ImmersionBar gives this layout a top margin so the title bar sits below the coloured status
     * bar.
     */
    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    /**
     * -1 when the intent carries no score_id; together with wrongnote_id it picks the request
     * path.
     */
    private int score_id;
    private String title;
    /**
     * Taken from the response, not the intent; it names the local media folder used for playback,
     * images and downloads, so it stays 0 until the first successful load.
     */
    private int paper_id;
    /**
     * -1 when absent; it is added to every request as the wrongnote_id parameter, even when it is
     * -1.
     */
    private int wrongnote_id;
    private Unbinder unbinder;
    /**
     * Resolves local media paths from a folder key, a paper id and a URL, and checks which folders
     * and files exist.
     */
    private FileUtil fileUtil;
    /**
     * A value above 0 marks the redo as homework or exam work in the redo bundle.
     */
    private int homeWork_id;
    private RxPermissions rxPermissions;
    /**
     * Intent extra; the value 400 makes the tip dialog appear after a download completes.
     */
    private int resultCode;
    private String resultCode400Tip;
    private MediaPlayerUtil2 mediaPlayerUtil2;
    /**
     * Last successful response body; empty until then and cleared on pull-to-refresh, so a
     * download that finishes in the meantime builds no rows from old data. It is also passed whole
     * to the redo screen.
     */
    private String json = "";
    /**
     * Category from the response; it selects the header format and which activity a redo opens.
     */
    private int cat;
    /**
     * Downloads media for a paper and reports back through completeDownLoad, which builds the
     * rows.
     */
    private DownLoadAudioDialog downLoadAudioDialog;
    /**
     * isRedo, expired and expired_tip are copied from each successful response; isRedo goes to the
     * adapter, the expired pair into the row beans built afterwards.
     */
    private boolean isRedo;
    private boolean expired;
    private String expired_tip;
    private CommonUseDialog commonUseDialog;
    private LookBigPicDialog lookBigPicDialog;
    private DifferentTypeScoreRecycleViewAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; the init methods append to it and it is cleared before
     * every reload.
     */
    private List<PlateWordRecycleViewBaseBean> mViewPagerData;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * initView reads the extras and sets the title, initData creates the adapter and helpers,
     * setData attaches the adapter, and setListener wires callbacks onto objects the earlier steps
     * created, so this order has to stay. No data is loaded here; onResume, which follows, does
     * that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_text_score);
        ButterKnife.bind(this);
        initView();
        initData();
        setData();
        setListener();
    }

    /**
     * Runs after onCreate and again on every return, for example from the redo screen, so results
     * are reloaded each time. Clearing and notifying first keeps old rows from showing while the
     * request is in flight.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EduLog.i("euujjfj","onResume===="+ score_id);
        mViewPagerData.clear();
        mAdapter.notifyDataSetChanged();
        getDownLoadList();
    }

    /**
     * Missing int extras default to -1, which getDownLoadList and the redo callback test for.
     */
    private void initView() {
        unbinder = ButterKnife.bind(this);
        ImmersionBar
                .with(this)
                .statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTitleBarTotalLayout)
                .init();
        Intent intent = getIntent();
        score_id = intent.getIntExtra("score_id", -1);
        title = intent.getStringExtra("title");
        wrongnote_id = intent.getIntExtra("wrongnote_id", -1);
        homeWork_id = intent.getIntExtra("homeWork_id", -1);
        resultCode = intent.getIntExtra("resultCode",-1);
        resultCode400Tip = intent.getStringExtra("resultCode400Tip");

        mTitleTextView.setText(title);

    }

    private void initData() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mViewPagerData = new ArrayList<>();
        fileUtil = new FileUtil(this);
        mediaPlayerUtil2 = new MediaPlayerUtil2();
        rxPermissions = new RxPermissions(this);
        downLoadAudioDialog = new DownLoadAudioDialog(this);
        lookBigPicDialog = new LookBigPicDialog(this);
        commonUseDialog = new CommonUseDialog(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this same list instance, so rows appended later show through it.
        mAdapter = new DifferentTypeScoreRecycleViewAdapter(mViewPagerData, this);

        EduLog.i("euujjfj","score_id===="+ score_id);
    }

    private void setData() {
        mRecycleView.setAdapter(mAdapter);
    }

    private void setListener() {
        // Clears json as well as the rows so that nothing from the previous response is rebuilt
        // before the new one arrives.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewPagerData.clear();
                mAdapter.notifyDataSetChanged();
                json = "";
                getDownLoadList();

            }
        });

        // Called when the dialog has finished downloading. It builds the rows from the stored
        // response and, when resultCode is 400, then shows the tip; if a refresh cleared json in
        // the meantime, no rows are built. The tip is only shown on this download path.
        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int pager_id) {
                downLoadAudioDialog.dismiss();
                if (!TextUtils.isEmpty(json)){
                    showList(json);
                }

                if (resultCode == 400){
                    commonUseDialog.setData(resultCode400Tip,true);
                    commonUseDialog.show();
                }

            }
        });

        // The tip dialog's confirm button only dismisses it.
        commonUseDialog.setCommonCallBack(new CommonUseDialog.CommonCallBack() {
            @Override
            public void sure() {
                commonUseDialog.dismiss();
            }
        });

        mAdapter.setClickItemCallBack(new DifferentTypeScoreRecycleViewAdapter.ClickItemCallBack() {
            // Audio resolves to a path under the "ytws" folder of the current paper_id; both that
            // path and the URL go to the player.
            @Override
            public void playSound(String audioUrl,int adapterPosition) {
              String  localPath = fileUtil.audioFile("ytws", paper_id, audioUrl);
                LogUtil.i("playSound","localPath===="+localPath);
                playAudio(localPath,audioUrl,adapterPosition);
            }

            @Override
            public void redo(String type,int currentQuestionIndex,int currentInfoIndex) {
                LogUtil.i("redo","type===="+type+"-------"+"currentQuestionIndex===="+currentQuestionIndex+ "position===="+ currentInfoIndex+"--cat---"+cat);
                LogUtil.i("redo","type===="+type+"-------"+"homeWork_id===="+ homeWork_id);
                boolean isHomeWorkOrExam = false;
                Intent intent ;
                Bundle bundle = new Bundle();
                if (cat == 1 || cat == 7){
                    intent = new Intent(LookSimulationAnswerActivity.this, ReadTextActivity.class);
                }else {
                    intent = new Intent(LookSimulationAnswerActivity.this, DoListenActivity.class);
                }

                if (homeWork_id > 0 ){
                    isHomeWorkOrExam = true ;
                }

                // position carries the info index and currentQuestionIndex the question index, as
                // the row beans recorded them when showList built them.
                bundle.putInt("position",currentInfoIndex);
                bundle.putInt("currentQuestionIndex",currentQuestionIndex);
                bundle.putString("page_type","redo");
                bundle.putInt("paper_id",paper_id);
                bundle.putInt("score_id",score_id);
                bundle.putInt("wrongnote_id",-1);
                bundle.putInt("homeWork_id",homeWork_id);
                bundle.putBoolean("isHomeWorkOrExam",isHomeWorkOrExam);
                bundle.putInt("paper_id",paper_id);
                bundle.putString("json",json);

                // All extras sit under the single key "bundle"; the target screen has to read them
                // from there.
                intent.putExtra("bundle",bundle);

                startActivity(intent);
            }

            @Override
            public void lookBigPic(String imageUrl,int adapterPosition) {
                String localPath = fileUtil.audioFile("ytws", paper_id, imageUrl);
                lookBigPicDialog.setImagePath(localPath,imageUrl);
                lookBigPicDialog.show();
            }
        });

        mAdapter.setClickSameAudioCallBack(new DifferentTypeScoreRecycleViewAdapter.ClickSameAudioCallBack() {
            @Override
            public void resetAduio(int oldClickPosition) {
                mediaPlayerUtil2.reset();
                mAdapter.setCurrentPlayPosition(-1,-1);
            }

            @Override
            public void pauseAudio(int oldClickPosition,int currentPlayPosition,String oldAudioUrl) {
                mediaPlayerUtil2.pause();
                mAdapter.setCurrentPlayPosition(oldClickPosition,currentPlayPosition);
            }

            @Override
            public void resumeAudio(int oldClickPosition,String oldAudioUrl,int currentPlayPosition) {
                mediaPlayerUtil2.resume();
                mAdapter.setCurrentPlayPosition(oldClickPosition,currentPlayPosition);
            }
        });

        mAdapter.setAudioOverDueCallBack(new DifferentTypeScoreRecycleViewAdapter.AudioOverDueCallBack() {
            // Stops playback and clears the play position before showing the message.
            @Override
            public void showOverdueMessage(String message) {
                mediaPlayerUtil2.reset();
                mAdapter.setCurrentPlayPosition(-1,-1);
                Toast.makeText(LookSimulationAnswerActivity.this,message,Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts the player, then sets its listeners: the prepared listener starts playback, and the
     * error and completion listeners set the adapter position to -1,-1 so no row stays marked as
     * playing. The listeners are set again on each call.
     */
    private void playAudio(String localPath,String audioUrl, int adapterPosition) {
        mediaPlayerUtil2.play(localPath,audioUrl);
        mediaPlayerUtil2.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
        mediaPlayerUtil2.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer mp, int what, int extra) {
                mAdapter.setCurrentPlayPosition(-1,-1);
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                mAdapter.setCurrentPlayPosition(-1,-1);
            }
        });
    }

    /**
     * Unbinds the views and releases the player; onPause has already reset it by this point.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        mediaPlayerUtil2.relase();
    }

    /**
     * Fetches the result and hands it to the media check. An ongoing pull refresh is finished
     * first, then the header animation plays with content locked; the success and error paths both
     * finish it again.
     */
    private void getDownLoadList() {
        if(mRefreshLayout.isRefreshing()){
            mRefreshLayout.finishRefresh();
        }
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.autoRefreshAnimationOnly();

        // Only score_id -1 with a wrongnote_id set uses the wrong-topic path; every other case
        // appends score_id, so score_id 12 gives LOOK_ANSWER_PATH followed by 12, and with both
        // ids -1 the suffix is -1.
        String path;
        if (score_id == -1 && wrongnote_id != -1){
            path = NetConfig.LOOK_WRONG_TOPIC_ANSWER_PATH;

        }else if (score_id != -1 && wrongnote_id == -1){
            path = NetConfig.LOOK_ANSWER_PATH + score_id;

        }else {
            path = NetConfig.LOOK_ANSWER_PATH + score_id;
        }

        // The response arrives as a string on the main thread, and the subscription is tied to
        // this activity's life cycle through RxLife.
        RxHttp.get(path)
                .add("wrongnote_id",wrongnote_id)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(json -> {
                    EduLog.i("ooeo99",json);
                    if (mRefreshLayout != null){
                        mRefreshLayout.finishRefresh();
                    }
                    final ASJsonRootBean aSJsonRootBean = JSON.parseObject(json, ASJsonRootBean.class);
                    if (AppConstant.SUCCESS_CODE == aSJsonRootBean.getCode()) {
                        // Stored only on success, since showList, the download callback and the
                        // redo bundle all reuse it.
                        this.json = json ;
                        // total and full are doubles, so they print with a decimal part.
                        double total = aSJsonRootBean.getData().getTotal();
                        double full = aSJsonRootBean.getData().getFull();
                        cat = aSJsonRootBean.getData().getCat();
                        LogUtil.d("LookSimulation","cat-------"+cat);

                        // For example, cat 7 shows the percentage; cat 3 with total 8.5 and full
                        // 10 shows 8.5/10.0 followed by the points suffix.
                        if (cat == 9 || cat == 7 || cat ==1){
                            mRightTitleTextView.setText("得分率："+aSJsonRootBean.getData().getPercentage()+"%");
                        }else {
                            mRightTitleTextView.setText(total + "/" + full + "分");
                        }

                        // paper_id must be set before the media check, which keys its folder and
                        // file lookups on it.
                        paper_id = aSJsonRootBean.getData().getData().getPaper_id();
                        isRedo = aSJsonRootBean.getData().isRedo();
                        expired = aSJsonRootBean.getData().getData().isExpired();
                        expired_tip = aSJsonRootBean.getData().getData().getExpired_tip();
                        List<String> needDownLoadList
                                = LastUrlUtil.getAudioOrPicUrlList(aSJsonRootBean.getData().getData().getUrl_list());

                        // The rows are built through NeedDownLoadAudioList, either directly or
                        // after the download dialog completes. A null or empty URL list builds
                        // them at once.
                        if (needDownLoadList != null && needDownLoadList.size() > 0){
                            NeedDownLoadAudioList(needDownLoadList,paper_id);
                        }else {
                            showList(json);
                        }
                    }else {
                        // A non-success code shows the server's error text and the list stays
                        // empty.
                        Toast.makeText(LookSimulationAnswerActivity.this, aSJsonRootBean.getErrors(), Toast.LENGTH_SHORT).show();
                    }

                }, (OnError) onError -> {
                    // A failed request also ends the refresh animation before showing the error
                    // text.
                    if (mRefreshLayout != null){
                        mRefreshLayout.finishRefresh();
                    }
                    Toast.makeText(LookSimulationAnswerActivity.this, onError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Shows the download dialog at once when both storage permissions are held; otherwise an
     * explanation dialog comes first and its button requests them. On a grant the same dialog
     * starts, and its completion callback builds the rows; on refusal only a toast appears and no
     * rows are built.
     */
    private void downAudio(int pager_id, List<String> needDownLoadList) {
            if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                downLoadAudioDialog.show();
                downLoadAudioDialog.setData(pager_id, needDownLoadList, "ytws");
            } else {
                DialogUtils.showStoreDesDialog(LookSimulationAnswerActivity.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rxPermissions.request(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) {
                                        downLoadAudioDialog.show();
                                        downLoadAudioDialog.setData(pager_id, needDownLoadList, "ytws");
                                    } else {
                                        Toast.makeText(LookSimulationAnswerActivity.this, "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();

                                    }
                                });
                    }
                });
        }
    }



    private void NeedDownLoadAudioList(List<String> needDownLoadList,int pager_id) {
        List<String> needDownLoadAudioUrlList = new ArrayList<>();
        // An empty URL list does nothing here; the caller builds the rows for it. A missing paper folder
        // downloads the whole list. Otherwise only the files not already on disk are queued, and
        // if none are missing the list is built at once.
        if (needDownLoadList.size() > 0){
            boolean queryDirExist = fileUtil.queryDirExist("ytws", pager_id);
            if (!queryDirExist){
                downAudio(pager_id,needDownLoadList);
                return;
            }else if (queryDirExist){
                // For example, with three URLs and the folder present, if only the second file is
                // missing, only that URL is downloaded.
                for (int i = 0; i < needDownLoadList.size(); i++) {
                    String audioUrl = needDownLoadList.get(i);
                    boolean queryFileExist = fileUtil.queryFileExist("ytws", pager_id, audioUrl);
                    if (!queryFileExist){
                        needDownLoadAudioUrlList.add(audioUrl);
                    }
                }
            }
            if (needDownLoadAudioUrlList.size() > 0){
                downAudio(pager_id,needDownLoadAudioUrlList);
            }else {
                showList(json);
            }
        }

    }

    /**
     * Parses the string again; the download callback has only the stored json to pass. Rows are
     * appended in question order, then info order.
     */
    private void showList(String json) {
        final ASJsonRootBean aSJsonRootBean = JSON.parseObject(json, ASJsonRootBean.class);
        int code = aSJsonRootBean.getCode();
        if (AppConstant.SUCCESS_CODE == code) {
            final boolean is_hide = aSJsonRootBean.getData().isIs_hide();
            final List<ASQuestions> questions = aSJsonRootBean.getData().getData().getQuestions();
            LogUtil.i("euujjfj","showList----sort===="+"questions=="+(questions.size()));
            // Each builder receives the question index i and the info index j: i becomes
            // currentQuestionIndex, and j becomes currentInfoIndex and decides whether the row
            // carries the question heading.
            for (int i = 0; i < questions.size(); i++) {
                //小题的list
                final List<ASInfos> infos = questions.get(i).getInfos();
                int sort = questions.get(i).getSort();
                final String content = questions.get(i).getContent();
                for (int j = 0; j < infos.size(); j++) {
                    final ASInfos infosBean = infos.get(j);
                    int type = infosBean.getType();
                    LogUtil.i("euujjfj","showList----sort===="+sort+"----i = " +i +"---j="+j +"----content---"+(content));
                    // Types 4, 8 and 9 share the response row (viewType 4); types 1, 3, 5 and 6
                    // each have their own builder; any other type adds no row.
                    switch (type) {
                        case 8:
                        case 9:
                            initListenAfterResponse(infosBean,i,j,content);
                            break;
                        case 1:
                            initLinstenAfterSelect(infosBean,i,j,content);
                            break;
                        case 3:
                            // Only the question index is passed here, so the heading test in
                            // initListenAfterRecord checks the question, not the info: every info
                            // of question 0 gets the heading.
                            initListenAfterRecord(infosBean,i,content);
                            break;
                        case 5:
                            initListenAfterToldByOther(infosBean,i,j,content);
                            break;
                        case 6:
                            initReadText(infosBean,i,j,content);
                            break;
                        case 4:
                            initListenAfterResponse(infosBean,i,j,content);
                            break;

                    }
                }

            }
            // Ends the header animation after an 800 ms delay, then passes the hide-answer and
            // redo flags to the adapter.
            if (mRefreshLayout != null){
                mRefreshLayout.finishRefresh(800);
            }
            mAdapter.isHideAnswer(is_hide);
            mAdapter.setIsRedo(isRedo);


        } else {
            Toast.makeText(LookSimulationAnswerActivity.this, aSJsonRootBean.getErrors(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts four refresh events so the list screens reload when shown again, then closes.
     */
    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        EventBus.getDefault().post(new RefreshSpecialList(true));
        EventBus.getDefault().post(new RefreshTaoTiList(true));
        EventBus.getDefault().post(new RefreshStudyFrament(true));
        EventBus.getDefault().post(new ScanResultEvent(true));
        finish();

    }

    /**
     * Posts the same four events as the back button before closing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new RefreshSpecialList(true));
        EventBus.getDefault().post(new RefreshTaoTiList(true));
        EventBus.getDefault().post(new RefreshStudyFrament(true));
        EventBus.getDefault().post(new ScanResultEvent(true));
        finish();
    }

    /**
     * Builds a viewType 6 row from the first item only. The heading is set only for the first info
     * (i == 0) of a question, so a question with two infos shows its content once. When had_do is
     * false the scores read 0.0 and mineAudioUrl holds the string "weiluyin".
     */
    private void initReadText(ASInfos bean,int sort,int i,String content) {
        PlateWordRecycleViewBaseBean plateWordRecycleViewBaseBean = new PlateWordRecycleViewBaseBean();
        ReadTextScoreBean readTextScoreBean = new ReadTextScoreBean();
        if (i == 0) {
            readTextScoreBean.title = content;
        } else {
            readTextScoreBean.title = "";
        }

        final String content_source_sound = bean.getContent_source_sound();
        if (!TextUtils.isEmpty(content_source_sound) && content_source_sound != null && content_source_sound != "null") {
            readTextScoreBean.orginAudioUrl = content_source_sound;
        } else {
            readTextScoreBean.orginAudioUrl = "";
        }

        readTextScoreBean.currentQuestionIndex = sort;
        readTextScoreBean.currentInfoIndex = i;

        final List<ASItems> items = bean.getItems();
        final ASItems itemDXBean = items.get(0);
        final boolean had_do = itemDXBean.isHad_do();
        // Done items take their score from total and full and their metrics from the item's sound;
        // for example total 7.5 and full 10.0 give a score string ending in 7.5/10.0.
        if (had_do) {
            readTextScoreBean.score = "得分: "
                    + itemDXBean.getTotal() + "/" + itemDXBean.getFull();
            ASSound sound = itemDXBean.getSound();
            readTextScoreBean.pron = "准确度: " + sound.getPron();
            readTextScoreBean.integrity = "完整度: " + sound.getIntegrity();
            readTextScoreBean.flucey = "流畅度: " + sound.getFluency();
            readTextScoreBean.mineAudioUrl = sound.getSound_url();

            readTextScoreBean.expired = expired ;
            readTextScoreBean.expired_tip = expired_tip;

            // The HTML, when present, replaces the plain reference text from sound_parm.
            final String html = itemDXBean.getHtml();
            if (!TextUtils.isEmpty(html) && html != null && html != "null") {
                readTextScoreBean.content = html;
            } else {
                readTextScoreBean.content = itemDXBean.getSound_parm().getRefText();
            }

        } else {
            readTextScoreBean.score = "得分: 0.0/0.0";
            readTextScoreBean.pron = "准确度: 0.0";
            readTextScoreBean.integrity = "完整度: 0.0";
            readTextScoreBean.flucey = "流畅度: 0.0";
            readTextScoreBean.mineAudioUrl = "weiluyin";
            readTextScoreBean.content = itemDXBean.getSound_parm().getRefText();
        }

        plateWordRecycleViewBaseBean.viewType = 6;
        plateWordRecycleViewBaseBean.object = readTextScoreBean;
        mViewPagerData.add(plateWordRecycleViewBaseBean);
    }

    /**
     * Unlike the other builders it walks every item, making one SmallScoreBean per item with all
     * its answer options, and it sets no expired fields.
     */
    private void initLinstenAfterSelect(ASInfos bean,int sort,int i,String content) {
        final PlateWordRecycleViewBaseBean plateWordRecycleViewBaseBean = new PlateWordRecycleViewBaseBean();
        ListenAfterSelectBean listenAfterSelectBean = new ListenAfterSelectBean();
        if (i == 0) {
            listenAfterSelectBean.title = content;
        }else {
            listenAfterSelectBean.title = "";
        }
        final String content_source_sound = bean.getContent_source_sound();
        if (!TextUtils.isEmpty(content_source_sound) && content_source_sound != null && content_source_sound != "null") {
            listenAfterSelectBean.orginAudioUrl = content_source_sound;
        } else {
            listenAfterSelectBean.orginAudioUrl = "";
        }
        listenAfterSelectBean.subtitle = bean.getContent();
        listenAfterSelectBean.content = bean.getTapescripts() ;
        listenAfterSelectBean.imageUrl = bean.getContent_source_img();
        listenAfterSelectBean.currentQuestionIndex = sort ;
        listenAfterSelectBean.currentInfoIndex = i ;

        final List<ASItems> items = bean.getItems();
        for (int j = 0; j < items.size(); j++) {
            final ASItems itemsBean = items.get(j);
            SmallScoreBean smallScoreBean = new SmallScoreBean();
            smallScoreBean.questionTitle = itemsBean.getContent();
            smallScoreBean.currentInfoIndex = itemsBean.getSort();
            smallScoreBean.score = "" + itemsBean.getScore();

            final List<ASAnswers> answers = itemsBean.getAnswers();
            List<LookWordSelectAnsweranswerBean> answernewBeanList = smallScoreBean.mAnswerData;
            for (int k = 0; k < answers.size(); k++) {
                ASAnswers answersBean = answers.get(k);
                LookWordSelectAnsweranswerBean answernewBean = new LookWordSelectAnsweranswerBean();
                answernewBean.text = answersBean.getContent();
                answernewBean.answer_id = answersBean.getAnswer_id();
                answernewBean.is_right = answersBean.getIs_right();
                answernewBean.content_source_img = answersBean.getContent_source_img();

                answernewBeanList.add(answernewBean);
            }

            // rightAnswer_id takes the answer_id of the first record entry; a null or empty record
            // gives -1.
            final List<ASRecord> record = itemsBean.getRecord();
            if (record != null) {
                if (record.size() > 0) {
                    int answer_id = record.get(0).getAnswer_id();
                    smallScoreBean.rightAnswer_id = answer_id;
                } else {
                    smallScoreBean.rightAnswer_id = -1;
                }
            }else {
                smallScoreBean.rightAnswer_id = -1;
            }

            listenAfterSelectBean.smallScoreBeans.add(smallScoreBean);

        }
        plateWordRecycleViewBaseBean.viewType = 1;
        plateWordRecycleViewBaseBean.object = listenAfterSelectBean;
        mViewPagerData.add(plateWordRecycleViewBaseBean);
    }

    /**
     * Builds a viewType 4 row from the first item only. mineAudioUrl falls back to "weiluyin" when
     * the sound URL is empty, and the score reads total/full of that item.
     */
    private void initListenAfterResponse(ASInfos bean, int sort, int i, String content) {
        final PlateWordRecycleViewBaseBean plateWordRecycleViewBaseBean = new PlateWordRecycleViewBaseBean();
        ListenResponseScoreBean listenResponseScoreBean = new ListenResponseScoreBean();
        if (i == 0) {
            listenResponseScoreBean.title = content;
        } else {
            listenResponseScoreBean.title = "";
        }
        final String content_source_sound = bean.getContent_source_sound();
        if (!TextUtils.isEmpty(content_source_sound) && content_source_sound != null && content_source_sound != "null") {
            listenResponseScoreBean.orginAudioUrl = content_source_sound;
        } else {
            listenResponseScoreBean.orginAudioUrl = "";
        }
        listenResponseScoreBean.subtitle = bean.getContent();
        listenResponseScoreBean.content =  bean.getTapescripts();
        listenResponseScoreBean.imageUrl = bean.getContent_source_img();
        listenResponseScoreBean.expired = expired ;
        listenResponseScoreBean.expired_tip = expired_tip;
        listenResponseScoreBean.currentQuestionIndex = sort ;
        listenResponseScoreBean.currentInfoIndex = i;
        LogUtil.d("lookSimulation","sort------"+sort+"---position---"+i);

        final List<ASItems> items = bean.getItems();
        final ASItems itemsBean = items.get(0);

        final String sound_url = itemsBean.getSound().getSound_url();

        if (!TextUtils.isEmpty(sound_url) && sound_url != null && sound_url != "null") {
            listenResponseScoreBean.mineAudioUrl = itemsBean.getSound().getSound_url();
        }else {
            listenResponseScoreBean.mineAudioUrl = "weiluyin";
        }
        listenResponseScoreBean.questionTitle = itemsBean.getContent();
        listenResponseScoreBean.score = "得分："+itemsBean.getTotal() + "/" + itemsBean.getFull();

        final List<ASAnswers> answers = itemsBean.getAnswers();
        List<String> answerBeanList = listenResponseScoreBean.mAnswerList;
        // Answers are numbered from 1, so contents "yes" and "no" become "1.yes" and "2.no".
        for (int j = 0; j < answers.size(); j++) {
            String str = (j + 1) + "." + answers.get(j).getContent();
            answerBeanList.add(str);
        }

        plateWordRecycleViewBaseBean.viewType = 4;
        plateWordRecycleViewBaseBean.object = listenResponseScoreBean;
        mViewPagerData.add(plateWordRecycleViewBaseBean);
    }

    /**
     * Builds a viewType 3 row from the first item. The image prefers the local path from
     * fileUtil.audioFile when it is non-empty, else the remote URL. For each answer the record
     * list is scanned for the same answer_id, and each match adds a result item with the right
     * answer, the record's is_right flag and the user text.
     */
    private void initListenAfterRecord(ASInfos bean, int i, String content) {
        final PlateWordRecycleViewBaseBean plateWordRecycleViewBaseBean = new PlateWordRecycleViewBaseBean();
        ListenRecordScoreBean listenRecordScoreBean = new ListenRecordScoreBean();
        if (i == 0) {
            listenRecordScoreBean.title = content;
        } else {
            listenRecordScoreBean.title = "";
        }
        final String content_source_sound = bean.getContent_source_sound();
        if (!TextUtils.isEmpty(content_source_sound) && content_source_sound != null && content_source_sound != "null") {
            listenRecordScoreBean.orginAudioUrl = content_source_sound;
        } else {
            listenRecordScoreBean.orginAudioUrl = "";
        }
        listenRecordScoreBean.subtitle = bean.getContent();
        listenRecordScoreBean.content = bean.getTapescripts();

        final String content_source_img = bean.getContent_source_img();
        String localPath = fileUtil.audioFile("ytws", paper_id, content_source_img);
        if (!TextUtils.isEmpty(localPath)){
            listenRecordScoreBean.imageUrl = localPath;
        }else {
            listenRecordScoreBean.imageUrl = content_source_img;
        }

        final List<ASItems> items = bean.getItems();
        final ASItems itemsBean = items.get(0);
        listenRecordScoreBean.score = "得分："+itemsBean.getTotal() + "/" + itemsBean.getFull();

        final List<ASAnswers> answers = itemsBean.getAnswers();
        final List<ASRecord> record = itemsBean.getRecord();

        for (int j = 0; j < answers.size(); j++) {
            String answers_content = answers.get(j).getContent();
            ListenResultRecordItem listenResultRecordItem = new ListenResultRecordItem();

            listenResultRecordItem.rightContent = "正确答案："+answers_content;

            final int answer_id1 = answers.get(j).getAnswer_id();
            // An answer with no matching record adds no result item; for example answers 11 and 12
            // with only 12 recorded give one item, numbered 2.
            for (int k = 0; k < record.size(); k++) {
                if (answer_id1 == record.get(k).getAnswer_id()) {
                    if (record.get(k).getIs_right()) {
                        listenResultRecordItem.isRight = true;
                    } else {
                        listenResultRecordItem.isRight = false;
                    }

                    final String content1 = record.get(k).getContent();
                    // Empty user text shows the fallback string after the number.
                    if (!TextUtils.isEmpty(content1) && content1 != null && content1 != "null") {
                        listenResultRecordItem.userContent = (j + 1) + "." + content1;
                    }else {
                        listenResultRecordItem.userContent = (j + 1) + "." + "未填写答案";
                    }

                    listenRecordScoreBean.mResultData.add(listenResultRecordItem);
                }
            }
        }
        plateWordRecycleViewBaseBean.viewType = 3;
        plateWordRecycleViewBaseBean.object = listenRecordScoreBean;
        mViewPagerData.add(plateWordRecycleViewBaseBean);
    }

    /**
     * Builds a viewType 5 row from the first item; its content is the first answer's text,
     * mineAudioUrl falls back to "weiluyin", and the image prefers the local path as in
     * initListenAfterRecord.
     */
    private void initListenAfterToldByOther(ASInfos bean,int sort, int i, String content) {
        final PlateWordRecycleViewBaseBean plateWordRecycleViewBaseBean = new PlateWordRecycleViewBaseBean();
        ListenToldOtherScoreBean listenToldOtherScoreBean = new ListenToldOtherScoreBean();
        if (i == 0){
            listenToldOtherScoreBean.title = content;
        }else {
            listenToldOtherScoreBean.title = "" ;
        }
        final String content_source_sound = bean.getContent_source_sound();
        if (!TextUtils.isEmpty(content_source_sound) && content_source_sound != null && content_source_sound != "null") {
            listenToldOtherScoreBean.orginAudioUrl = content_source_sound;
        } else {
            listenToldOtherScoreBean.orginAudioUrl = "";
        }
        listenToldOtherScoreBean.subtitle = bean.getContent();

        final List<ASItems> items = bean.getItems();
        final ASItems itemsBean = items.get(0);

        final String sound_url = itemsBean.getSound().getSound_url();
        if (!TextUtils.isEmpty(sound_url) && sound_url != null && sound_url != "null") {
            listenToldOtherScoreBean.mineAudioUrl = itemsBean.getSound().getSound_url();
        }else {
            listenToldOtherScoreBean.mineAudioUrl = "weiluyin";
        }

        final List<ASAnswers> answers = itemsBean.getAnswers();
        listenToldOtherScoreBean.content = answers.get(0).getContent() ;
        listenToldOtherScoreBean.score = "得分："+itemsBean.getTotal() + "/" + itemsBean.getFull();
        listenToldOtherScoreBean.expired = expired ;
        listenToldOtherScoreBean.expired_tip = expired_tip;
        listenToldOtherScoreBean.currentQuestionIndex = sort;
        listenToldOtherScoreBean.currentInfoIndex = i;
        final String content_source_img = bean.getContent_source_img();
        String localPath = fileUtil.audioFile("ytws", paper_id, content_source_img);
        if (!TextUtils.isEmpty(localPath)){
            listenToldOtherScoreBean.imageUrl = localPath;
        }else {
            listenToldOtherScoreBean.imageUrl = content_source_img;
        }
        plateWordRecycleViewBaseBean.viewType = 5;
        plateWordRecycleViewBaseBean.object = listenToldOtherScoreBean;
        mViewPagerData.add(plateWordRecycleViewBaseBean);

    }


    /**
     * Stops playback and clears the play position whenever the screen leaves the foreground,
     * including when a redo opens another activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mediaPlayerUtil2.reset();
        mAdapter.setCurrentPlayPosition(-1,-1);
    }

}
