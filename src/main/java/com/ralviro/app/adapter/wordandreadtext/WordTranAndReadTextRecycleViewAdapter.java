/*
 * Shows a list of WordTrainAndReadTextBean items as rows whose only bound view is a title TextView
 * filled from each bean's name. Each row is inflated from one layout, and its holder gets the
 * TextView through ButterKnife. A tap on the title is passed with the row index to an optional
 * MyItemClickListener. The adapter keeps the caller's list reference, so changes to that list show
 * once the adapter is notified.
 */
package com.ralviro.app.adapter.wordandreadtext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;
import com.ralviro.app.bean.WordTrainAndReadTextBean;
import com.ralviro.app.inner.MyItemClickListener;

import java.util.List;

public class WordTranAndReadTextRecycleViewAdapter extends RecyclerView.Adapter<WordTranAndReadTextRecycleViewAdapter.WordTrainAndReadTextViewHolder> {
    //数据集合
    private List<WordTrainAndReadTextBean> mData;
    private Context context;

    private MyItemClickListener myItemClickListener;

    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    public WordTranAndReadTextRecycleViewAdapter(List<WordTrainAndReadTextBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }


    @NonNull
    @Override
    public WordTrainAndReadTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the item root's layout params from XML
        // are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wordtrain_and_readtext_recycleview, parent, false);
        return new WordTrainAndReadTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WordTrainAndReadTextViewHolder holder, int position) {
        //设置标题
        holder.mTitleTextView.setText(mData.get(position).getName());

        // The listener is read when the click happens, so one set after binding still gets clicks.
        // The position is the index captured at bind time and stays stale if rows move without a
        // rebind.
        holder.mTitleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null) {
                    myItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    public static class WordTrainAndReadTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTitleTextView)
        TextView mTitleTextView;

        public WordTrainAndReadTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
