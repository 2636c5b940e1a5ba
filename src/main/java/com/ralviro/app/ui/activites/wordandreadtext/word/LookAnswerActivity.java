/*
 * Shows a student's graded answer report for a word paper. onCreate reads the score id, title and
 * homework flags from the Intent, and getDownLoadList fetches the report JSON for that score id.
 * From that JSON it stores the paper id, redo flag and expiry info, and fills the score-rate
 * label. Audio URLs in the report are checked against local files, and missing ones are downloaded
 * through DownLoadAudioDialog once storage permission is granted; its completion callback then
 * calls showList. showList turns the cached json into WordAnswerBean rows for the adapter, whose
 * callbacks play audio through the single shared MediaPlayerUtil2, and leaving the screen posts a
 * DoWordFinish event.
 */
package com.ralviro.app.ui.activites.wordandreadtext.word;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralviro.app.R;
import com.ralviro.app.adapter.wordandreadtext.WordAnswerRecycleViewAdapter;
import com.ralviro.app.audio.media.MediaPlayFunctionListener;
import com.ralviro.app.audio.media.MediaPlayInfoListener;
import com.ralviro.app.audio.media.MediaPlayerUtil2;
import com.ralviro.app.base.BaseActivity;
import com.ralviro.app.bean.LookWordSelectAnsweranswerBean;
import com.ralviro.app.bean.WordAnswerBean;
import com.ralviro.app.bean.event.DoWordFinish;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.dialog.DownLoadAudioDialog;
import com.ralviro.app.ui.view.ScrollTextView;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.DialogUtils;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LastUrlUtil;
import com.ralviro.app.util.LogUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class LookAnswerActivity extends BaseActivity {

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;

    @BindView(R.id.mTitleTextView)
    ScrollTextView mTitleTextView;

    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mAnswerRecycleView)
    RecyclerView mAnswerRecycleView;

    private WordAnswerRecycleViewAdapter mRecycleViewAdapter;
    /**
     * Row list shared with mRecycleViewAdapter. The init* builders only append to it, so onRefresh
     * clears it before a reload.
     */
    private List<WordAnswerBean> mRecycleViewData;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Stays -1 when the Intent has no score id, and initData then skips the request entirely.
     */
    private int score_id;
    private Unbinder unbinder;
    private String paper_name;
    /**
     * expired and expired_tip come from the report and are copied into every read-word row built
     * by initReadWord.
     */
    private boolean expired;
    private String expired_tip;
    private boolean isHomeWorkOrExam=false;
    private boolean  isRedo=false;
    private int homeWork_id;
    /**
     * Stays 0 until a successful response sets it. It is the folder key for the audio file paths
     * used by the download checks and the play callbacks.
     */
    private int paper_id;
    private FileUtil fileUtil;
    /**
     * Distinct, non-blank audio URLs gathered by addUrlList; it is emptied before each request and
     * on refresh.
     */
    private List<String> mUrlList;
    private DownLoadAudioDialog downLoadAudioDialog;
    private MediaPlayerUtil2 mediaPlayerUtil2;
    private RxPermissions rxPermissions;
    /**
     * Last successful response body, or empty before one arrives and after a refresh. The
     * download-complete callback renders rows only when it is non-empty.
     */
    private String json="";
    @BindView(R.id.mRightTitleTextView)
    TextView mRightTitleTextView;
    /**
     * Passed through to DownLoadAudioDialog.setData along with the paper id and URLs.
     */
    private String fromTab;

    /**
     * The order matters. initView must read the Intent extras before initData builds the adapter
     * from homeWork_id and isHomeWorkOrExam, and setListener needs the adapter and dialog that
     * initData creates. The response from initData's request arrives asynchronously on the main
     * thread, after setData has attached the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_answer);
        ButterKnife.bind(this);
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        // Keeps the Unbinder so onDestroy can clear the bound view fields.
        unbinder = ButterKnife.bind(this);
        // Colours the status bar and adds a top margin to the title bar so it sits below the
        // status bar.
        ImmersionBar.with(this).statusBarColor(R.color._0da6fe).titleBarMarginTop(mTitleBarTotalLayout).init();
        Intent intent = getIntent();
        score_id = intent.getIntExtra("score_id", -1);
        fromTab = intent.getStringExtra("fromTab");
        String title = intent.getStringExtra("title");
        homeWork_id=intent.getIntExtra("homeWork_id",-1);
        isHomeWorkOrExam=intent.getBooleanExtra("isHomeWorkOrExam",false);
        mTitleTextView.setText(title);
    }

    private void initData() {
        mUrlList = new ArrayList<>();
        rxPermissions=new RxPermissions(this);
        fileUtil = new FileUtil(this);
        downLoadAudioDialog = new DownLoadAudioDialog(this);
        mediaPlayerUtil2 = new MediaPlayerUtil2();
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecycleViewData = new ArrayList<>();
        mAnswerRecycleView.setLayoutManager(new LinearLayoutManager(this));
        LogUtil.d("LookAnswerActivity","paper_id:"+paper_id+"-----homeWork_id="+homeWork_id);
        // homeWork_id and isHomeWorkOrExam are fixed at construction; the paper id and redo flag
        // are pushed to the adapter later, from the response.
        mRecycleViewAdapter = new WordAnswerRecycleViewAdapter(mRecycleViewData, this,homeWork_id,isHomeWorkOrExam);
        if(score_id!=-1){
            getDownLoadList();
        }



    }

    private void setData() {
        mAnswerRecycleView.setAdapter(mRecycleViewAdapter);
    }

    private void setListener() {
        //看报告下载完音频文件回调
        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {

            // Uses the paper id reported by the dialog and the cached json. If a refresh has
            // cleared json in the meantime, nothing is rendered.
            @Override
            public void completeDownLoad(int paperId) {
                downLoadAudioDialog.dismiss();
                if(!TextUtils.isEmpty(json)){
                    showList(json,paperId);
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the URLs, rows and cached json first, so the reload starts empty and the
                // list never mixes old and new rows.
                mUrlList.clear();
                mRecycleViewData.clear();
                mRecycleViewAdapter.notifyDataSetChanged();
                json="";
                getDownLoadList();
            }
        });
        mRecycleViewAdapter.setItemCallBack(new WordAnswerRecycleViewAdapter.ItemCallBack() {
            @Override
            public void ReadOrginSound(String audioUrl,int Position) {
                // Maps the remote URL to its downloaded copy in this paper's folder; the URL
                // itself is passed as the audio name.
                String audioFilePath = fileUtil.audioFile("ytws", paper_id, audioUrl);
                playAudio(audioFilePath,audioUrl);

            }

            @Override
            public void ReadStudentSound(String audioUrl,int Position) {
                String audioPath=audioUrl;
                // Student recordings may already be local paths. Only http(s) URLs are mapped to
                // the downloaded copy; anything else is played as given.
                if(audioUrl.startsWith("http")||audioUrl.startsWith("https")){
                     audioPath = fileUtil.audioFile("ytws", paper_id, audioUrl);
                }
                playAudio(audioPath,audioUrl);
            }

            @Override
            public void WriteSound(String audioUrl,int Position) {
                String audioFilePath = fileUtil.audioFile("ytws", paper_id, audioUrl);
                playAudio(audioFilePath,audioUrl);
            }

            @Override
            public void showAudioOverDueMessage(String expired_tip) {
                // Stops any current playback and clears the playing highlight before showing the
                // expiry tip.
                mediaPlayerUtil2.reset();
                mRecycleViewAdapter.setCurrentPlayPosition(-1,-1);
                Toast.makeText(LookAnswerActivity.this,expired_tip,Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Starts playback and then installs the listeners. The prepared listener starts the player,
     * while error and completion both reset the adapter's play position to (-1,-1) so no row stays
     * marked as playing.
     */
    private void playAudio(String audioPath,String audioName) {
        mediaPlayerUtil2.play(audioPath,audioName);
        mediaPlayerUtil2.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayerUtil2.setmMediaPlayInfoListener(new MediaPlayInfoListener() {

            @Override
            public void onError(MediaPlayer mp, int what, int extra) {
                mRecycleViewAdapter.setCurrentPlayPosition(-1,-1);
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                mRecycleViewAdapter.setCurrentPlayPosition(-1,-1);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(unbinder!=null){
            unbinder.unbind();
        }
        // Releases the player, which is the only one this screen uses.
        mediaPlayerUtil2.relase();
    }


    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        // Posts the same event as the back key, so the screen is left the same way whichever exit
        // is used.
        EventBus.getDefault().post(new DoWordFinish(true,true,true,false));
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            EventBus.getDefault().post(new DoWordFinish(true,true,true,false));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 请求数据
     */
    private void getDownLoadList() {
        // Ends any pull refresh that is running, then plays only the header animation and disables
        // the content while the request is loading.
        if(mRefreshLayout.isRefreshing()){
            mRefreshLayout.finishRefresh();
        }
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.autoRefreshAnimationOnly();
        mUrlList.clear();
        // The score id is appended straight onto the path. RxLife.asOnMain delivers results on the
        // main thread and ties the subscription to this activity's lifecycle.
        RxHttp.get(NetConfig.LOOK_ANSWER_PATH + score_id)
                .asString()
                .as(RxLife.asOnMain(this)).subscribe(json -> {
                    Log.i("ei5555ei",json);

                    JSONObject object = new JSONObject(json);
                    int code = object.getInt("code");
                    String errors = object.getString("errors");
                    // Only a success code caches the body into the json field. Any other code
                    // stops the refresh animation and shows the server's errors text.
                    if (AppConstant.SUCCESS_CODE == code) {
                        this.json=json;
                        JSONObject object1 = object.getJSONObject("data");
                        double percentage = object1.getDouble("percentage");
                        // The label is a fixed prefix, a line break and the percentage. For
                        // example, a percentage of 85.5 gives a second line of "85.5% ".
                        String scoreRate = "总得分率:\n" + percentage + "% ";
                        mRightTitleTextView.setText(scoreRate);
                        mRightTitleTextView.setTextSize(12);

                        // The paper fields sit in a second "data" object nested inside the outer
                        // "data".
                        JSONObject object2 = object1.getJSONObject("data");
                        paper_name = object2.getString("paper_name");
                        expired = object2.getBoolean("expired");
                        expired_tip = object2.getString("expired_tip");
                        paper_id=object2.getInt("paper_id");
                        isRedo=object1.getBoolean("redo");
                        Log.i("ei5555ei","paper_id-----------"+paper_id+"----redo----"+isRedo);
                        //初始化paper_id
                        mRecycleViewAdapter.setPageId(paper_id);
                        //给出判断是否可以做重做卡片
                        mRecycleViewAdapter.setIsRedo(isRedo);
                        // A non-empty url_list leads to download checks, while an empty one
                        // renders the rows directly.
                        JSONArray url_list = object2.getJSONArray("url_list");
                        // When url_list is empty nothing is downloaded, so showList is called
                        // straight away.
                        if(url_list!=null&&url_list.length()>0){
                            List<String> urlList=new ArrayList<>();
                            for (int i = 0; i < url_list.length(); i++) {
                                // Only http(s) entries are kept; every other entry is dropped
                                // before filtering.
                                if(((String) url_list.get(i)).startsWith("http")||((String) url_list.get(i)).startsWith("https")) {
                                    urlList.add((String) url_list.get(i));
                                }
                            }
                            // If LastUrlUtil returns null or an empty list, the rows are shown at
                            // once with nothing downloaded.
                            List<String> dowUrls = LastUrlUtil.getAudioOrPicUrlList(urlList);
                            if(dowUrls!=null&&dowUrls.size()>0){
                                NeedDownLoadAudioList(dowUrls,paper_id);
                            }else {
                                showList(json,paper_id);
                            }
                        }else {
                            showList(json,paper_id);
                        }
                    } else {
                        mRefreshLayout.finishRefresh();
                        Toast.makeText(LookAnswerActivity.this, errors, Toast.LENGTH_SHORT).show();
                    }

                }, error -> {
                    // A network or request error stops the refresh animation and shows the error
                    // message; no rows are built.
                    mRefreshLayout.finishRefresh();
                    Toast.makeText(LookAnswerActivity.this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });

    }
    //检查存储权限后下载音频
    private void downAudio(int pager_id,List<String> urlList) {
        if(rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)&&rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)){
            downLoadAudioDialog.show();
            downLoadAudioDialog.setData(pager_id,urlList, fromTab);
        }else {

            DialogUtils.showStoreDesDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(isGranted->{
                       if(isGranted){
                           downLoadAudioDialog.show();
                           downLoadAudioDialog.setData(pager_id,urlList, fromTab);
                       }else {
                           Toast.makeText(LookAnswerActivity.this, "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                       }
                    });
                }
            });

        }
    }
    /**
     * If the paper's folder is missing, every URL is downloaded. Otherwise each URL's file is
     * checked and only the absent ones are downloaded; for example, with 3 URLs and 1 file absent,
     * downAudio gets that single URL. When nothing is missing, the rows are rendered at once.
     */
    private void NeedDownLoadAudioList(List<String> dowUrls,int pagerId) {
        //先处理需要下载的内容
        List<String> needDownLoadUrls=new ArrayList<>();
        // An empty list does nothing here; the caller shows the rows in that case.
        if(dowUrls.size()>0){
            boolean isExist = fileUtil.queryDirExist("ytws", pagerId);
            if(!isExist){
                //文件不存在，需要全部下载
                downAudio(pagerId,dowUrls);
                return;
            }else if(isExist){
                //如果文件存在，需要止查询文件是否已下载完全
                for (int i = 0; i < dowUrls.size(); i++) {
                    String audioUrl=dowUrls.get(i);
                    boolean hasFileExit = fileUtil.queryFileExist("ytws", pagerId,audioUrl);
                    if(!hasFileExit){
                        //文件没下载，需要下载
                        needDownLoadUrls.add(audioUrl);
                    }
                }
            }
            if(needDownLoadUrls.size()>0){
                downAudio(pagerId,needDownLoadUrls);
            }else {
                showList(json,pagerId);
            }
        }

    }

    /**
     * Parses the body again from the string. Each question's sort value picks a row builder: 1
     * uses initReadWord, 2 or 3 use initLookData, 4 uses initWriteWord, and any other value is
     * skipped. Rows are appended, not replaced, so the list must be cleared before a second call.
     */
    private void showList(String json,int pagerId) {

        try {
            JSONObject obj=new JSONObject(json);
            int code = obj.getInt("code");
            String errors = obj.getString("errors");
            if (AppConstant.SUCCESS_CODE == code) {
                //单词Tab下的字段
                JSONArray ques = obj.getJSONObject("data").getJSONObject("data").getJSONArray("questions");
                for (int j = 0; j < ques.length(); j++) {
                    JSONObject questionObj = ques.getJSONObject(j);
                    String bigTitle = questionObj.getString("content");
                    int viewType = questionObj.getInt("sort");
                    JSONArray infos = questionObj.getJSONArray("infos");
                    switch (viewType) {
                        //1、单词辨音 2、看英文选中文 3、看中文选英文 4、看中文写英文
                        case 1:
                            initReadWord(infos, bigTitle, viewType);
                            break;
                        case 2:
                        case 3:
                            initLookData(infos, bigTitle, viewType);
                            break;
                        case 4:
                            initWriteWord(infos, bigTitle, viewType);
                            break;
                    }
                }
                if (mRefreshLayout != null) {
                    // Ends the refresh animation after an 800 ms delay.
                    mRefreshLayout.finishRefresh(800);
                }
                mRecycleViewAdapter.notifyDataSetChanged();

            } else {
                Toast.makeText(LookAnswerActivity.this, errors, Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores blank strings and the literal text "null", and skips duplicates, so each URL appears
     * only once.
     */
    private void addUrlList(String content_source_sound) {
        if(TextUtils.isEmpty(content_source_sound.trim())||"null".equals(content_source_sound)){
            return;
        }
        if(!mUrlList.contains(content_source_sound)){
            mUrlList.add(content_source_sound);
        }

    }
    /**
     * Builds one row per info. Only the first row of a question carries its bigTitle, so the
     * section heading shows once. Row titles are numbered from 1, so i=0 with keyword "apple"
     * gives "1.apple". A done record supplies the student's sound URL and total score; otherwise
     * the sound is empty and the score is "0". Each info is parsed in its own try, so a malformed
     * entry is skipped and the rest are still added.
     */
    private void initReadWord(JSONArray infos, String bigTitle, int viewType) {
        for (int i = 0; i < infos.length(); i++) {
            try {
                JSONObject readWordInfoObj = infos.getJSONObject(i);
                WordAnswerBean data = new WordAnswerBean();
                if (i == 0) {
                    data.bigTitle = bigTitle;
                } else {
                    data.bigTitle = "";
                }
            //1、单词辨音 2、看英文选中文 3、看中文选英文 4、看中文写英文
                data.viewType = viewType;
                data.SmallTitle = (i + 1) + "." + readWordInfoObj.getString("keyword");
                data.readOriginSound = readWordInfoObj.getString("content_source_sound");
                //朗读学生录音字段分析
                boolean had_do = data.had_do = readWordInfoObj.getJSONObject("record").getBoolean("had_do");
                data.expired=expired;
                data.expired_tip=expired_tip;
                if (had_do) {
                    data.readStudentSound = readWordInfoObj.getJSONObject("record").getString("sound_url");
                    data.readScore = readWordInfoObj.getJSONObject("record").getString("total");
                } else {
                    data.readStudentSound = "";
                    data.readScore = "0";
                }
                mRecycleViewData.add(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes the options from items[0].answers and the student's choice from items[0].record[0].
     * Only the first character of the recorded content is stored; for example, "B. book" gives
     * "B". An empty record stores "-1" to mark the question as unanswered, while an empty content
     * string leaves the bean's default in place.
     */
    private void initLookData(JSONArray infos, String bigTitle, int viewType) {

        for (int i = 0; i < infos.length(); i++) {
            try {
                JSONObject lookWordInfoObj = infos.getJSONObject(i);
                WordAnswerBean data = new WordAnswerBean();
                if (i == 0) {
                    data.bigTitle = bigTitle;
                } else {
                    data.bigTitle = "";
                }
                data.viewType = viewType;
                data.SmallTitle = (i + 1) + "." + lookWordInfoObj.getString("content");

                JSONArray selectData = lookWordInfoObj.getJSONArray("items");
                JSONArray answers = selectData.getJSONObject(0).getJSONArray("answers");
                //把选项添加进去
                for (int l = 0; l < answers.length(); l++) {
                    LookWordSelectAnsweranswerBean bean = new LookWordSelectAnsweranswerBean();
                    JSONObject object = answers.getJSONObject(l);
                    bean.text = object.getString("content");
                    bean.answer_id = object.getInt("answer_id");
                    bean.is_right=object.getBoolean("is_right");
                    data.mAnswerData.add(bean);
                }
                //分析学生做题答案
                JSONArray record = lookWordInfoObj.getJSONArray("items").getJSONObject(0).getJSONArray("record");
                if(record!=null){
                    if(record.length()>0){
                        JSONObject object = record.getJSONObject(0);
                        String content = object.getString("content");
                        if (!TextUtils.isEmpty(content)) {
                            data.lookSudentAnswer = content.substring(0,1);
                            data.studentAnswerIsRight= lookWordInfoObj.getJSONArray("items").getJSONObject(0).getJSONArray("record").getJSONObject(0).getBoolean("is_right");
                        }
                    }else {
                        //未作答题给个默认值
                        data.lookSudentAnswer="-1";
                    }
                }

                mRecycleViewData.add(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Stores the correct keyword and its dictation sound for each info. If the record is done and
     * has a non-empty use_answer, the student's answer and its correctness are stored; otherwise
     * the answer is set to the "-1" unanswered marker.
     */
    private void initWriteWord(JSONArray infos, String bigTitle, int viewType) {
        //写单词
        for (int i = 0; i < infos.length(); i++) {
            try {
                JSONObject wordInfoObj = infos.getJSONObject(i);

                WordAnswerBean data = new WordAnswerBean();
                if (i == 0) {
                    data.bigTitle = bigTitle;
                } else {
                    data.bigTitle = "";
                }
                data.viewType = viewType;
                data.SmallTitle = (i + 1) + "." + wordInfoObj.getString("content");
                data.writeCorrectAnswer = wordInfoObj.getString("keyword");
                data.writeSound = wordInfoObj.getString("content_source_sound");

                Boolean had_do = wordInfoObj.getJSONObject("record").getBoolean("had_do");
                if (had_do) {
                    String use_answer = wordInfoObj.getJSONObject("record").getString("use_answer");
                    boolean is_right = wordInfoObj.getJSONObject("record").getBoolean("is_right");
                    if(!TextUtils.isEmpty(use_answer)){
                        data.writeStudentAnswer = use_answer;
                        data.isWriteRight = is_right;
                    }else {
                        data.writeStudentAnswer="-1";
                    }
                }else {
                    //学生未做题默认状态
                    data.writeStudentAnswer="-1";
                }
                mRecycleViewData.add(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        mRecycleViewAdapter.setCurrentPlayPosition(-1,-1);
        mediaPlayerUtil2.reset();
    }
}
