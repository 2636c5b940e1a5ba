/*
 * Shows one checkbox per SelectQuestionBean and tells SetClickCheckBoxCallBack whenever a sort is
 * ticked or unticked. In normal mode the ticked sorts live in checkedSorts, which every bind reads
 * back, so recycled rows show the right state. In homework or exam mode the report happens during
 * binding itself. The callback then fires on every bind, including re-binds after scrolling, so it
 * can receive the same sort more than once.
 */
package com.ralviro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviro.app.R;
import com.ralviro.app.bean.SelectQuestionBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One checkbox per question type of a word paper. Ticking or unticking reports the type's sort to
 * the callback. For homework or an exam every type is ticked and locked, and reported as ticked
 * when its row is shown.
 */
public class SelectQuestionRecycleViewAdapter extends RecyclerView.Adapter<SelectQuestionRecycleViewAdapter.SelectViewHolder> {

    public interface SetClickCheckBoxCallBack {
        void click(View view, int position, int sort, boolean isChecked);
    }

    private List<SelectQuestionBean> mData;
    private Context context;
    /**
     * Fixed at construction, so every row uses the same mode for the adapter's whole life.
     */
    private boolean isHomeWorkOrExam;
    /**
     * Rows bound before this is set skip their report. In homework or exam mode it must be set
     * before the list first lays out, or the first ticks are lost.
     */
    private SetClickCheckBoxCallBack setClickCheckBoxCallBack;
    /**
     * Sorts that are ticked, kept here because rows are recycled.
     */
    private final Set<Integer> checkedSorts = new HashSet<>();

    public SelectQuestionRecycleViewAdapter(List<SelectQuestionBean> mData, Context context, boolean isHomeWorkOrExam) {
        this.mData = mData;
        this.context = context;
        this.isHomeWorkOrExam = isHomeWorkOrExam;
    }

    public void setSetClickCheckBoxCallBack(SetClickCheckBoxCallBack setClickCheckBoxCallBack) {
        this.setClickCheckBoxCallBack = setClickCheckBoxCallBack;
    }

    @NonNull
    @Override
    public SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_question_recycleview, parent, false);
        return new SelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectViewHolder holder, int position) {
        SelectQuestionBean bean = mData.get(position);
        holder.mSelectCheckBox.setText(bean.content);
        if (isHomeWorkOrExam) {
            holder.mSelectCheckBox.setChecked(true);
            holder.mSelectCheckBox.setEnabled(false);
            holder.mSelectCheckBox.setOnClickListener(null);
            if (setClickCheckBoxCallBack != null) {
                // Passes the bind position rather than getAdapterPosition, and reports true no
                // matter what is stored in checkedSorts.
                setClickCheckBoxCallBack.click(holder.mSelectCheckBox, position, bean.sort, true);
            }
            return;
        }
        // Restored before the new listener is attached. setChecked does not call an
        // OnClickListener, so restoring the state never counts as a tap.
        holder.mSelectCheckBox.setChecked(checkedSorts.contains(bean.sort));
        holder.mSelectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so this is the new state: tapping
                // an unticked box reads true here.
                boolean isChecked = holder.mSelectCheckBox.isChecked();
                if (isChecked) {
                    // Keyed by sort, not by position, so two beans with the same sort share one
                    // ticked state.
                    checkedSorts.add(bean.sort);
                } else {
                    checkedSorts.remove(bean.sort);
                }
                if (setClickCheckBoxCallBack != null) {
                    // The position is read at tap time and can be RecyclerView.NO_POSITION (-1)
                    // while the row is being removed; sort is still correct then.
                    setClickCheckBoxCallBack.click(v, holder.getAdapterPosition(), bean.sort, isChecked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class SelectViewHolder extends RecyclerView.ViewHolder {
        CheckBox mSelectCheckBox;

        public SelectViewHolder(@NonNull View itemView) {
            super(itemView);
            mSelectCheckBox = itemView.findViewById(R.id.mSelectCheckBox);
        }
    }
}
