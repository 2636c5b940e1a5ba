/*
 * Lists sound marks in a RecyclerView. Each row shows a symbol name and an icon that is visible
 * only when the row's getMaster() is true. A tap hands the row's getSymbols_id to
 * SoundItemClickCallBack, and nothing happens if no callback is set. The list and context come
 * only from the constructor; the adapter has no method of its own to replace the data.
 */
package com.ralviro.app.adapter.sound_mark;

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

import com.ralviro.app.R;
import com.ralviro.app.bean.sound_mark.Row_list;

import java.util.List;

public class SoundMarkItemRecycleViewAdapter extends RecyclerView.Adapter<SoundMarkItemRecycleViewAdapter.ItemMarkViewHolder> {

    private List<Row_list> mData;
    private Context context;

    /**
     * Optional, and it may be set at any time, because the click listener reads it when the click
     * fires rather than at bind.
     */
    private SoundItemClickCallBack soundItemClickCallBack;

    public SoundMarkItemRecycleViewAdapter(List<Row_list> _mData, Context _mContext) {
        this.mData = _mData;
        this.context = _mContext;
    }

    @NonNull
    @Override
    public ItemMarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_sound_mark_data_layout, parent, false);
        SoundMarkItemRecycleViewAdapter.ItemMarkViewHolder markViewHolder = new SoundMarkItemRecycleViewAdapter.ItemMarkViewHolder(itemView);
        return markViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SoundMarkItemRecycleViewAdapter.ItemMarkViewHolder holder, int position) {
        final Row_list row_list = mData.get(position);
        holder.contentTextView.setText(row_list.getSymbols_name());
        // Both visibilities are set on each bind, since a recycled holder may still show the icon
        // from its previous row.
        if (row_list.getMaster()) {
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }
        holder.total_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundItemClickCallBack != null) {
                    // Only the id is passed, not the position, so the callback does not depend on
                    // the row order.
                    soundItemClickCallBack.itemClick(row_list.getSymbols_id());
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Created once per recycled row. Binding in the constructor fills the three fields before any
     * onBindViewHolder call.
     */
    public static class ItemMarkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contentTextView)
        TextView contentTextView;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.total_layout)
        RelativeLayout total_layout;

        public ItemMarkViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SoundItemClickCallBack {

        void itemClick(int symbols_id);
    }

    public void setSoundItemClickCallBack(SoundMarkItemRecycleViewAdapter.SoundItemClickCallBack _soundItemClickCallBack) {

        this.soundItemClickCallBack = _soundItemClickCallBack;

    }
}
