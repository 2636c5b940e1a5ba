/*
 * Feeds a ViewPager2 with one page per NotSureOrderInfo, and each page shows only the order id
 * after a fixed label. The list is kept by reference, so the caller changes it and notifies the
 * adapter itself.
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
import com.ralviro.app.bean.function_bean.NotSureOrderInfo;

import java.util.ArrayList;

/**
 * One ViewPager2 page per order still waiting for the student's confirmation.
 */
public class NotSureOrderViewpagerAdapter extends RecyclerView.Adapter<NotSureOrderViewpagerAdapter.OrderViewHolder> {

    /**
     * Not copied, and may be null, which gives zero pages.
     */
    private ArrayList<NotSureOrderInfo> mData;
    private Context context;

    public NotSureOrderViewpagerAdapter(ArrayList<NotSureOrderInfo> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_not_sure_order_viewpager, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        // position is always below getItemCount, so get never runs past the list; an order id of
        // 1024 shows as "订单号：1024".
        holder.mContentTextView.setText("订单号：" + mData.get(position).getOrder_id());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView mContentTextView;

        /**
         * Looks the TextView up once per holder, so rebinding a recycled page skips findViewById.
         */
        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            mContentTextView = itemView.findViewById(R.id.mContentTextView);
        }
    }
}
