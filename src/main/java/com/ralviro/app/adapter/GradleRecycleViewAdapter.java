/*
 * Lists GradleBean names and colours each one by its in-use flag, using one colour resource for
 * entries in use and another for the rest. A tap on a name passes the position to the optional
 * MyItemClickListener. The adapter keeps no selection of its own, so a changed in-use flag appears
 * only after the caller updates the beans and notifies the adapter. The class extends the raw
 * RecyclerView.Adapter type, so onBindViewHolder casts each holder to its own ViewHolder.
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
import com.ralviro.app.bean.GradleBean;
import com.ralviro.app.inner.MyItemClickListener;
import com.ralviro.app.util.SetAndGetValue;

import java.util.List;

public class GradleRecycleViewAdapter extends RecyclerView.Adapter {

    private List<GradleBean> mData;
    private Context context;


    private SetAndGetValue setAndGetValue;
    private MyItemClickListener myItemClickListener;

    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }




    public GradleRecycleViewAdapter(List<GradleBean> mData, Context context) {
        this.mData = mData;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root layout params from XML stay.
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_gradle_recycleview, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type.
        ViewHolder myViewHolder = (ViewHolder) holder;

        final GradleBean bean = mData.get(position);
        myViewHolder.mGradleTextView.setText(bean.getName());
        // The click handler below reports this copy, which is the position at bind time.
        final int finalPosition = position;
        if (bean.isInuse()) {
            ((ViewHolder) holder).mGradleTextView.setTextColor(context.getResources().getColor(R.color._0ad4cf));
        } else {
            ((ViewHolder) holder).mGradleTextView.setTextColor(context.getResources().getColor(R.color._000000));
        }
        myViewHolder.mGradleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null) {
                    myItemClickListener.onItemClick(v, finalPosition);
                }
            }
        });
    }




    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    @Override
    public long getItemId(int position) {
        // Uses the position itself as the item id, so ids are unique per row but follow positions
        // rather than beans when the list changes.
        return position;
    }


    public interface defaultGradleCallBack {
        void defaultGradle();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mGradleTextView)
        TextView mGradleTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
