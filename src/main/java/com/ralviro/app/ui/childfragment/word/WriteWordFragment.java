/*
 * Shows one spelling question built from a WriteWordBean passed in the arguments. The question
 * audio plays on each resume, and the answer is typed into a SecurityEditText through the
 * library's keyboard dialog. Tapping submit posts the answer; an empty answer needs confirmation
 * first. A successful post grades a typed answer locally and plays a right or wrong sound. About
 * 500 ms later it either advances through DoWordActivity or reveals the correct answer and waits
 * for another tap. isKnowError and the shared Handler carry state between these steps.
 */
package com.ralviro.app.ui.childfragment.word;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.audio.media.MediaPlayFunctionListener;
import com.ralviro.app.audio.media.MediaPlayInfoListener;
import com.ralviro.app.audio.media.MediaPlayerUtil2;
import com.ralviro.app.bean.WriteWordBean;
import com.ralviro.app.http.ErrorInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.ui.activites.wordandreadtext.word.DoWordActivity;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.ui.dialog.SubmitDialog;
import com.ralviro.app.util.AddHomeWorkIdUtil;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LogUtil;
import com.ralviro.keyboardlibrary.KeyboardManager;
import com.ralviro.keyboardlibrary.SecurityEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class WriteWordFragment extends Fragment {
    /**
     * Argument keys read in onCreateView. The bean must be stored under WRITE_WORD_DATA_KEY,
     * because initData reads mData without a null check.
     */
    public static final String WRITE_WORD_DATA_KEY="write_word_data";
    public static final String WRITE_WORD_TYPE_KEY="write_word_type";
    public static final String PAGER_ID="paper_id";
    public static final String ISHOMEWORKOREXAM_KEY="isHomeWorkOrExam";
    public static final String HOMEWORK_ID_KEY="homeWork_id";
    public static final String PAPER_TYPE="paperType";
    @BindView(R.id.mQuestionNumberTextView)
    TextView mQuestionNumberTextView;
    @BindView(R.id.mWordTextView)
    TextView mWordTextView;
    @BindView(R.id.mWordEditText)
    SecurityEditText mWordEditText;
    @BindView(R.id.mPlayAudioImageView)
    ImageView mPlayAudioImageView;
    @BindView(R.id.mOverTextView)
    TextView mOverTextView;
    @BindView(R.id.mRightAnswerTextView)
    TextView mRightAnswerTextView;
    @BindView(R.id.mErrorAnswerLayout)
    LinearLayout mErrorAnswerLayout;
    @BindView(R.id.mRightAnswerLayout)
    LinearLayout mRightAnswerLayout;

    private WriteWordBean mData;
    private int mViewType;
    private Unbinder unbinder;
    private FileUtil fileUtil;
    private int pager_id;
    private MediaPlayerUtil2 mediaPlayerUtil;
    /**
     * Posts to the looper of the thread that constructs the fragment. It runs the 500 ms feedback
     * steps and is cleared in onDestroyView.
     */
    private Handler handler=new Handler();
    private String netPath,localPath;//题目音频的网络地址和本地路径
    private String rightLocalPath,rightNetSound;//答案回答正确的音频和网络地址
    private String errorLocalPath,errorNetSound;//答案回答错误的音频和网络地址
    /**
     * Nothing shown here resets it, so once true every later submit tap only advances and nothing
     * is sent again.
     */
    private boolean isKnowError=false;//标示答案回答错误后，再次点击按钮打开下一页
    private String paperType;
    //是否为作业练和考卷
    private boolean isHomeWorkOrExam;
    //作业id或考试id
    private int homeWork_id;

    private SubmitDialog submitDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Values are read only when arguments exist; without them the Fragment default is returned
        // and this layout is not inflated.
        Bundle bundle=getArguments();
        if(bundle!=null){
            mData=bundle.getParcelable(WRITE_WORD_DATA_KEY);
            mViewType=bundle.getInt(WRITE_WORD_TYPE_KEY);
            pager_id=bundle.getInt(PAGER_ID);
            isHomeWorkOrExam=bundle.getBoolean(ISHOMEWORKOREXAM_KEY);
            homeWork_id=bundle.getInt(HOMEWORK_ID_KEY);
            paperType=bundle.getString(PAPER_TYPE);
        }else{
            return super.onCreateView(inflater,container,savedInstanceState);
        }
        // Inflated with no parent, so no container is used to apply layout parameters declared on
        // the root element.
        return View.inflate(getActivity(), R.layout.wite_word_viewpager_item,null);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because initData writes into the bound views. initView must also
        // run before initData, since it creates fileUtil, which builds the audio paths.
        unbinder=ButterKnife.bind(this,view);
        initView();
        initData();
        setListener();
    }

    private void setListener() {
    }

    private void initView() {
        //隐藏软键盘
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        submitDialog=new SubmitDialog(getActivity());
        fileUtil=new FileUtil(getActivity());
        mediaPlayerUtil=new MediaPlayerUtil2();
    }

    private void initData() {
        // Each sound has a remote URL and a local path from fileUtil.audioFile with the "ytws"
        // prefix. The question audio uses pager_id from the arguments, while the right and wrong
        // sounds use mData.pager_id.
        mQuestionNumberTextView.setText(mData.questionNumber);
        mWordTextView.setText(mData.word);
        mOverTextView.setText("提交");
        netPath=mData.soundUrl;
        localPath=fileUtil.audioFile("ytws",pager_id,netPath);
        rightNetSound=mData.rightSound;
        rightLocalPath=fileUtil.audioFile("ytws",mData.pager_id,rightNetSound);
        errorNetSound=mData.errorSound;
        errorLocalPath=fileUtil.audioFile("ytws",mData.pager_id,errorNetSound);
    }

    /**
     * Called from onResume, so the question audio starts each time the fragment returns to the
     * foreground.
     */
    private void PlayAudioAndShowNextText() {
        //播放音频文件
        playAudio(localPath,netPath);
    }

    @OnClick({R.id.mPlayAudioImageView, R.id.mOverTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
                case R.id.mPlayAudioImageView:
                    playAudio(localPath,netPath);
                    break;
                //由于此页面有两个按钮，标题改变时，表示点击下一题提交处理完成
                case R.id.mOverTextView:
                    // Read before the isKnowError check but used only on the submit path.
                    // Whitespace-only input is not empty to TextUtils.isEmpty, so it is submitted
                    // as typed.
                    String content=mWordEditText.getText().toString();
                    if(isKnowError) {
                        showNextPage();//答案回答错误
                        return;
                    }
                    if(!TextUtils.isEmpty(content)) {
                        haveContentDeal(content);
                    } else{
                        noContentDeal();
                    }
                    break;

        }
    }

    /**
     * Starts playback through MediaPlayerUtil2 and then registers listeners. The icon switches to
     * pause once the player is prepared and back to play on completion or error.
     */
    private void playAudio(String localPath,String netPath) {
        //播放音频文件
        mediaPlayerUtil.play(localPath,netPath);
        mediaPlayerUtil.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer mediaPlayer) {
                mPlayAudioImageView.setImageResource(R.mipmap.icon_pause);
                mediaPlayer.start();
            }
        });
        mediaPlayerUtil.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer mediaPlayer, int i, int i1) {
                mPlayAudioImageView.setImageResource(R.mipmap.icon_play);
            }

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mPlayAudioImageView.setImageResource(R.mipmap.icon_play);
            }
        });
    }

    /**
     * The same playback path without icon updates, used for the short right and wrong feedback
     * sounds.
     */
    private void playSound(String localPath,String netPath) {
        //播放音频文件
        mediaPlayerUtil.play(localPath,netPath);
        mediaPlayerUtil.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
    }

    /**
     * 显示回答错误的对话框
     */
    private void showErrorDialog() {
        LoaddingDialog.createLoadingDialog(getActivity(),"回答错误");
        playSound(errorLocalPath,errorNetSound);
        //延时半秒显示正确答案
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoaddingDialog.closeDialog();
                mErrorAnswerLayout.setVisibility(View.VISIBLE);
                mRightAnswerLayout.setVisibility(View.GONE);
                mRightAnswerTextView.setText("正确答案:"+mData.answer);
                isKnowError=true;
                mOverTextView.setText("下一题");
            }
        },500);
    }

    /**
     * 显示回答正确的对话框，并打开下一题
     */
    private void showRightDialog() {
        LoaddingDialog.createLoadingDialog(getActivity(),"回答正确");
        playSound(rightLocalPath,rightNetSound);
        //延时半秒后打开下一题
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoaddingDialog.closeDialog();
                mRightAnswerLayout.setVisibility(View.VISIBLE);
                mErrorAnswerLayout.setVisibility(View.GONE);
                //设置文本的字体颜色
                mWordEditText.setTextColor(getResources().getColor(R.color._0ad4cf));
                showNextPage();
            }
        },500);
    }

    /**
     * 答案不为空状态下的处理
     * @param content
     */
    private void haveContentDeal(String content) {
        // Editing is locked while the request is in flight; submit's failure paths enable it
        // again.
        mWordEditText.setEnabled(false);
        LoaddingDialog.createLoadingDialog(getActivity(),"正在处理。。");
        //重做提交
        if("redo".equals(paperType)) {
            // The redo request and the normal submit are both sent, independently and without
            // waiting for each other.
            redoSubmit();
        }
        //正常作答提交
        submit(content,true);
    }
    /**
     * 答案为空状态下的处理
     */
    private void noContentDeal() {
        //没有内容时需用户确认后再提交
        submitDialog.show();
        // The callback is set after show, and each show replaces it. Cancel only dismisses the
        // dialog, leaving the field and button enabled for another try.
        submitDialog.setSubmitCallBack(new SubmitDialog.SubmitCallBack() {
            @Override
            public void sureSubmit() {
                submitDialog.dismiss();
                // Both the field and the submit text are disabled here; submit's success handler
                // enables the button again.
                mWordEditText.setEnabled(false);
                mOverTextView.setEnabled(false);
                if("redo".equals(paperType)) {
                    redoSubmit();
                }
                // An empty answer is sent with isRight false, so on success the page advances with
                // no grading, sound or loading dialog.
                submit("",false);
            }

            @Override
            public void cancle() {
                submitDialog.dismiss();
            }
        });

    }



    /**
     * 判断用户回答答案是否正确
     * result为答案，单词间的空格只能有一个
     * @param result
     * @return
     */
    private boolean isRightAnswer(String result){
        //从返回数据中动态获取正确答案
        String answer=mData.answer;
        // Returns false when no answer is stored or the answer is the literal text "null", so such
        // questions are always graded wrong.
        if(!TextUtils.isEmpty(answer)&&!"null".equals(answer)) {
            // Answers containing "/" list alternatives; each alternative is lowercased but not
            // trimmed. The input is lowercased, runs of whitespace are collapsed and its ends are
            // trimmed. Example: answer "Colour/Color" with input "  COLOR " gives "color", which
            // is in the list.
            if(answer.contains("/")){
                String[] an=answer.split("/");
                List<String> list=new ArrayList<>();
                for(int i=0;i<an.length;i++){
                    list.add(an[i].toLowerCase());
                }
                String contentAfter=result.toLowerCase();
                Pattern p2 = Pattern.compile("\\s+");
                Matcher m2 = p2.matcher(contentAfter);
                contentAfter = m2.replaceAll(" ").trim();
                if(list.contains(contentAfter)){
                    return true;
                }
            }else{
                // 替换1个或多个空格
                Pattern p2 = Pattern.compile("\\s+");
                Matcher m2 = p2.matcher(result);
                result = m2.replaceAll(" ").trim();
                Log.d("99hdhgag","=========="+result);
                //忽略大小写比较
                if(result.equalsIgnoreCase(answer)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both helpers do nothing unless the host is DoWordActivity, which handles paging and question
     * completion.
     */
    private void showNextPage() {
        //打开下一题
        if (getActivity() instanceof DoWordActivity) {
            ((DoWordActivity) getActivity()).readNext();
        }
    }

    void overDoQuestion(){
        //通知页面本题作答结束
        if (getActivity() instanceof DoWordActivity) {
            ((DoWordActivity) getActivity()).overDoQuestion();
        }
    }


    /**
     * 重做提交
     */
    private void redoSubmit(){
        // The result is only logged, success or failure, and never changes this page's state.
        RxHttp.postJson(NetConfig.REDO_SUBMIT_QUESTION_PATH)
                .add("score_id", mData.score_id)
                .add("sort_question", mData.sort_question)
                .add("sort_info", mData.sort_info)
                .asString()
                .as(RxLife.asOnMain(getActivity()))
                .subscribe(s -> {
                    JSONObject obj=new JSONObject(s);
                    int code = obj.getInt("code");
                    if(AppConstant.SUCCESS_CODE==(code)) {
                        LogUtil.d(WriteWordFragment.class.getName(),"重做提交成功！");
                    }
                }, err->{LogUtil.d(LookWordSelectMeanFragment.class.getName(),"重做提交失败！");
                });
    }


    /**
     * 正常作答提交
     * @param content
     * @param isRight
     */
    private void submit(String content,boolean isRight) {
        // Builds the items body as [{answers:[{info_type, answer}]}], one answer for this
        // question, sent next to the identifiers taken from mData.
        Map itemMap=new HashMap();
        itemMap.put("info_type",mData.type);
        itemMap.put("answer",content);
        List<Map> list=new ArrayList<>();
        list.add(itemMap);
        Map map=new HashMap();
        map.put("answers",list);

        List<Map> listAll=new ArrayList<>();
        listAll.add(map);
        // Extra parameters that AddHomeWorkIdUtil picks from isHomeWorkOrExam and homeWork_id are
        // added to the body first.
        HashMap<String, String> hashMap= AddHomeWorkIdUtil.addHomeWorkIdParamsMap(isHomeWorkOrExam,homeWork_id,getActivity());

        // RxLife.asOnMain delivers the response on the main thread and ties the subscription to
        // the activity's lifecycle, so the handlers can update views.
        RxHttp.postJson(NetConfig.SUBMIT_QUESTION_PATH)
                .addAll(hashMap)
                .add("paper_id", mData.pager_id)
                .add("status", mData.status)
                .add("sort_question", mData.sort_question)
                .add("sort_info", mData.sort_info)
                .add("info_id", mData.info_id)
                .add("items", listAll)
                .asString()
                .as(RxLife.asOnMain(getActivity()))
                .subscribe(s -> {
                    EduLog.i("000kjj00",s);
                    JSONObject obj=new JSONObject(s);
                    int code = obj.getInt("code");
                    // getString throws if the response has no "errors" key, even when code signals
                    // success.
                    String msg = obj.getString("errors");
                    if(AppConstant.SUCCESS_CODE==(code)) {
                        // On success the field stops taking focus and the button is enabled again
                        // for the next-question tap.
                        mWordEditText.setFocusable(false);
                        mOverTextView.setEnabled(true);
                        //重做提交
                        if("redo".equals(paperType)) {
                            // Redo papers also tell the activity this question is finished, before
                            // paging or grading.
                            overDoQuestion();
                        }
                        if(!isRight) {
                            showNextPage();//答案为空，进行下一页
                            return;
                        } else{
                            // Only the typed-answer path opened the loading dialog, so only this
                            // path closes it, before grading.
                            LoaddingDialog.closeDialog();
                            if(isRightAnswer(content)){
                                showRightDialog();
                            } else{
                                showErrorDialog();
                            }
                        }
                    } else {
                        // On a server-side failure the loading dialog is closed and the answer
                        // can be edited and submitted again.
                        LoaddingDialog.closeDialog();
                        mWordEditText.setEnabled(true);
                        mOverTextView.setEnabled(true);
                        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
                    }
                }, this::onSubmitError);
    }

    /**
     * On a network or parse error, editing and the submit button are enabled again and the dialog
     * is closed.
     */
    public void onSubmitError(ErrorInfo error) throws Exception {
        // isKnowError is left unchanged, so the next tap submits the same answer again.
        mWordEditText.setEnabled(true);
        mOverTextView.setEnabled(true);
        Toast.makeText(getActivity(),error.getErrorMsg(),Toast.LENGTH_SHORT).show();
        LoaddingDialog.closeDialog();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending 500 ms steps are dropped before unbinding, because they write to views that
        // unbind sets to null.
        handler.removeCallbacksAndMessages(null);
        if(unbinder!=null) {
            unbinder.unbind();
        }
        // The player is released here; onPause only resets it, and only while it is playing.
        mediaPlayerUtil.relase();
        KeyboardManager.getInstance().hideKeyboardDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops audio when the fragment leaves the foreground and puts the play icon back.
        if(mediaPlayerUtil.isPlaying()) {
            mediaPlayerUtil.reset();
            mPlayAudioImageView.setImageResource(R.mipmap.icon_play);
        }
        //隐藏键盘
        KeyboardManager.getInstance().hideKeyboardDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Plays the question audio and shows the custom keyboard on each resume; onPause hides the
        // keyboard again.
        PlayAudioAndShowNextText();
        //显示键盘
        KeyboardManager.getInstance().showKeyboardDialog(mWordEditText);
    }
}
