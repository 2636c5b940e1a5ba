/*
 * Supplies the pages of a word-practice pager, one fragment per list entry, chosen by the entry's
 * viewType. createFragment reads the entry at the requested position, builds a Bundle of arguments
 * and hands it to the new fragment, so each page gets its data through setArguments rather than
 * through constructor parameters. Settings given once to the constructor, such as the paper type
 * and homework id, are copied into the arguments of most page types.
 */
package com.ralviro.app.adapter.wordandreadtext;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralviro.app.bean.InstructionBean;
import com.ralviro.app.bean.LookWordSelectAnswerBean;
import com.ralviro.app.bean.PlateWordRecycleViewBaseBean;
import com.ralviro.app.bean.SeeMeanChooseWord;
import com.ralviro.app.bean.WordDetailBean;
import com.ralviro.app.bean.WriteWordBean;
import com.ralviro.app.ui.childfragment.word.InstructionFragment;
import com.ralviro.app.ui.childfragment.word.LookWordSelectMeanFragment;
import com.ralviro.app.ui.childfragment.word.ReadWordFragment;
import com.ralviro.app.ui.childfragment.word.SeeMeanSelectWordFragement;
import com.ralviro.app.ui.childfragment.word.WriteWordFragment;
import com.ralviro.app.util.LogUtil;

import java.util.List;

public class DoWordViewpagerAdapter extends FragmentStateAdapter {

    /**
     * Each entry's object must hold the bean type that matches its viewType, because
     * createFragment casts it without checking.
     */
    private List<PlateWordRecycleViewBaseBean> mData;
    /**
     * These codes are matched against each entry's viewType; an entry with any other value gets a
     * blank page.
     */
    public static final int READ_WORD = 1;//跟读单词
    public static final int LOOK_WORD_SELECTANSWER = 2;//看词选意
    public static final int SEE_MEAN_SELECT_WORD = 3;//看意选词
    public static final int WRITE_WORD = 4;//单词拼写
    public static final int INSTRUCTION = 5;//步骤说明
    /**
     * Passed on only to WRITE_WORD pages, under the key paper_id.
     */
    private int pager_id;
    private boolean isHomeWorkOrExam;
    private int homeWork_id;
    private String paperType;

    public DoWordViewpagerAdapter(@NonNull FragmentActivity fragmentActivity, String paperType, List<PlateWordRecycleViewBaseBean> mData,int pager_id, boolean isHomeWorkOrExam, int homeWork_id) {
        super(fragmentActivity);
        this.mData = mData;
        this.pager_id = pager_id;
        this.isHomeWorkOrExam = isHomeWorkOrExam;
        this.homeWork_id = homeWork_id;
        this.paperType = paperType;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Throws if position is outside the list; the pager asks only for positions below
        // getItemCount.
        PlateWordRecycleViewBaseBean data = mData.get(position);
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        LogUtil.d("DoWordViewpagerAdapter", "position:" + position + "---viewType---" + data.viewType+"----paperType="+paperType+"----homeWork_id = "+homeWork_id);
        // Each page type uses its own keys for its type code and its data, so the receiving
        // fragment must read the same names.
        switch (data.viewType) {
            case READ_WORD:
                fragment = new ReadWordFragment();
                bundle.putInt("word_type", READ_WORD);
                bundle.putBoolean("isHomeWorkOrExam",isHomeWorkOrExam);
                bundle.putInt("homeWork_id", homeWork_id);
                // A wrong bean type for this viewType shows up here as a ClassCastException while
                // the page is being created.
                bundle.putParcelable("word_data", (WordDetailBean) data.object);
                bundle.putString("paperType", paperType);
                fragment.setArguments(bundle);
                break;
            case LOOK_WORD_SELECTANSWER://看词选意
                fragment = new LookWordSelectMeanFragment();
                bundle.putInt("look_type", LOOK_WORD_SELECTANSWER);
                bundle.putBoolean("isHomeWorkOrExam",isHomeWorkOrExam);
                bundle.putInt("homeWork_id", homeWork_id);
                bundle.putParcelable("look_data", (LookWordSelectAnswerBean) data.object);
                bundle.putString("paperType", paperType);
                fragment.setArguments(bundle);
                break;
            case SEE_MEAN_SELECT_WORD://选词填空（看意选词）
                fragment=new SeeMeanSelectWordFragement();
                bundle.putInt("seeMean_type", SEE_MEAN_SELECT_WORD);
                bundle.putBoolean("isHomeWorkOrExam",isHomeWorkOrExam);
                bundle.putInt("homeWork_id", homeWork_id);
                bundle.putParcelable("seeMean_data",(SeeMeanChooseWord)data.object);
                bundle.putString("paperType", paperType);
                fragment.setArguments(bundle);
                break;
            case WRITE_WORD://看意写词（单词拼写）
                fragment=new WriteWordFragment();
                bundle.putInt("write_word_type", WRITE_WORD);
                bundle.putInt("paper_id", pager_id);
                bundle.putBoolean("isHomeWorkOrExam",isHomeWorkOrExam);
                bundle.putInt("homeWork_id", homeWork_id);
                bundle.putParcelable("write_word_data",(WriteWordBean)data.object);
                bundle.putString("paperType", paperType);
                fragment.setArguments(bundle);
                break;
            // Instruction pages get only their type code and data; the homework flag, the homework
            // id and the paper type are not passed to them.
            case INSTRUCTION:
                fragment=new InstructionFragment();
                bundle.putInt("instruction_type", INSTRUCTION);
                bundle.putParcelable("instruction_data", (InstructionBean) data.object);
                fragment.setArguments(bundle);
                break;
            // Unknown viewType values yield an empty Fragment with no arguments, so the pager
            // still has a page at that position.
            default:
                fragment = new Fragment();
        }


        return fragment;
    }
}
