/*
 * Shows a menu of text entries, and each entry opens a learning activity when clicked.
 * onCreateView binds the views and hides the small class entry. onViewClicked then maps each of
 * the twelve click ids to a target. Five entries open WordTrainAndReadTextActivity and differ only
 * in the type constant they pass. Three pass a tab constant under "fromTab" to
 * ListenSimulationActivity, ReadSimulationActivity and FunVoiceListActivity. The other four start
 * their activity with no extras.
 */
package com.ralviro.app.ui.childfragment.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviro.app.R;
import com.ralviro.app.ui.activites.fun_voice.FunVoiceListActivity;
import com.ralviro.app.ui.activites.listenandspecial.SpecialTrainActivity;
import com.ralviro.app.ui.activites.listenandspecial.listen.ListenSimulationActivity;
import com.ralviro.app.ui.activites.listenandspecial.listen.ReadSimulationActivity;
import com.ralviro.app.ui.activites.mating_book.MatingBookActivity;
import com.ralviro.app.ui.activites.smllClass.SmallClassActivity;
import com.ralviro.app.ui.activites.sound_mark_train.SoundMarkListActivity;
import com.ralviro.app.ui.activites.wordandreadtext.WordTrainAndReadTextActivity;
import com.ralviro.app.util.AppConstant;

public class StudyViewPagerOneFragment extends Fragment {
    private Unbinder unbinder;
    @BindView(R.id.mWordTrainTextView)
    TextView mWordTrainTextView;
    @BindView(R.id.mReadTextTextView)
    TextView mReadTextTextView;
    @BindView(R.id.mExpandReadTextView)
    TextView mExpandReadTextView;
    @BindView(R.id.mSentenceToRead)
    TextView mSentenceToRead;
    @BindView(R.id.mListetionAndReadTextView)
    TextView mListetionAndReadTextView;
    @BindView(R.id.mReadTypeTextView)
    TextView mReadTypeTextView;
    @BindView(R.id.mSoundMarkTextView)
    TextView mSoundMarkTextView;
    @BindView(R.id.mFunVoiceTextView)
    TextView mFunVoiceTextView;
    @BindView(R.id.mMatingBookTextView)
    TextView mMatingBookTextView;
    @BindView(R.id.mSmallClassTextView)
    TextView mSmallClassTextView;
    @BindView(R.id.mSpecialTrainTextView)
    TextView mSpecialTrainTextView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_viewpager_one_layout, null);
        unbinder = ButterKnife.bind(this, view);
        // A view set to GONE cannot be clicked, so the SmallClassActivity case below is not
        // reached while this stays.
        mSmallClassTextView.setVisibility(View.GONE);
        return view;
    }

    /**
     * mCurrentReadTextView has no field but still gets its click listener; every id in this list
     * must exist in the layout, since ButterKnife's bind fails on a missing required view.
     */
    @OnClick({R.id.mCurrentReadTextView, R.id.mWordTrainTextView, R.id.mReadTextTextView, R.id.mReadTypeTextView, R.id.mSoundMarkTextView, R.id.mListetionAndReadTextView, R.id.mMatingBookTextView, R.id.mSmallClassTextView, R.id.mSpecialTrainTextView, R.id.mFunVoiceTextView, R.id.mSentenceToRead, R.id.mExpandReadTextView})
    public void onViewClicked(View view) {
        // With no default case, an id outside the list would do nothing; each listed id has its
        // own case.
        switch (view.getId()) {
            case R.id.mCurrentReadTextView:
                // These five cases share one target activity and pass only different AppConstant
                // type values.
                skipToWordAndReadActivity(AppConstant.CURRENT_READ_TEXT);
                break;
            case R.id.mWordTrainTextView:
                skipToWordAndReadActivity(AppConstant.WORD_TRAN);
                break;
            case R.id.mReadTextTextView:
                skipToWordAndReadActivity(AppConstant.READ_TEXT);
                break;
            case R.id.mExpandReadTextView:
                skipToWordAndReadActivity(AppConstant.EXPAND_READ_TEXT);
                break;
            case R.id.mSentenceToRead:
                skipToWordAndReadActivity(AppConstant.SENTENCE_TO_READ);
                break;
            case R.id.mListetionAndReadTextView:
                // "fromTab" carries the tab constant for this screen and the next two list
                // screens.
                skipToSimuLationOrReadTypeActivity(AppConstant.LISTEN_AND_READ);
                break;
            case R.id.mReadTypeTextView:
                skipToReadSimulationActivity(AppConstant.READ_TYPE);
                break;
            case R.id.mSoundMarkTextView:
                // This entry and the mating book, small class and special train entries start
                // their activities without any extras.
                startActivity(new Intent(getActivity(), SoundMarkListActivity.class));
                break;
            case R.id.mFunVoiceTextView:
                skipToFunVoiceActivity(AppConstant.FUN_VOIXE);
                break;
            case R.id.mMatingBookTextView:
                startActivity(new Intent(getActivity(), MatingBookActivity.class));
                break;
            case R.id.mSmallClassTextView:
                startActivity(new Intent(getActivity(), SmallClassActivity.class));
                break;
            case R.id.mSpecialTrainTextView:
                startActivity(new Intent(getActivity(), SpecialTrainActivity.class));
                break;
        }
    }

    //    递进跟读的类型跳转到显示界面
    private void skipToWordAndReadActivity(String type) {
        // The type chosen in onViewClicked goes under the AppConstant.WORD_TRAIN_OR_READ_TEXT key.
        Intent intent = new Intent(getActivity(), WordTrainAndReadTextActivity.class);
        intent.putExtra(AppConstant.WORD_TRAIN_OR_READ_TEXT, type);
        startActivity(intent);
    }

    //听力和阅读跳转
    private void skipToSimuLationOrReadTypeActivity(String tab) {
        // Listen and read entries go to separate activities but use the same "fromTab" key.
        Intent intent = new Intent(getActivity(), ListenSimulationActivity.class);
        intent.putExtra("fromTab", tab);
        startActivity(intent);
    }

    //阅读类型跳转
    private void skipToReadSimulationActivity(String tab) {
        Intent intent = new Intent(getActivity(), ReadSimulationActivity.class);
        intent.putExtra("fromTab", tab);
        startActivity(intent);
    }

    //趣味配音
    private void skipToFunVoiceActivity(String tab) {
        //去配音界面
        Intent intent = new Intent(getActivity(), FunVoiceListActivity.class);
        intent.putExtra("fromTab", tab);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bound fields stay set after the view is destroyed and are cleared only when the fragment
        // itself is destroyed.
        unbinder.unbind();
    }
}
