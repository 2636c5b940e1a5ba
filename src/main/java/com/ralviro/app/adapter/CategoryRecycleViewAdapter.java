/*
 * Binds a list of category items to rows that show each item's name. The icon view is bound but
 * not set here, so it keeps whatever the layout defines. There is no click handling or selection
 * state. The list is held by reference, so changes to it appear only after the caller notifies the
 * adapter.
 */
package com.ralviro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;
import com.ralviro.app.bean.function_bean.MainCategory;

import java.util.List;

public class CategoryRecycleViewAdapter extends RecyclerView.Adapter<CategoryRecycleViewAdapter.MyViewHolder> {


    private Context mContext;
    private List<MainCategory.ContentItem> mCategoryList;

    public CategoryRecycleViewAdapter(Context context, List<MainCategory.ContentItem> categoryList) {
        this.mContext = context;
        this.mCategoryList = categoryList;
    }

    @NonNull
    @Override
    public CategoryRecycleViewAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the item root's width and height from
        // XML are applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.study_category_item, parent, false);
        return new CategoryRecycleViewAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryRecycleViewAdapter.MyViewHolder holder, int position) {

            // Reads the item at the adapter position, so the list must still hold at least
            // position+1 items when RecyclerView binds this row.
            MainCategory.ContentItem bean = mCategoryList.get(position);
            holder.categoryName.setText(bean.getName());

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mCategoryList == null ? 0 : mCategoryList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_icon)
        ImageView categoryIcon;
        @BindView(R.id.category_name)
        TextView categoryName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
