/*
 * Renders a list of string labels, highlighting the label at currentPosition with a coloured
 * rounded background and white text and drawing the others grey with dark text. A tap stores the
 * label's position through setCurrentItemPosition, which redraws every row. Only then is the
 * optional ItemClickListener told that position. The layout and behaviour match
 * FillTrateStatusRecycleViewAdapter, but each adapter keeps its own selection.
 */
package com.ralviro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;

import java.util.List;

public class FillTrateTypeRecycleViewAdapter extends RecyclerView.Adapter<FillTrateTypeRecycleViewAdapter.StatusViewHolder> {

    private List<String> mData;
    private Context context;
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public FillTrateTypeRecycleViewAdapter(List<String> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shuai_xuan_layout, parent, false);
        return new StatusViewHolder(view);
    }

    /**
     * Starts at 0, so the first label is highlighted before any tap; a negative or too-large value
     * highlights nothing.
     */
    private int currentPosition;

    @Override
    public void onBindViewHolder(StatusViewHolder holder, final int position) {
        holder.text.setText(mData.get(position));
        if (position == currentPosition) {
            holder.text.setBackground(context.getResources().getDrawable(R.drawable.corns_5dp_0ad4cf));
            holder.text.setTextColor(context.getResources().getColor(R.color._ffffff));
        } else {
            holder.text.setBackground(context.getResources().getDrawable(R.drawable.f5f5f5_5dp));
            holder.text.setTextColor(context.getResources().getColor(R.color._5d5d5d));
        }

        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCurrentItemPosition(position);
                if (itemClickListener != null) {
                    itemClickListener.click(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Lets a caller set the highlight, e.g. setCurrentItemPosition(2) redraws with the third label
     * highlighted. notifyDataSetChanged rebinds all rows because both the old row and the new row
     * must change colour.
     */
    public void setCurrentItemPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;

        public StatusViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface ItemClickListener {
        void click(int position);
    }
}
