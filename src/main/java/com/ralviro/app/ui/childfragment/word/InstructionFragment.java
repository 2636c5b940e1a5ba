/*
 * Reads an InstructionBean from the arguments when the view is created, fills the title, subtitle,
 * count and icon once ButterKnife has bound the views, and forwards the start tap to the host
 * activity's readNext. Views are bound in onViewCreated and unbound in onDestroyView, so the
 * annotated fields are only valid between those two calls.
 */
package com.ralviro.app.ui.childfragment.word;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralviro.app.R;
import com.ralviro.app.bean.InstructionBean;
import com.ralviro.app.ui.activites.wordandreadtext.word.DoWordActivity;

/**
 * 题型说明：the page DoWordActivity puts before the words of one question sort. It shows the sort's
 * name, what to do and the number of words; "开始" moves the pager on to the first word.
 */
public class InstructionFragment extends Fragment {

    @BindView(R.id.mIconImageView)
    ImageView mIconImageView;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.mSubTitleTextView)
    TextView mSubTitleTextView;
    @BindView(R.id.mTotalQuestionNumTextView)
    TextView mTotalQuestionNumTextView;
    @BindView(R.id.mStartTextView)
    TextView mStartTextView;
    /**
     * Argument key the creator must use when putting the InstructionBean into the fragment's
     * Bundle.
     */
    public static final String INSTRUCTION_DATA_KEY = "instruction_data";
    /**
     * Stays null when no arguments, or no bean under the key, were given; onViewCreated then
     * leaves the layout's default text.
     */
    private InstructionBean mData;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mData = bundle.getParcelable(INSTRUCTION_DATA_KEY);
        }
        // The bundle is read above, before onViewCreated needs mData; inflating with no parent
        // drops the root's layout_ attributes from the XML.
        return View.inflate(getActivity(), R.layout.instruction_item_viewpager, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Binding happens before this check so onDestroyView still has an unbinder to release when
        // there is no data.
        if (mData == null) {
            return;
        }
        mTitleTextView.setText(mData.title);
        mSubTitleTextView.setText(mData.subtitle);
        mTotalQuestionNumTextView.setText(mData.totalNum);
        // Same icons as the sort rows of the word score page.
        switch (mData.sort) {
            case 1:
                mIconImageView.setImageResource(R.mipmap.word_select_item_follow_read);
                break;
            case 2:
                mIconImageView.setImageResource(R.mipmap.word_select_choose_chinese);
                break;
            case 3:
                mIconImageView.setImageResource(R.mipmap.word_select_choose_english);
                break;
            case 4:
                mIconImageView.setImageResource(R.mipmap.word_select_wirte_word);
                break;
            default:
                mIconImageView.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.mStartTextView)
    public void onViewClicked() {
        // Hosts other than DoWordActivity, or a detached fragment whose getActivity() is null,
        // make the tap do nothing.
        if (getActivity() instanceof DoWordActivity) {
            ((DoWordActivity) getActivity()).readNext();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unbind keeps a second onDestroyView from calling unbind again, which would
        // throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
