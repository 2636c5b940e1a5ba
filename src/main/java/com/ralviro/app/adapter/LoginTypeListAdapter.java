/*
 * Shows a list of login types as rows of names and highlights the one whose id matches the
 * selected school id. The host builds the adapter with the list and a starting id, registers a
 * clickItemListener, and calls setSchoolId to change the highlight. That call redraws every row
 * and then hands the new id to the listener's scroll callback. Row taps report the adapter
 * position to the listener's click callback.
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
import com.ralviro.app.bean.LoginTypeInfo;

import java.util.List;

/**
 * 登录账号列表
 */
public class LoginTypeListAdapter extends RecyclerView.Adapter<LoginTypeListAdapter.LoginTypeViewHolder> {
    private List<LoginTypeInfo> mData;
    private Context context;
    /**
     * Selected id; -1 means nothing is highlighted, so every row is drawn in the plain colour.
     */
    private int schoolId;

    public LoginTypeListAdapter(List<LoginTypeInfo> mData, Context context, int schoolId) {
        this.mData = mData;
        this.context = context;
        this.schoolId = schoolId;
    }

    @Override
    public LoginTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_login_type_list, parent, false);
        LoginTypeViewHolder viewHolder = new LoginTypeViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LoginTypeViewHolder holder, final int position) {
        LoginTypeInfo loginTypeInfo = mData.get(position);
        holder.nameTextView.setText(loginTypeInfo.getName());
        if (schoolId != -1) {
            // For example, with schoolId 7 only the row whose getId() is 7 gets the _0ad4cf
            // colour, and every other row gets _333333.
            if (schoolId == loginTypeInfo.getId()) {
                holder.nameTextView.setTextColor(context.getResources().getColor(R.color._0ad4cf));
            } else {
                holder.nameTextView.setTextColor(context.getResources().getColor(R.color._333333));

            }
        } else {
            holder.nameTextView.setTextColor(context.getResources().getColor(R.color._333333));
        }

        // The position is the one captured at bind time. A listener set after binding is still
        // seen, because the field is read on each tap.
        holder.nameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickItemListener != null) {
                    clickItemListener.click(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The scroll callback receives the id itself, not a row index.
     */
    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
        notifyDataSetChanged();
        if (clickItemListener != null) {
            clickItemListener.scroll(schoolId);
        }
    }

    public static class LoginTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTextView)
        TextView nameTextView;


        public LoginTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private clickItemListener clickItemListener;

    public interface clickItemListener {
        void click(int position);

        void scroll(int position);
    }

    public void setClickItemListener(clickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

}
