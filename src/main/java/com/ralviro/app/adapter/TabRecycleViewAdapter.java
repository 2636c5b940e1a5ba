/*
 * Renders a row of selectable tabs from WordTabLayoutInfo items, exactly one of which is
 * highlighted at a time. currentPosition holds the highlighted index, and onBindViewHolder styles
 * each row by comparing its own position to it. A tap moves the index, rebinds every row and then
 * reports the tab's position and category id to the listener.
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

import com.ralviro.app.R;
import com.ralviro.app.bean.function_bean.WordTabLayoutInfo;

import java.util.List;

public class TabRecycleViewAdapter extends RecyclerView.Adapter<TabRecycleViewAdapter.TabViewHolder> {
    private List<WordTabLayoutInfo> mData;
    private Context context;
    /**
     * Optional: with no listener set, a tap still changes the highlight.
     */
    private clickItemListener clickItemListener;

    public void setClickItemListener(TabRecycleViewAdapter.clickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    /**
     * Starts at 0, so the first tab is highlighted before any tap.
     */
    private int currentPosition=0;

    public TabRecycleViewAdapter(List<WordTabLayoutInfo> mData, Context context) {
        this.mData = mData;
        this.context=context;
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tab_list_layout, parent,false);
        return new TabViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, final int position) {
        final WordTabLayoutInfo bean = mData.get(position);
        holder.titleTextView.setText(bean.getName());
        // The highlighted row gets the up arrow, a visible divider and the _0ad4cf color, and
        // every other row gets the down arrow, a hidden divider and _333333. Both branches set all
        // three, so a recycled row loses its old styling.
        if(currentPosition==position){
            holder.rowImageView.setImageResource(R.mipmap.listen_up_row);
            holder.lineView.setVisibility(View.VISIBLE);
            holder.titleTextView.setTextColor(context.getResources().getColor(R.color._0ad4cf));
        }else {
            holder.rowImageView.setImageResource(R.mipmap.listen_down_row);
            holder.lineView.setVisibility(View.GONE);
            holder.titleTextView.setTextColor(context.getResources().getColor(R.color._333333));
        }

        holder.totalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight is updated before the callback, so the listener sees the adapter
                // already showing the tapped tab.
                setCurrentPosition(position);
                if(clickItemListener!=null){
                    clickItemListener.clickItem(position,bean.getCategory_id());
                }
            }
        });

    }

    private void setCurrentPosition(int position){
        currentPosition=position;
        // A full refresh is needed because both the old and the new highlighted rows must be
        // rebound; tapping position 2 while 0 is selected restyles both 0 and 2.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }


    public static class TabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTextView)
        TextView titleTextView;
        @BindView(R.id.rowImageView)
        ImageView rowImageView;
        @BindView(R.id.totalLayout)
        LinearLayout totalLayout;
        @BindView(R.id.lineView)
        View lineView;

        public TabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Receives the tapped position and the category id of that tab's item.
     */
    public interface clickItemListener{
        void clickItem(int pos,int categoryId);
    }
}
