/*
 * Shows a list of entries as rows, each with a rounded image, a name, a difficulty and time line,
 * and a colored status label. Rows are inflated from item_fun_voice_list and filled from the bean
 * at each position. Taps on the image are forwarded with that position to an optional callback set
 * through setItemClickCallBack.
 */
package com.ralviro.app.adapter.fun_voice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.ralviro.app.R;
import com.ralviro.app.bean.fun_voice.FunVoiceListBean;
import com.ralviro.app.ui.view.GlideRoundTransUtils;

import java.util.List;

public class FunVoiceListRecycleViewAdapter extends RecyclerView.Adapter<FunVoiceListRecycleViewAdapter.FunVoiceVoewHolder> {

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    private Context context;

    private ItemClickCallBack itemClickCallBack;

    private List<FunVoiceListBean> mData;

    /**
     * The list is kept by reference, and a null list yields zero rows.
     */
    public FunVoiceListRecycleViewAdapter(List<FunVoiceListBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @NonNull
    @Override
    public FunVoiceVoewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_fun_voice_list, parent, false);
        FunVoiceVoewHolder funVoiceVoewHolder = new FunVoiceVoewHolder(v);

        return funVoiceVoewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FunVoiceVoewHolder holder, int position) {

        FunVoiceListBean bean = mData.get(position);
        holder.titeTextView.setText(bean.getName());
        // The two values are joined with " | ", so a difficulty D and a time T show as "D | T".
        holder.typeAndTimeTextView.setText(bean.getDifficulty() + " | " + bean.getEstimated_time());

        // has_score picks both the text and its color, so each bind sets both and a reused row
        // keeps no old status.
        if (bean.isHas_score()) {
            holder.statusTextView.setTextColor(context.getResources().getColor(R.color._5a5a5a));
            holder.statusTextView.setText("已练习");
        } else {
            holder.statusTextView.setTextColor(context.getResources().getColor(R.color._e86063));
            holder.statusTextView.setText("未练习");
        }

        // Glide loads the image URL into the row's image, applying GlideRoundTransUtils built with
        // the context and 10.
        Glide.with(context).load(bean.getImg_url()).transform(new BitmapTransformation[]{new GlideRoundTransUtils(context, 10)}).into(holder.bgImageView);

        //点击事件
        holder.bgImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; with none set, a tap does nothing. The position passed
                // is the one from this bind.
                if (itemClickCallBack != null){
                    itemClickCallBack.onClick(position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Its four fields are filled by ButterKnife.bind through the matching binding class, which
     * throws if any id is missing from the row.
     */
    public static class FunVoiceVoewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bgImageView)
        ImageView bgImageView;
        @BindView(R.id.typeAndTimeTextView)
        TextView typeAndTimeTextView;
        @BindView(R.id.titeTextView)
        TextView titeTextView;
        @BindView(R.id.statusTextView)
        TextView statusTextView;

        public FunVoiceVoewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickCallBack {
        void onClick(int position);
    }
}
