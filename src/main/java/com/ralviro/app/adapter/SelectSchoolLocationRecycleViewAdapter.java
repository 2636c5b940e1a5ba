/*
 * Shows the name of each SelectSchoolLocationBean in a city_result_adapter row and passes taps on
 * to a MyItemClickListener. Only the tapped view and the adapter position go out, so the caller
 * maps the index back to a province in its own list. The list is shared with the caller and may be
 * null, which gives no rows.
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
import com.ralviro.app.bean.SelectSchoolLocationBean;
import com.ralviro.app.inner.MyItemClickListener;

import java.util.List;

/**
 * Lists the provinces to choose from by name (rows use the city_result_adapter layout); a tap on a
 * row goes to the listener with its position.
 */
public class SelectSchoolLocationRecycleViewAdapter extends RecyclerView.Adapter<SelectSchoolLocationRecycleViewAdapter.LocationViewHolder> {

    private Context context;
    private List<SelectSchoolLocationBean> mData;
    /**
     * Optional; it may be set before or after the rows appear, because each click reads it when it
     * happens.
     */
    private MyItemClickListener myItemClickListener;

    public SelectSchoolLocationRecycleViewAdapter(Context context, List<SelectSchoolLocationBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.city_result_adapter, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        holder.TitleTextView.setText(mData.get(position).getName());
        // A new handler is set on each bind, so a recycled row does not keep the previous
        // province's click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null) {
                    // The position is read at tap time so it follows moved rows. It is
                    // RecyclerView.NO_POSITION (-1) while the row is being removed, and that value
                    // is passed on as it is.
                    myItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class LocationViewHolder extends RecyclerView.ViewHolder {
        TextView TitleTextView;

        /**
         * The single TextView is resolved once per holder.
         */
        public LocationViewHolder(@NonNull View itemView) {
            super(itemView);
            TitleTextView = itemView.findViewById(R.id.TitleTextView);
        }
    }
}
