/*
 * Shows a list of price entries, each with a name and a price, and marks one row with a checked
 * icon while every other row shows an unchecked one. The selected index comes from the constructor
 * argument, and -1 or any out-of-range value marks no row. A tap on a row's outer layout first
 * reports the row to the optional listener. It then moves the selection to that row and redraws
 * every row.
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
import com.ralviro.app.bean.BuyLineMoneyBean;
import com.ralviro.app.inner.MyItemClickListener;

import java.util.List;

public class BuyLineMoneyRecycleViewAdapter extends RecyclerView.Adapter<BuyLineMoneyRecycleViewAdapter.MoneyViewHolder>{

    private List<BuyLineMoneyBean.PriceListBean> mData;
    private Context context;
    private MyItemClickListener myItemClickListener;
    /**
     * Index of the row drawn with the checked icon; onBindViewHolder compares it with each adapter
     * position.
     */
    private int selectNum =-1;

    public BuyLineMoneyRecycleViewAdapter (List<BuyLineMoneyBean.PriceListBean> mData, Context context,int selectNum) {
        this.mData = mData;
        this.context = context;
        this.selectNum=selectNum;
    }

    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @Override
    public MoneyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_money_layout, parent, false);
        return new MoneyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MoneyViewHolder holder, final int position) {
        BuyLineMoneyBean.PriceListBean bean = mData.get(position);
        holder.mYearTextView.setText(bean.getName());
        // The price is shown with a fixed currency suffix appended, e.g. a price of 30 is shown as
        // "30元".
        holder.mMoneyTextView.setText(bean.getPrice()+"元");
        if (position==selectNum){
            holder.mStateImageView.setImageResource(R.mipmap.icon_argee_pay);
        }else{
            holder.mStateImageView.setImageResource(R.mipmap.icon_unagree_pay);
        }
        // 点击条目监听事件
        holder.mTotalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null) {
                    myItemClickListener.onItemClick(v, position);
                }
                // The listener runs before the selection moves. notifyDataSetChanged then rebinds
                // all rows, so the old row loses its checked icon and the tapped row gains it.
                selectNum=position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return mData == null? 0 : mData.size();
    }

    public static class MoneyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTotalLayout)
        LinearLayout mTotalLayout;
        @BindView(R.id.mYearTextView)
        TextView mYearTextView;
        @BindView(R.id.mMoneyTextView)
        TextView mMoneyTextView;
        @BindView(R.id.mStateImageView)
        ImageView mStateImageView;


        public MoneyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
