/*
 * Hands a ViewPager2 one DoSoundMarkFragment per DoSoundExercise. Each fragment's arguments hold
 * its own exercise, the shared DoSoundData and the isHomeWorkOrExam flag. All three are fixed at
 * construction and there is no setter, so new content needs a new adapter.
 */
package com.ralviro.app.adapter.sound_mark;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralviro.app.bean.do_sound.DoSoundData;
import com.ralviro.app.bean.do_sound.DoSoundExercise;
import com.ralviro.app.ui.childfragment.sound_mark.DoSoundMarkFragment;

import java.util.List;

public class DoSoundMarkViewPgaerAdapter extends FragmentStateAdapter {


    private List<DoSoundExercise> mData;

    private DoSoundData doSoundData;

    private boolean isHomeWorkOrExam;

    public DoSoundMarkViewPgaerAdapter(@NonNull FragmentActivity fragmentActivity, List<DoSoundExercise> data, DoSoundData soundData, boolean _isHomeWorkOrExam) {
        super(fragmentActivity);
        mData = data;
        doSoundData = soundData;
        isHomeWorkOrExam = _isHomeWorkOrExam;

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // createFragment is only asked for positions below getItemCount, so a null list, which
        // reports zero pages, never reaches this get.
        DoSoundExercise exercise = mData.get(position);

        DoSoundMarkFragment soundMarkFragment = new DoSoundMarkFragment();
        Bundle bundle = new Bundle();
        // The fragment reads its arguments by these keys, so renaming a key here changes what it
        // finds.
        bundle.putSerializable("sound_mark", exercise);
        bundle.putSerializable("do_sound_data", doSoundData);
        bundle.putBoolean("isHomeWorkOrExam",isHomeWorkOrExam);
        soundMarkFragment.setArguments(bundle);

        return soundMarkFragment;

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
