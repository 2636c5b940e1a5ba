/*
 * Shows named entries as rows with a Glide-loaded image and a name, and reports a tap with both
 * the row position and the entry's id. RecyclerView inflates each row in onCreateViewHolder, whose
 * holder binds its views, and fills it from the list in onBindViewHolder. The list and context
 * come from the constructor. The optional listener is set separately and read on each tap.
 */
package com.ralviro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralviro.app.R;
import com.ralviro.app.bean.WordTrainAndReadTextBean;

import java.util.List;

public class MatingNameRecycleViewAdapter extends RecyclerView.Adapter<MatingNameRecycleViewAdapter.MatingViewHolder> {

    private List<WordTrainAndReadTextBean> mData;
    private Context context;

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public interface ItemClickListener {
        /**
         * The id comes from the bound entry's getId(), so the host can act on it without looking
         * the entry up by position.
         */
        void click(int clickPosition,int id);
    }

    public MatingNameRecycleViewAdapter(List<WordTrainAndReadTextBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @Override
    public MatingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mating_name_list, parent, false);
        MatingViewHolder viewHolder = new MatingViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MatingViewHolder holder, final int position) {
        // Declared final so the click listener below can capture the entry for its id.
        final WordTrainAndReadTextBean wordTrainAndReadTextBean = mData.get(position);

        Glide.with(context).load(wordTrainAndReadTextBean.getImg_url()).into(holder.image);
        holder.nameTextView.setText(wordTrainAndReadTextBean.getName());

        holder.totalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing.
                if (itemClickListener != null){
                    itemClickListener.click(position,wordTrainAndReadTextBean.getId());
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    public static class MatingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.nameTextView)
        TextView nameTextView;
        @BindView(R.id.totalLayout)
        LinearLayout totalLayout;

        public MatingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
