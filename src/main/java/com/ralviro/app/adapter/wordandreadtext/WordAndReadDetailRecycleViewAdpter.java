/*
 * Shows the detail list of units, one row per WordAndReadDetailBean, with a name, a completion
 * percent, a star rating, a lock or download marker and an optional VIP badge. onBindViewHolder
 * sets each view's state from the bean's status, locked flag, id and VIP URL, and asks FileUtil
 * whether a folder for the unit already exists. Row taps reach the MyItemClickListener set by the
 * caller, unless the unit's status is 3.
 */
package com.ralviro.app.adapter.wordandreadtext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralviro.app.R;
import com.ralviro.app.bean.WordAndReadDetailBean;
import com.ralviro.app.inner.MyItemClickListener;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.util.FileUtil;

import java.util.List;

public class WordAndReadDetailRecycleViewAdpter extends RecyclerView.Adapter<WordAndReadDetailRecycleViewAdpter.DetailViewHolder> {
    private List<WordAndReadDetailBean> mData;
    private Context context;
    /**
     * Built once in the constructor from the context and reused for the folder check in every
     * bind.
     */
    private final FileUtil fileUtil;

    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    private MyItemClickListener myItemClickListener;

    public WordAndReadDetailRecycleViewAdpter(List<WordAndReadDetailBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
        fileUtil = new FileUtil(context);
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row's XML width and height take
        // effect.
        View view = LayoutInflater.from(context).inflate(R.layout.item_word_and_read_detail_recycleview, parent, false);
        DetailViewHolder holder = new DetailViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        WordAndReadDetailBean itemData = mData.get(position);
        holder.mTitleTextView.setText(itemData.getName());
        // Completion is shown both as text and as the star mark; for example, 45 gives "45%" and a
        // mark of 45.0.
        int porgress = itemData.getCompletion();
        String percent = porgress + "";
        int status = itemData.getStatus();
        // Status 3 shows the not-open text in place of the download marker and, further down,
        // blocks the click.
        if (status == 3) {
            holder.mNoOpenTextView.setVisibility(View.VISIBLE);
            holder.mDownLoadImageView.setVisibility(View.GONE);
        } else {
            holder.mNoOpenTextView.setVisibility(View.GONE);
            holder.mDownLoadImageView.setVisibility(View.VISIBLE);
        }
        holder.mPercentageTextView.setText(percent + "%");
        holder.mStartRatingBar.setStarMark(Float.parseFloat(percent));
        // A locked unit shows the lock image in the marker view, but for status 3 that view stays
        // hidden.
        if (itemData.isLocked()) {//锁头
            holder.mDownLoadImageView.setImageResource(R.mipmap.suo_tou);
        } else {
            // When the folder for this id exists under "ytws", the marker is hidden; otherwise it
            // shows the download icon.
            if (fileUtil.queryDirExist("ytws", itemData.getId())) {

                //判断该文件夹是否存在
                holder.mDownLoadImageView.setVisibility(View.GONE);
            } else {

                holder.mDownLoadImageView.setImageResource(R.mipmap.study_down_icon);
            }

        }
        // A null or empty VIP URL hides the badge; any other value is loaded into it with Glide.
        if (itemData.getVip_url() == null || itemData.getVip_url().isEmpty()) {
            holder.mVipImageView.setVisibility(View.GONE);
        } else {
            holder.mVipImageView.setVisibility(View.VISIBLE);

            Glide.with(context).load(itemData.getVip_url()).into(holder.mVipImageView);
        }
        holder.mTotalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status is the value read at bind time, so a row bound with status 3 stays
                // unclickable until it is bound again.
                if (status!=3&&myItemClickListener != null) {
                    myItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    public static class DetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTitleTextView)
        TextView mTitleTextView;
        @BindView(R.id.mStartRatingBar)
        StarBarView mStartRatingBar;
        @BindView(R.id.mPercentageTextView)
        TextView mPercentageTextView;
        @BindView(R.id.mTotalLayout)
        RelativeLayout mTotalLayout;
        @BindView(R.id.mDownLoadImageView)
        ImageView mDownLoadImageView;
        @BindView(R.id.mVipImageView)
        ImageView mVipImageView;
        @BindView(R.id.mNoOpenTextView)
        TextView mNoOpenTextView;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
