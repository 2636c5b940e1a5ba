/*
 * Lists the read items of the host activity's sound mark data and plays an item's audio when it is
 * clicked. onCreateView runs binding, data setup, adapter attachment and listener setup in that
 * order. initData needs the bound RecyclerView and the data taken in initView, and setListener
 * needs the adapter built in initData. One MediaPlayerUtil2 per view serves every click. When it
 * ends or fails, the adapter's voice state is reset, and the player is released with the view.
 */
package com.ralviro.app.ui.childfragment.sound_mark;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralviro.app.R;
import com.ralviro.app.adapter.sound_mark.SoundMarkTwoFragmentRecycleViewAdapter;
import com.ralviro.app.audio.media.MediaPlayFunctionListener;
import com.ralviro.app.audio.media.MediaPlayInfoListener;
import com.ralviro.app.audio.media.MediaPlayerUtil2;
import com.ralviro.app.bean.sound_mark_show.SoundMarkFragmentShowData;
import com.ralviro.app.ui.activites.sound_mark_train.SoundMarkShowActivity;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;

public class SoundMarkTwoFragment extends Fragment {
    @BindView(R.id.tipTextView)
    TextView tipTextView;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    private View view;
    private Unbinder unbinder;
    private SoundMarkTwoFragmentRecycleViewAdapter mAdapter;
    private FileUtil fileUtil;
    private SoundMarkFragmentShowData data;
    private MediaPlayerUtil2 mediaPlayerUtil2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_two_sound_mark_layout, null);
        EduLog.i("djjdjd", "onCreateView");
        initView();
        initData();
        setData();
        setListener();
        return view;
    }

    private void initView() {
        unbinder = ButterKnife.bind(this, view);
        // The host must be a SoundMarkShowActivity; otherwise data stays null and initData fails
        // on data.getRead().
        if (getActivity() instanceof SoundMarkShowActivity) {
            data = ((SoundMarkShowActivity) getActivity()).getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EduLog.i("djjdjd", "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        EduLog.i("djjdjd", "onStart");
    }

    private void initData() {
        fileUtil = new FileUtil(getActivity());
        mediaPlayerUtil2 = new MediaPlayerUtil2();
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring.
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SoundMarkTwoFragmentRecycleViewAdapter(data.getRead(), getActivity());
        mAdapter.notifyDataSetChanged();
    }

    private void setData() {
        mRecycleView.setAdapter(mAdapter);
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new SoundMarkTwoFragmentRecycleViewAdapter.onItemClickListener() {
            @Override
            public void click(int position, int id, String name) {
                // The file path is built from the folder key "ytws", the current symbol's id and
                // the clicked row's name.
                String path = fileUtil.audioFile("ytws", data.getSymbol_id(), name);
                playAudio(path, name);
            }
        });

    }

    private void playAudio(String path, String lineName) {
        mediaPlayerUtil2.play(path, lineName);
        // Listeners are set again on the one shared player after each play call.
        mediaPlayerUtil2.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
            @Override
            public void prepared(MediaPlayer mp) {
                // Playback starts only once the player reports it is prepared.
                mp.start();
            }
        });
        mediaPlayerUtil2.setmMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer mp, int what, int extra) {
                // Error and normal completion both call the same adapter reset, so the adapter
                // gets the same signal whether playback ended or failed.
                mAdapter.setVoiceCompleteStates();
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                mAdapter.setVoiceCompleteStates();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
        // The player goes with the view: onCreateView makes a new one.
        mediaPlayerUtil2.relase();
    }
}
