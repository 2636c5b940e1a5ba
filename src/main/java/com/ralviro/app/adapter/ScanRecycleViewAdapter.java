/*
 * Binds ScanQuestions into item_scan_result_list rows, each showing the question's sort with a dot
 * after it, then its content. The list is held by reference and may be null, which shows no rows.
 */
package com.ralviro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviro.app.R;
import com.ralviro.app.bean.scan.ScanQuestions;

import java.util.List;

/**
 * Lists the questions of a scanned paper: number and text of each.
 */
public class ScanRecycleViewAdapter extends RecyclerView.Adapter<ScanRecycleViewAdapter.ScanViewHolder> {

    private List<ScanQuestions> mData;
    private Context context;

    public ScanRecycleViewAdapter(List<ScanQuestions> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @NonNull
    @Override
    public ScanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_scan_result_list, parent, false);
        return new ScanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScanViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount.
        ScanQuestions bean = mData.get(position);
        // The number comes from sort, not from the row position; sort 3 gives "3.", so gaps or
        // repeats in the data are shown as they are.
        holder.numberTextView.setText(bean.getSort() + ".");
        holder.titleTextView.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ScanViewHolder extends RecyclerView.ViewHolder {
        TextView numberTextView;
        TextView titleTextView;

        /**
         * Both TextViews are found once here and reused each time the row is rebound.
         */
        public ScanViewHolder(@NonNull View itemView) {
            super(itemView);
            numberTextView = itemView.findViewById(R.id.numberTextView);
            titleTextView = itemView.findViewById(R.id.titleTextView);
        }
    }
}
