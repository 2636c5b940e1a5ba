/*
 * Lists small classes by name, marks locked ones with an icon, and passes taps to a
 * MyItemClickListener. onBindViewHolder reads each SmallClassBean, sets the title and the lock
 * icon, and attaches a listener to the whole row. That listener reports the clicked view and the
 * row position.
 */
package com.ralviro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;
import com.ralviro.app.bean.SmallClassBean;
import com.ralviro.app.inner.MyItemClickListener;

import java.util.List;

public class SmallClassRecycleViewAdapter extends RecyclerView.Adapter<SmallClassRecycleViewAdapter.SmallClassViewHolder> {
    private List<SmallClassBean> mData;
    private Context context;
    private com.ralviro.app.inner.MyItemClickListener myItemClickListener;

    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    public SmallClassRecycleViewAdapter(List<SmallClassBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @Override
    public SmallClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycle_smll_class, parent, false);
        return new SmallClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SmallClassViewHolder holder, final int position) {
        SmallClassBean bean = mData.get(position);
        holder.TitleTextView.setText(bean.getName());


        // Both branches are needed because holders are reused. Without the else branch, a row
        // bound after a locked row would keep the lock icon.
        if (bean.isLocked()) {
            holder.mLockedImageView.setVisibility(View.VISIBLE);
            holder.mLockedImageView.setImageResource(R.mipmap.suo_tou);
        } else {
            holder.mLockedImageView.setVisibility(View.GONE);
        }
        // Locked rows report clicks too, so any handling of locked classes belongs to the
        // listener. With no listener set, taps are ignored.
        holder.mTotalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener!=null){
                    myItemClickListener.onItemClick(v,position);
                }
            }


        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    public static class SmallClassViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.TitleTextView)
        TextView TitleTextView;
        @BindView(R.id.mTotalLayout)
        RelativeLayout mTotalLayout;
        @BindView(R.id.mLockedImageView)
        ImageView mLockedImageView;

        /**
         * ButterKnife.bind fills the annotated fields from itemView.
         */
        public SmallClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }

    }
}
