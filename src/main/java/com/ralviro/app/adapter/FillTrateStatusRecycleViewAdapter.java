/*
 * Shows a list of string options and highlights at most one position with a filled background and
 * white text, while the others get a grey background and dark text. currentPosition starts at 0,
 * so the first option is highlighted until it changes. A tap calls setCurrentItemPosition, which
 * redraws every row, and then reports the position to the optional ItemClickListener. Callers can
 * also call setCurrentItemPosition directly to preselect an option.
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

public class FillTrateStatusRecycleViewAdapter extends RecyclerView.Adapter<FillTrateStatusRecycleViewAdapter.StatusViewHolder> {

    private List<String> mData;
    private Context context;
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public FillTrateStatusRecycleViewAdapter(List<String> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shuai_xuan_layout, parent, false);
        return new StatusViewHolder(view);
    }

    /**
     * Defaults to 0 as an int field. Any value outside 0..size-1 leaves no row highlighted.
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
                // The highlight has already moved when the listener is called. A listener that
                // calls setCurrentItemPosition again overrides it.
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
