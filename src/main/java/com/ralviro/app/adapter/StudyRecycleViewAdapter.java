/*
 * Shows a list of study items. Each row has a completion percentage, a star bar driven by the same
 * number, a title, a lock or download icon and an optional remote badge image. onCreateViewHolder
 * inflates the row layout, and MyViewHolder binds its views. onBindViewHolder fills them from the
 * bean at the position and wires the row tap to the listener set through setMyItemClickListener.
 * The list passed to the constructor is read directly on each bind, so changes to it show once the
 * rows are rebound.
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
import com.ralviro.app.bean.StudyRecycleViewBean;
import com.ralviro.app.inner.MyItemClickListener;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.util.FileUtil;

import java.util.List;

public class StudyRecycleViewAdapter extends RecyclerView.Adapter<StudyRecycleViewAdapter.MyViewHolder> {
    private List<StudyRecycleViewBean> mData;
    private Context context;
    private MyItemClickListener myItemClickListener;
    /**
     * Built once from the context in the constructor and used on every bind of an unlocked row to
     * check local storage.
     */
    private final  FileUtil fileUtil;

    /**
     * May be set or replaced at any time. The click handler reads the field only when tapped, so a
     * listener set after binding still receives clicks.
     */
    public void setMyItemClickListener(MyItemClickListener itemClickListener){
        this.myItemClickListener=itemClickListener;
    }
    public StudyRecycleViewAdapter(Context context, List<StudyRecycleViewBean> data) {
        this.context = context;
        this.mData = data;
        fileUtil = new FileUtil(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the root's layout params from the XML
        // are applied to the row.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_study_recycleview, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        StudyRecycleViewBean studyRecycleViewBean = mData.get(position);
        // Completion is turned into text once and reused: for a completion of 75 the label reads
        // "75%" and the star bar receives 75.0, parsed from the same text.
        String percentage = studyRecycleViewBean.getCompletion() + "";
        myViewHolder.mPercentageTextView.setText(percentage + "%");
        myViewHolder.mStartRatingBar.setStarMark(Float.parseFloat(percentage));
        myViewHolder.mTitleTextView.setText(studyRecycleViewBean.getName());

        // Locked rows always show the lock image and skip the storage check. Every branch sets
        // visibility explicitly because a recycled holder still carries the previous row's state.
        if(studyRecycleViewBean.isLocked()){
            myViewHolder.mDownLoadImageView.setVisibility(View.VISIBLE);
            myViewHolder.mDownLoadImageView.setImageResource(R.mipmap.suo_tou);
        }else {

            // 查询本地目录是否已下载
            boolean exist = fileUtil.queryDirExist("ytws",studyRecycleViewBean.getId());
            // When queryDirExist returns true the icon is hidden; otherwise the download image is
            // shown in its place.
            if(exist){
                myViewHolder.mDownLoadImageView.setVisibility(View.GONE);
            }else {
                myViewHolder.mDownLoadImageView.setVisibility(View.VISIBLE);
                myViewHolder.mDownLoadImageView.setImageResource(R.mipmap.study_down_icon);
            }
        }
        // A null or empty URL hides the badge; any other value is loaded into the image view by
        // Glide for this context.
        if(studyRecycleViewBean.getVip_url()==null||studyRecycleViewBean.getVip_url().isEmpty()){
            myViewHolder.mVipImageView.setVisibility(View.GONE);
        }else {
            myViewHolder.mVipImageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(studyRecycleViewBean.getVip_url()).into(myViewHolder.mVipImageView);
        }
        // Each bind replaces the row's listener. The new listener reports the position this row
        // was bound with and does nothing while no listener is set.
        myViewHolder.mTotalLayout.setOnClickListener(new View.OnClickListener() {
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
        // A null list is treated as empty rather than failing.
        return mData == null ? 0 : mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mStartRatingBar)
        StarBarView mStartRatingBar;
        @BindView(R.id.mPercentageTextView)
        TextView mPercentageTextView;
        @BindView(R.id.mTitleTextView)
        TextView mTitleTextView;
        @BindView(R.id.mDownLoadImageView)
        ImageView mDownLoadImageView;
        @BindView(R.id.mTotalLayout)
        RelativeLayout mTotalLayout;
        @BindView(R.id.mVipImageView)
        ImageView mVipImageView;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
