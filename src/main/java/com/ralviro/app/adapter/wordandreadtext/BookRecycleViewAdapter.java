/*
 * Shows a list of book entries as rows, each with an image that Glide loads from the entry's image
 * URL and the entry's name. The caller passes in the list and a context and may set an
 * ItemClickListener; a tap anywhere on a row's outer layout reports that row's position to it.
 */
package com.ralviro.app.adapter.wordandreadtext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralviro.app.R;
import com.ralviro.app.bean.function_bean.WordTabLayoutInfo;

import java.util.List;

public class BookRecycleViewAdapter extends RecyclerView.Adapter<BookRecycleViewAdapter.MatingBookViewHolder> {

    /**
     * The list is kept as passed in, and this adapter never changes it.
     */
    private List<WordTabLayoutInfo> mData;
    private Context context;
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public BookRecycleViewAdapter(List<WordTabLayoutInfo> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @NonNull
    @Override
    public MatingBookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_study_mating_book, parent, false);
        MatingBookViewHolder holder = new MatingBookViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MatingBookViewHolder holder, final int position) {
        final WordTabLayoutInfo tabLayoutInfo = mData.get(position);
        Glide.with(context).load(tabLayoutInfo.getImg_url()).into(holder.picImageView);
        holder.nameTextView.setText(tabLayoutInfo.getName());
        // The listener is read when the row is tapped, not when it is bound, so a listener set
        // after binding still receives taps; with none set, taps do nothing.
        holder.totalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.click(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mData == null ? 0 : mData.size();
    }

    public static class MatingBookViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.picImageView)
        ImageView picImageView;
        @BindView(R.id.nameTextView)
        TextView nameTextView;
        @BindView(R.id.totalLayout)
        LinearLayout totalLayout;

        public MatingBookViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView, so each id must exist in the
            // inflated row layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface ItemClickListener {
        void click(int position);
    }
}
