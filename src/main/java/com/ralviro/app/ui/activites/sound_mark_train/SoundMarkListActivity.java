/*
 * Shows the sound-mark units as a flat list of section headers, block titles and rows, reloaded
 * from the server on every resume and on pull-to-refresh. Tapping a row first makes sure recording
 * permission is granted, then fetches that unit's details. It then checks which of the unit's
 * audio files already exist locally under "ytws" and the unit id. Missing files are downloaded
 * through a dialog, after storage permission is granted, and SoundMarkShowActivity is opened
 * either directly or from the dialog's completion callback. The data field carries the fetched
 * details from the request to that callback.
 */
package com.ralviro.app.ui.activites.sound_mark_train;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import com.ralviro.app.adapter.sound_mark.SoundMarkListRecycleViewAdapter;
import com.ralviro.app.bean.SoundMarkListBean;
import com.ralviro.app.bean.sound_mark.Block_list;
import com.ralviro.app.bean.sound_mark.Part_list;
import com.ralviro.app.bean.sound_mark.SoundData;
import com.ralviro.app.bean.sound_mark.SoundMarkData;
import com.ralviro.app.bean.sound_mark_show.SoundMarkFragmentShowData;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.dialog.DownLoadAudioDialog;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.DialogUtils;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LastUrlUtil;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class SoundMarkListActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;

    @BindView(R.id.mTitleBarTotalLayout)
    RelativeLayout mTitleBarTotalLayout;

    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    /**
     * The flattened rows. Each bean fills one kind: tip alone is a section header, title alone is
     * a block title, and subTitle with itemListData is a row of items.
     */
    private List<SoundMarkListBean> mRecycleViewData;
    private SoundMarkListRecycleViewAdapter mAdapter;

    private RxPermissions rxPermissions;

    /**
     * The most recent unit details from getSoundMarkData; the download completion callback opens
     * the show screen with this value.
     */
    private SoundMarkFragmentShowData data;
    private FileUtil fileUtil;

    private DownLoadAudioDialog downLoadAudioDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_mark_list);
        ButterKnife.bind(this);
        initView();
        initData();
        setData();
        setListener();
    }

    private void initView() {
        // The Unbinder kept is the one returned here, and onDestroy releases it.
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(SoundMarkListActivity.this)
                .statusBarColor(R.color._0ad4cf)
                .titleBarMarginTop(mTitleBarTotalLayout)
                .init();

        mTitleTextView.setText("音标练习");
    }

    private void initData() {
        fileUtil = new FileUtil(SoundMarkListActivity.this);
        rxPermissions = new RxPermissions(SoundMarkListActivity.this);
        downLoadAudioDialog = new DownLoadAudioDialog(SoundMarkListActivity.this);

        mRecycleViewData = new ArrayList<>();
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(SoundMarkListActivity.this));
        mRecycleView.setLayoutManager(new LinearLayoutManager(SoundMarkListActivity.this));
        // mRecycleViewData is cleared and refilled in place, never reassigned, so the list passed
        // here stays the one the activity updates before calling notifyDataSetChanged.
        mAdapter = new SoundMarkListRecycleViewAdapter(mRecycleViewData,SoundMarkListActivity.this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so the first load happens here, and the list reloads each
        // time the user returns from the show screen.
        getRecycleViewData();
    }

    private void setData() {
        mRecycleView.setAdapter(mAdapter);
    }

    private void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRecycleViewData();
            }
        });

        // If recording permission is already granted, the unit loads at once. Otherwise an
        // explanation dialog is shown, and the request is made only from its click. A denial shows
        // a toast and loads nothing.
        mAdapter.setSoundListItemClickListener(new SoundMarkListRecycleViewAdapter.SoundListItemClickListener() {
            @Override
            public void outClick(int symbols_id) {
                if (rxPermissions.isGranted(RECORD_AUDIO)){
                    LoaddingDialog.createLoadingDialog(SoundMarkListActivity.this,"正在加载数据");
                    getSoundMarkData(symbols_id);
                } else {
                    DialogUtils.showAudioDesDialog(SoundMarkListActivity.this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rxPermissions.request(RECORD_AUDIO).subscribe(aBoolean -> {
                                if (aBoolean){
                                    LoaddingDialog.createLoadingDialog(SoundMarkListActivity.this,"正在加载数据");
                                    getSoundMarkData(symbols_id);
                                } else {
                                    Toast.makeText(SoundMarkListActivity.this,"请在做题前打开录音权限，否则会影响您的使用",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                }

            }
        });

        // The callback opens the show screen with the stored data, not with the id it is given,
        // and does nothing when no details have been fetched.
        downLoadAudioDialog.setCompleteDownLoadCallBack(new DownLoadAudioDialog.CompleteDownLoadCallBack() {
            @Override
            public void completeDownLoad(int pager_id) {
                downLoadAudioDialog.dismiss();
                if (data != null) {
                    skipToCorrectPage(data);
                }
            }
        });
    }

    private void getRecycleViewData() {
        // Any refresh already in progress is ended before the header animation is started again
        // for this request.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        // The list content cannot be used while the refresh header is active.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.autoRefreshAnimationOnly();
        // The list is emptied before the request, so a failed load leaves it empty.
        mRecycleViewData.clear();
        mAdapter.notifyDataSetChanged();

        RxHttp.get(NetConfig.SOUND_MARK_LIST_PATH)
                .asString()
                .as(RxLife.asOnMain(SoundMarkListActivity.this))
                .subscribe(s -> detalData(s)
                        , (OnError) errorInfo -> {
                            if (mRefreshLayout != null) {
                                // finishRefresh(800) closes the header after a delay of 800 ms.
                                mRefreshLayout.finishRefresh(800);
                            }
                            Toast.makeText(SoundMarkListActivity.this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        });
    }

    private void detalData(String s) {
        // The reply is parsed with fastjson. A code other than AppConstant.SUCCESS_CODE shows the
        // server message and keeps the list empty.
        SoundMarkData soundMarkData = JSON.parseObject(s, SoundMarkData.class);
        if (AppConstant.SUCCESS_CODE != soundMarkData.getCode()) {
            Toast.makeText(SoundMarkListActivity.this, soundMarkData.getMsg(), Toast.LENGTH_SHORT).show();
            mRefreshLayout.finishRefresh(800);
            return;
        }

        List<SoundData> soundDatas = soundMarkData.getData();
        if (soundDatas == null || soundDatas.size() == 0) {
            mRefreshLayout.finishRefresh(800);
            return;
        }

        // Flattens the part, block and row hierarchy in order. For example, part "A" with two
        // part_list entries, the first named "X" with 2 blocks and the second unnamed with 1
        // block, yields 5 rows: header A, title X, then three item rows.
        for (int i = 0; i < soundDatas.size(); i++) {
            String part = soundDatas.get(i).getPart();
            SoundMarkListBean soundMarkListBean = new SoundMarkListBean();
            soundMarkListBean.tip = part;
            soundMarkListBean.title = "";
            soundMarkListBean.subTitle = "";
            soundMarkListBean.itemListData = null;
            mRecycleViewData.add(soundMarkListBean);

            // getPart_list and getBlock_list are iterated without null checks, so the response
            // must supply both lists for every entry.
            List<Part_list> part_list = soundDatas.get(i).getPart_list();
            for (int j = 0; j < part_list.size(); j++) {
                String block_name = part_list.get(j).getBlock_name();
                // A block title row is added only when the name is non-empty and not the literal
                // text "null"; the block's rows are added either way.
                if (!TextUtils.isEmpty(block_name) && block_name != null && !"null".equals(block_name)) {
                    SoundMarkListBean soundMarkListBean1 = new SoundMarkListBean();
                    soundMarkListBean1.tip = "";
                    soundMarkListBean1.title = block_name;
                    soundMarkListBean1.subTitle = "";
                    soundMarkListBean1.itemListData = null;
                    mRecycleViewData.add(soundMarkListBean1);
                }

                List<Block_list> block_list = part_list.get(j).getBlock_list();
                for (int k = 0; k < block_list.size(); k++) {
                    SoundMarkListBean soundMarkListBean1 = new SoundMarkListBean();
                    soundMarkListBean1.tip = "";
                    soundMarkListBean1.title = "";
                    soundMarkListBean1.subTitle = block_list.get(k).getRow_name();
                    soundMarkListBean1.itemListData = block_list.get(k).getRow_list();
                    mRecycleViewData.add(soundMarkListBean1);
                }


            }
        }

        // When the response has an error code or no data, the method returns early after finishing
        // the refresh.
        mAdapter.notifyDataSetChanged();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(800);
        }
    }

    /**
     * On success the loading dialog closes and the result is kept in data for the download
     * callback; an empty url_list opens the unit directly.
     */
    private void getSoundMarkData(int symbols_id){
        // symbols_id is sent as symbol_id, and asResponse unwraps the reply into
        // SoundMarkFragmentShowData. If url_list or the helper's result is null, nothing follows
        // after the dialog closes.
        RxHttp.get(NetConfig.SOUND_MARK_SHOW_PATH)
                .add("symbol_id", symbols_id)
                .asResponse(SoundMarkFragmentShowData.class)
                .as(RxLife.asOnMain(SoundMarkListActivity.this))
                .subscribe(soundMarkFragmentShowData -> {
                    LoaddingDialog.closeDialog();
                    data = soundMarkFragmentShowData;
                    List<String> url_list = soundMarkFragmentShowData.getUrl_list();
                    if (url_list != null) {
                        // The helper receives a copy, so url_list inside data is never changed by
                        // it.
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < url_list.size(); i++) {
                            list.add(url_list.get(i));
                        }
                        List<String> resultAudioList = LastUrlUtil.getAudioOrPicUrlList(list);
                        if (resultAudioList != null) {
                            // The unit id doubles as the pager_id used to name the local audio
                            // folder.
                            NeedDownLoadAudioList(resultAudioList, symbols_id, soundMarkFragmentShowData);
                        }
                    }
                }, (OnError) errorInfo -> {
                    LoaddingDialog.closeDialog();
                    Toast.makeText(SoundMarkListActivity.this, errorInfo.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    EduLog.i("dkfjak",errorInfo.getErrorMsg());
                });
    }

    /**
     * 需要下载的音频
     */
    private void NeedDownLoadAudioList(List<String> totalAudioList, int pager_id, SoundMarkFragmentShowData data) {
        // An empty list opens the unit directly, a missing folder downloads every file, and
        // otherwise only the missing names are downloaded. For example, with 3 names, an existing
        // folder and 1 missing file, downAudio receives a list of that 1 name. With none missing,
        // the unit opens without a download.
        List<String> needDownLoadAudioList = new ArrayList<>();
        if (totalAudioList.size() > 0) {

            boolean isFileDocumentExit = fileUtil.queryDirExist("ytws", pager_id);
            if (!isFileDocumentExit) {
                downAudio(pager_id, totalAudioList);
                return;
            }

            if (isFileDocumentExit) {
                for (int i = 0; i < totalAudioList.size(); i++) {
                    String audioName = totalAudioList.get(i);
                    boolean isFileExit = fileUtil.queryFileExist("ytws", pager_id, audioName);
                    if (!isFileExit) {
                        needDownLoadAudioList.add(audioName);
                    }
                }
            }

            if (needDownLoadAudioList.size() > 0) {
                downAudio(pager_id, needDownLoadAudioList);
            } else {
                skipToCorrectPage(data);
            }
        } else {
            skipToCorrectPage(data);
        }
    }

    /**
     * The details are passed as a Serializable under "SoundMarkData", and homework_id is always -1
     * when the screen is opened from here.
     */
    private void skipToCorrectPage(SoundMarkFragmentShowData data) {
        Intent intent = new Intent();
        intent.setClass(SoundMarkListActivity.this, SoundMarkShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SoundMarkData", data);
        bundle.putInt("homework_id", -1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void downAudio(int pager_id, List<String> lastList) {
        // Both storage permissions must be granted before the download dialog opens; RxPermissions
        // reports true for a multi-permission request only when every one is granted.
        if (rxPermissions.isGranted(WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(READ_EXTERNAL_STORAGE)) {
            // The dialog downloads into the "ytws" folder for pager_id, and completion comes back
            // through the callback registered in setListener.
            downLoadAudioDialog.setData(pager_id, lastList, "ytws");
            downLoadAudioDialog.show();
        } else {
            DialogUtils.showStoreDesDialog(SoundMarkListActivity.this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rxPermissions
                            .request(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    downLoadAudioDialog.setData(pager_id, lastList, "ytws");
                                    downLoadAudioDialog.show();
                                } else {
                                    Toast.makeText(SoundMarkListActivity.this, "请打开权限，否则会影响您的使用", Toast.LENGTH_SHORT).show();
                                }

                            });
                }
            });

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views; the Unbinder comes from the bind call in initView.
        unbinder.unbind();
    }

    @OnClick(R.id.mBackLayout)
    public void onViewClicked() {
        // Unlike the exercise screen, the back layout here closes the list without asking for
        // confirmation.
        finish();
    }
}
