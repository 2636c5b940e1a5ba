/*
 * Shows two introduction pages for one symbol. When the user taps start, it fetches that symbol's
 * exercise and checks that its files exist locally under the "ytws" folder for the symbol id. It
 * then opens the practice screen and closes itself. onCreate must run initView, then initData,
 * then setListener, because initData uses the bound views and setListener uses the dialog that
 * initData makes. A tap runs getDoData, which stores the response in doData and hands its URLs to
 * NeedDownLoadAudioList. That method either calls skipToCorrectPage at once or goes through
 * downAudio to the download dialog, whose completion callback reads doData and calls
 * skipToCorrectPage.
 */
package com.ralviro.app.ui.activites.sound_mark_train;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralviro.app.R;
import com.ralviro.app.adapter.PublicUseViewPagerAdapter;
import com.ralviro.app.audio.EvalUtils;
import com.ralviro.app.bean.do_sound.DoSoundData;
import com.ralviro.app.bean.sound_mark_show.SoundMarkFragmentShowData;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.childfragment.sound_mark.SoundMarkOneFragment;
import com.ralviro.app.ui.childfragment.sound_mark.SoundMarkTwoFragment;
import com.ralviro.app.ui.dialog.DownLoadAudioDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.util.DialogUtils;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LastUrlUtil;
import com.ralviro.app.util.SkipToActivityUtil;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class SoundMarkShowActivity extends AppCompatActivity{

    private Unbinder unbinder;
    private RxPermissions rxPermissions;

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;

    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;
    @BindView(R.id.mViewPager)
    ViewPager2 mViewPager;
    @BindView(R.id.mDotOneImageView)
    ImageView mDotOneImageView;
    @BindView(R.id.mDotTwoImageView)
    ImageView mDotTwoImageView;
    @BindView(R.id.mStartTrainTextView)
    TextView mStartTrainTextView;

    private List<Fragment> mViewPagerData;
    private PublicUseViewPagerAdapter mViewPagerAdapter;

    /**
     * Read from the intent in initView, -1 when the extra is missing; it is sent with the exercise
     * request and passed on to the practice screen.
     */
    private int homework_id;
    private SoundMarkFragmentShowData data;

    private DownLoadAudioDialog downLoadAudioDialog;
    /**
     * Last exercise response, set by getDoData's success handler and read when the download dialog
     * reports completion; null until a response arrives.
     */
    private DoSoundData doData;
    private FileUtil fileUtil;

    private SkipToActivityUtil skipToActivityUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_mark_show);
        initView();
        initData();
        setListener();
        setData();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color._0ad4cf).titleBarMarginTop(mTitleBarTotalLayout).init();
        // The launching intent must carry a SoundMarkFragmentShowData under "SoundMarkData", since
        // the next lines and getDoData dereference it.
        data = (SoundMarkFragmentShowData) getIntent().getSerializableExtra("SoundMarkData");
        homework_id = getIntent().getIntExtra("homework_id",-1);
        EduLog.i("eiieie",data.toString());
        // Title and symbol are joined with no separator between them.
        mTitleTextView.setText(data.getTitle() + data.getSymbol());
    }

    private void initData() {
        fileUtil = new FileUtil(this);
        rxPermissions = new RxPermissions(this);
        downLoadAudioDialog = new DownLoadAudioDialog(this);
        skipToActivityUtil = new SkipToActivityUtil(this);

        // Exactly two pages in this order; the dot indicator in setListener has only two images to
        // toggle.
        mViewPagerData = new ArrayList<>();
        mViewPagerData.add(new SoundMarkOneFragment());
        mViewPagerData.add(new SoundMarkTwoFragment());

        mViewPagerAdapter = new PublicUseViewPagerAdapter(this,mViewPagerData);
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.setCurrentItem(0);

        // Sets up the shared EvalUtils instance with the application context; onDestroy cancels it
        // through getDefault.
        EvalUtils.getSingleton(getApplicationContext());

    }

    private void setListener() {
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position 0 highlights the first dot and any other position highlights the
                // second, so swiping to page 1 swaps both images.
                if (position == 0){
                    mDotOneImageView.setImageResource(R.mipmap.yuan_dian_ju);
                    mDotTwoImageView.setImageResource(R.mipmap.yuan_dian_hui);
                }else{
                    mDotOneImageView.setImageResource(R.mipmap.yuan_dian_hui);
                    mDotTwoImageView.setImageResource(R.mipmap.yuan_dian_ju);
                }
            }
        });

        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int pager_id) {
                downLoadAudioDialog.dismiss();
                if (doData != null){
                    skipToCorrectPage(doData);
                }
            }
        });
    }

    private void setData() {

    }

    /**
     * Returns the symbol data read in initView, or null if initView has not run yet.
     */
    public SoundMarkFragmentShowData getData(){
        return data;
    }

    @OnClick({R.id.mBackLayout, R.id.mStartTrainTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBackLayout:
                finish();
                break;
            case R.id.mStartTrainTextView:
                // The loading dialog opened here is closed by both the success handler and the
                // error handler in getDoData.
                LoaddingDialog.createLoadingDialog(this, "正在加载数据");
                getDoData();
                break;
        }
    }


    /**
     * Asks for the exercise of this symbol with choose fixed at 2. On success it passes the URL
     * list on to the download check; a null list leaves the user on this screen with nothing else
     * happening, an empty one goes straight to practice.
     */
    private void getDoData(){
        // RxLife.asOnMain delivers results on the main thread and disposes of the request with
        // this activity's lifecycle, so the handlers below can touch views and dialogs.
        RxHttp.get(NetConfig.SOUND_MARK_DO_PATH)
                .add("symbol_id",data.getSymbol_id())
                .add("choose",2)
                .add("homework_id",homework_id)
                .asResponse(DoSoundData.class)
                .as(RxLife.asOnMain(this))
                .subscribe(doData -> {
                    LoaddingDialog.closeDialog();
                    // Stored before any download starts so the download dialog's completion
                    // callback can open practice with it.
                    this.doData = doData;
                    List<String> url_list = doData.getData().getUrl_list();
                    if (url_list != null && url_list.size() > 0){
                        // Copies the URLs into a new list, so LastUrlUtil receives a separate list
                        // rather than the response's own.
                        List<String> needDownLoadSource = new ArrayList<>();
                        for (int i = 0;i < url_list.size();i++){
                            needDownLoadSource.add(url_list.get(i));
                        }
                        List<String> audioOrPicUrlList = LastUrlUtil.getAudioOrPicUrlList(needDownLoadSource);
                        if (audioOrPicUrlList != null){
                            NeedDownLoadAudioList(audioOrPicUrlList,data.getSymbol_id(),doData);
                        }
                    }

                },(OnError) error -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
                });

    }

    /**
     * Downloads only what is missing under the "ytws" folder for this id: with no folder at all,
     * everything is downloaded; otherwise only files not found, and when none are missing it goes
     * straight to practice, as it does for an empty list.
     */
    private void NeedDownLoadAudioList(List<String> needDownLoadSource,int pager_id,DoSoundData data){
        List<String> searchFile = new ArrayList<>();
        if (needDownLoadSource.size() > 0){
            // pager_id here is the symbol id passed by getDoData, so the folder lookup is per
            // symbol.
            boolean queryDirExist = fileUtil.queryDirExist("ytws", pager_id);
            if (!queryDirExist){
                downAudio(pager_id,needDownLoadSource);
                return;
            }

            if (queryDirExist){
                // Collects only the files not found; with three URLs of which one is absent,
                // searchFile holds that one and only it is downloaded.
                for (int i = 0;i < needDownLoadSource.size();i++){
                    String resource = needDownLoadSource.get(i);
                    boolean queryFileExist = fileUtil.queryFileExist("ytws", pager_id, resource);
                    if (!queryFileExist){
                        searchFile.add(resource);
                    }
                }
            }
            if (searchFile.size() > 0){
                downAudio(pager_id,searchFile);
            }else {
                skipToCorrectPage(data);
            }
        }else {
            skipToCorrectPage(data);
        }
    }

    private void downAudio(int pager_id,List<String> needDownUrl){
        // Both storage permissions must already be granted to open the download dialog straight
        // away; otherwise an explanation dialog comes first, and its button triggers the
        // permission request.
        if (rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE") && rxPermissions.isGranted("android.permission.READ_EXTERNAL_STORAGE")){
            downLoadAudioDialog.setData(pager_id,needDownUrl,"ytws");
            downLoadAudioDialog.show();
        }else {
            DialogUtils.showStoreDesDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE")
                            .subscribe(aBoolean -> {
                                // RxPermissions emits true only when every requested permission
                                // was granted; on refusal the user stays here with a toast and
                                // nothing is downloaded.
                                if (aBoolean){
                                    downLoadAudioDialog.setData(pager_id,needDownUrl,"ytws");
                                    downLoadAudioDialog.show();
                                }else {
                                    Toast.makeText(SoundMarkShowActivity.this, "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });
        }
    }

    /**
     * Opens practice with the homework id and a false flag, then finishes so this screen is not
     * left beneath it.
     */
    private void skipToCorrectPage(DoSoundData data) {
        skipToActivityUtil.skipToDoSoundMarkActivity(data,homework_id,false);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife view fields and click listeners; no bound view may be used after
        // this.
        unbinder.unbind();

        // Stops any remaining work in the shared EvalUtils instance when leaving this screen, and
        // is skipped when no instance exists.
        if (EvalUtils.getDefault()!=null) {
            EvalUtils.getDefault().cancel();
        }
    }
}
