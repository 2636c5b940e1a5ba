/*
 * Shows the name of each SelectCityBean in a row and sends taps to a MyItemClickListener that is
 * set after construction. Each tap reports only the view and the adapter position, so the caller
 * looks the city up in its own list with that index. With no listener set, taps do nothing.
 */
package com.ralviro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviro.app.R;
import com.ralviro.app.bean.SelectCityBean;
import com.ralviro.app.inner.MyItemClickListener;

import java.util.List;

/**
 * Lists the cities to choose from by name (rows use the city_result_adapter layout); a tap on a
 * row goes to the listener with its position.
 */
public class SelectCityRecycleViewAdapter extends RecyclerView.Adapter<SelectCityRecycleViewAdapter.CityViewHolder> {

    private Context context;
    private List<SelectCityBean> mData;
    /**
     * Optional and replaceable at any time, because each click reads this field when it happens.
     */
    private MyItemClickListener myItemClickListener;

    public SelectCityRecycleViewAdapter(Context context, List<SelectCityBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.city_result_adapter, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        holder.TitleTextView.setText(mData.get(position).getName());
        // Each bind sets a fresh listener, so a recycled row never keeps the handler of the city
        // it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null) {
                    // The position is read at tap time, not taken from the bind, so it stays right
                    // after rows move. It is RecyclerView.NO_POSITION (-1) while the row is being
                    // removed, and that value is passed on unchanged.
                    myItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        TextView TitleTextView;

        /**
         * The title view is looked up once per holder, not on every bind.
         */
        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            TitleTextView = itemView.findViewById(R.id.TitleTextView);
        }
    }
}
