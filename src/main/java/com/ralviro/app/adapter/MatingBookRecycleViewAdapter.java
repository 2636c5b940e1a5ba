/*
 * Shows book entries as rows with a Glide-loaded picture, a name and a description, and reports
 * taps on a row to an optional listener. RecyclerView calls onCreateViewHolder to inflate a row
 * and bind its views, then onBindViewHolder to fill them from the list item at that position. The
 * host supplies the list and context in the constructor. It may set the listener at any time,
 * because the listener is read only when a tap happens.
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
import com.ralviro.app.bean.function_bean.WordTabLayoutInfo;

import java.util.List;

public class MatingBookRecycleViewAdapter extends RecyclerView.Adapter<MatingBookRecycleViewAdapter.MatingBookViewHolder> {

    private List<WordTabLayoutInfo> mData;
    private Context context;

    /**
     * Optional; when it is null, taps are ignored.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public interface ItemClickListener {
        void click(int clickPosition);
    }

    public MatingBookRecycleViewAdapter(List<WordTabLayoutInfo> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @Override
    public MatingBookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mating_book_list, parent, false);
        MatingBookViewHolder viewHolder = new MatingBookViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MatingBookViewHolder holder, final int position) {
        final WordTabLayoutInfo wordTabLayoutInfo = mData.get(position);

        // Loading into the holder's image view on every bind lets a recycled row take the new
        // picture.
        Glide.with(context).load(wordTabLayoutInfo.getImg_url()).into(holder.picImageView);
        holder.nameTextView.setText(wordTabLayoutInfo.getName());
        holder.subNameTextView.setText(wordTabLayoutInfo.getDes());

        // A fresh listener is attached on each bind, so a recycled row reports its new position
        // rather than an old one.
        holder.totalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null){
                    itemClickListener.click(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return mData == null ? 0 : mData.size();
    }

    public static class MatingBookViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.totalLayout)
        RelativeLayout totalLayout;
        @BindView(R.id.picImageView)
        ImageView picImageView;
        @BindView(R.id.nameTextView)
        TextView nameTextView;
        @BindView(R.id.subNameTextView)
        TextView subNameTextView;

        public MatingBookViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
