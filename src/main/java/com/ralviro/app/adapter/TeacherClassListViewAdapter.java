/*
 * Feeds an AdapterView with class rows. Each row shows the class name, a join button whose
 * background marks whether joining is possible, and a notice explaining why it is not. getView
 * reuses a recycled row through the ViewHolder kept in its tag. It then picks one of four states
 * from the class's status flag and graduation_status.
 */
package com.ralviro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;
import com.ralviro.app.bean.wrong_bean.AD_T_Classes;

import java.util.List;

public class TeacherClassListViewAdapter extends BaseAdapter {
    private List<AD_T_Classes> mData;
    private Context context;

    public TeacherClassListViewAdapter(List<AD_T_Classes> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to an item only while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated, and its holder stored as the tag, only when nothing is recycled.
        // A recycled row returns the holder stored earlier.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_teacher_info_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AD_T_Classes ad_t_classes = mData.get(position);
        viewHolder.mGradleTextView.setText(ad_t_classes.getClass_name());
        boolean status = ad_t_classes.isStatus();
        int graduation_status = ad_t_classes.getGraduation_status();
        // 班级已锁定并且已结业
        if (!status && graduation_status == 2) {
            viewHolder.mClockTextView.setVisibility(View.VISIBLE);
            viewHolder.mClockTextView.setText("已锁定并且结业，不可加入班级");
            viewHolder.mJoinGradleTextView.setBackgroundResource(R.drawable.corns_5dp_c0c0c0);
        } else if (!status) {
            viewHolder.mClockTextView.setVisibility(View.VISIBLE);
            viewHolder.mClockTextView.setText("已锁定，不可加入班级");
            viewHolder.mJoinGradleTextView.setBackgroundResource(R.drawable.corns_5dp_c0c0c0);
        }
        else if (graduation_status == 2) {   // 毕业班级加入
            viewHolder.mClockTextView.setVisibility(View.VISIBLE);
            viewHolder.mClockTextView.setText("已结业，不可加入班级");
            viewHolder.mJoinGradleTextView.setBackgroundResource(R.drawable.corns_5dp_c0c0c0);
        } else {
            // Every branch sets both the notice visibility and the button background, so a
            // recycled row never keeps a previous class's state.
            viewHolder.mClockTextView.setVisibility(View.GONE);
            viewHolder.mJoinGradleTextView.setBackgroundResource(R.drawable.corns_5dp_0ad4cf);
        }
        return convertView;
    }

    /**
     * Holds the three text views so repeated getView calls skip the lookups.
     */
    static class ViewHolder {
        @BindView(R.id.mGradleTextView)
        TextView mGradleTextView;
        @BindView(R.id.mJoinGradleTextView)
        TextView mJoinGradleTextView;
        @BindView(R.id.mClockTextView)
        TextView mClockTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
