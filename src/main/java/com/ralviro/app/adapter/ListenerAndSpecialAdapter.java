/*
 * Shows study items in a RecyclerView. Each row has a title, a completion percentage with stars, a
 * VIP badge, and either a lock, a download button or nothing in the download slot. Status 3
 * switches a row to a not-open look: progress and the download slot are hidden, the not-open
 * overlays are shown, and taps on the row are ignored. For other rows, the download slot depends
 * on whether the item is locked, then on whether `FileUtil` reports a directory for the item's id.
 * Row taps go to the registered `MyItemClickListener` with the bind-time position.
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

import com.bumptech.glide.Glide;
import com.ralviro.app.R;
import com.ralviro.app.bean.function_bean.ListenerDataInfo;
import com.ralviro.app.inner.MyItemClickListener;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.util.FileUtil;

import java.util.List;

public class ListenerAndSpecialAdapter extends RecyclerView.Adapter<ListenerAndSpecialAdapter.MyViewHolder> {

    private List<ListenerDataInfo.DataBean> mData;
    private Context context;
    /**
     * Created once per adapter from the constructor's context and reused for the per-row directory
     * checks while binding.
     */
    private final FileUtil fileUtil;
    private MyItemClickListener myItemClickListener;
    //增加一个点击事件，这样子使用方便

    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    public ListenerAndSpecialAdapter(Context context, List<ListenerDataInfo.DataBean> mData) {
        this.context = context;
        this.mData = mData;
        fileUtil = new FileUtil(context);
    }

    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_study_recycleview, parent, false);
        return new MyViewHolder(view);
    }

    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ListenerDataInfo.DataBean bean = mData.get(position);
        int status = bean.getStatus();
        // Each view's visibility is set in both branches, so a recycled holder never keeps the
        // state of its previous row.
        if (status == 3) {
            holder.mNotOpenImageView.setVisibility(View.VISIBLE);
            holder.mNotOpenTextView.setVisibility(View.VISIBLE);
            holder.mPercentageTextView.setVisibility(View.GONE);
            holder.mStartRatingBar.setVisibility(View.GONE);
            holder.mDownLoadImageView.setVisibility(View.GONE);
        } else {
            holder.mNotOpenImageView.setVisibility(View.GONE);
            holder.mNotOpenTextView.setVisibility(View.GONE);
            //完成百分比
            holder.mPercentageTextView.setVisibility(View.VISIBLE);
            holder.mStartRatingBar.setVisibility(View.VISIBLE);
            holder.mDownLoadImageView.setVisibility(View.VISIBLE);

        }
        // The same string feeds the label and the star mark. For example, an integer completion of
        // 75 shows "75%" and a star mark of 75.0.
        String mCheckCount = "" + bean.getCompletion();
        holder.mPercentageTextView.setText(mCheckCount + "%");
        holder.mStartRatingBar.setStarMark(Float.parseFloat(mCheckCount));
        //标题
        holder.mTitleTextView.setText(bean.getName());
        // Locked is checked first, so a locked item shows the lock even if it is downloaded. The
        // directory check runs only for unlocked items. For status 3 the slot was hidden above,
        // and setting an image here does not make it visible again.
        if (bean.isLocked()) {
            //已锁定显示锁图标
            holder.mDownLoadImageView.setImageResource(R.mipmap.suo_tou);
        } else if (fileUtil.queryDirExist("ytws", bean.getId())) {
            //已下载不显示下载按钮
            holder.mDownLoadImageView.setVisibility(View.GONE);
        } else {
            //否则显示下载按钮
            holder.mDownLoadImageView.setImageResource(R.mipmap.study_down_icon);
        }
        //设置vip显示
        if (bean.getVip_url() != null && !bean.getVip_url().isEmpty()) {
            holder.mVipImageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(bean.getVip_url()).into(holder.mVipImageView);
        } else {
            holder.mVipImageView.setVisibility(View.GONE);
        }

        holder.mTotalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `status` is captured at bind time, so not-open rows stay unclickable until they
                // are rebound with new data.
                if (status != 3 && myItemClickListener != null) {
                    myItemClickListener.onItemClick(v, position);
                }

            }
        });
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mNotOpenImageView)
        ImageView mNotOpenImageView;
        @BindView(R.id.mNotOpenTextView)
        TextView mNotOpenTextView;

        @BindView(R.id.mStartRatingBar)
        StarBarView mStartRatingBar;
        @BindView(R.id.mPercentageTextView)
        TextView mPercentageTextView;

        @BindView(R.id.mTitleTextView)
        TextView mTitleTextView;
        @BindView(R.id.mDownLoadImageView)
        ImageView mDownLoadImageView;
        @BindView(R.id.mVipImageView)
        ImageView mVipImageView;
        @BindView(R.id.mTotalLayout)
        RelativeLayout mTotalLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null list counts as empty.
     */
    public int getItemCount() {
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

}
