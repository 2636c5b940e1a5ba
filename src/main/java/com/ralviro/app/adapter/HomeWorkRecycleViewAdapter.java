/*
 * Shows homework or exam groups in a RecyclerView. Each `HEData` row can show a due time and an
 * optional package header. Its `Homework` entries are inflated as child views into a LinearLayout
 * on every bind. `setStatus` picks one of three display modes for all rows: unfinished, finished
 * or expired. That mode decides whether scores and stars appear and whether taps on a child reach
 * the registered `smallItemClickCallBack`. `isHomeWork` is fixed at construction and only decides
 * whether the requirement block shows.
 */
package com.ralviro.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralviro.app.R;
import com.ralviro.app.bean.homework_and_exam.HEData;
import com.ralviro.app.bean.homework_and_exam.Homework;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.DipUtil;

import java.util.List;

/**
 * Each row's child views are built fresh in `onBindViewHolder` and are not recycled. Rebinding a
 * row therefore costs one inflation per homework entry.
 */
public class HomeWorkRecycleViewAdapter extends RecyclerView.Adapter<HomeWorkRecycleViewAdapter.HomeWorkViewHolder> {
    private List<HEData> mData;
    private Context context;
    //1:未完成 2:已完成 3:已过期
    private int differentStatus;
    //是否是作业，作业显示作业要求
    private boolean isHomeWork;
    /**
     * This field is read when a child is clicked, not when it is bound. A callback set after
     * binding still receives clicks on rows that are already shown.
     */
    private smallItemClickCallBack smallItemClickCallBack;

    public void setSmallItemClickCallBack(HomeWorkRecycleViewAdapter.smallItemClickCallBack smallItemClickCallBack) {
        this.smallItemClickCallBack = smallItemClickCallBack;
    }

    public interface smallItemClickCallBack {
        void smallLayoutClick(View view, int position, int smallPos);
    }

    /**
     * `differentStatus` stays 0 until `setStatus` is called. In that case the status switch takes
     * its empty default branch, and the score layout keeps whatever visibility the item layout
     * gives it.
     */
    public HomeWorkRecycleViewAdapter(List<HEData> mData, Context context, boolean isHomeWork) {
        this.mData = mData;
        this.context = context;
        this.isHomeWork = isHomeWork;
    }

    public HomeWorkRecycleViewAdapter.HomeWorkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root's layout params in the XML are kept.
        View view = LayoutInflater.from(context).inflate(R.layout.item_homework_recycleview_new, parent, false);
        return new HomeWorkRecycleViewAdapter.HomeWorkViewHolder(view);
    }

    /**
     * The `position` captured here is the adapter position at bind time. Click callbacks report it
     * together with the index of the tapped homework entry.
     */
    public void onBindViewHolder(final HomeWorkRecycleViewAdapter.HomeWorkViewHolder holder, final int position) {
        final HEData data = mData.get(position);
        // Visibility is set in both branches because holders are reused. A row without an end time
        // must not show the time of the row it replaced.
        if (!TextUtils.isEmpty(data.getEnd_time())) {
            holder.mTimeTextView.setVisibility(View.VISIBLE);
            holder.mTimeTextView.setText(data.getEnd_time());
        } else {
            holder.mTimeTextView.setVisibility(View.GONE);
        }
        // The package header, its background and its 10dp bottom padding are all reset in the else
        // branch. A recycled holder would otherwise keep another row's package styling.
        if (data.isIs_package() && !TextUtils.isEmpty(data.getName())) {
            holder.mHomeWorkPackageTextView.setVisibility(View.VISIBLE);
            holder.mHomeWorkPackageTextView.setText(data.getName());
            holder.packageBg.setBackground(context.getResources().getDrawable(R.drawable.package_bg));
            holder.packageBg.setPadding(0,0,0,DipUtil.dip2px(context,10));
        } else {
            holder.mHomeWorkPackageTextView.setVisibility(View.GONE);
            holder.packageBg.setPadding(0,0,0,0);
            holder.packageBg.setBackground(null);
        }
        //清空非固定view
        holder.mLinearLayout.removeAllViews();
        final List<Homework> homeworkList = data.getHomework();
        // A null or empty homework list leaves the container empty after the clear above, so the
        // row shows only its time and package header.
        if (homeworkList != null && homeworkList.size() > 0) {
            for (int i = 0; i < homeworkList.size(); i++) {
                final int subScript = i;
                Homework homeworkItem = homeworkList.get(i);
                // No parent is passed here, so the child is inflated without its root layout
                // params. `addView` then gives it the LinearLayout's default params.
                View view = LayoutInflater.from(context).inflate(R.layout.item_homework_and_exam, null);
                TextView mMoudleTextView = view.findViewById(R.id.mMoudleTextView);
                LinearLayout mModuleTotalLayout = view.findViewById(R.id.mModuleTotalLayout);
                //单元名称
                TextView mUnitTextView = view.findViewById(R.id.mUnitTextView);
                LinearLayout unitTotalLayout = view.findViewById(R.id.unitTotalLayout);
                //标题
                TextView mTitleTextView = view.findViewById(R.id.mTitleTextView);
                //作业要求与补交是否允许
                LinearLayout homeworkRequireLayout = view.findViewById(R.id.homework_require_layout);
                TextView mHomeworkRequireTextView = view.findViewById(R.id.mHomeworkRequireTextView);
                TextView mHomeworkAllowPatchTextView = view.findViewById(R.id.mHomeworkAllowPatchTextView);
                ImageView mLockedImageView = view.findViewById(R.id.mLockedImageView);
                ImageView mVipImageView = view.findViewById(R.id.mVipImageView);
                //考试类别
                TextView mSubTitleTextView = view.findViewById(R.id.mSubTitleTextView);
                //考试状态
                TextView mStatusTextView = view.findViewById(R.id.mStatusTextView);
                //得分、星星
                LinearLayout mScoreLayout = view.findViewById(R.id.mScoreLayout);
                TextView mScoreTextView = view.findViewById(R.id.mScoreTextView);
                StarBarView mStartRatingBar = view.findViewById(R.id.mStartRatingBar);
                //填充信息，模块、单元为空时不显示对应布局
                String module = homeworkItem.getCategory();
                // `TextUtils.isEmpty` already covers null. The extra check also hides the literal
                // text "null".
                if (TextUtils.isEmpty(module) || module == null || "null".equals(module)) {
                    mModuleTotalLayout.setVisibility(View.GONE);
                } else {
                    mModuleTotalLayout.setVisibility(View.VISIBLE);
                    mMoudleTextView.setText(module);
                }
                String unit = homeworkItem.getUnit();
                if (TextUtils.isEmpty(unit) || unit == null || "null".equals(unit)) {
                    unitTotalLayout.setVisibility(View.GONE);
                } else {
                    unitTotalLayout.setVisibility(View.VISIBLE);
                    mUnitTextView.setText(unit);
                }

                if (homeworkItem.getLocked()) {
                    mLockedImageView.setVisibility(View.VISIBLE);
                } else {
                    mLockedImageView.setVisibility(View.GONE);
                }
                // Visibility depends on `getVip()`, but the badge image is loaded from
                // `getVip_url()`.
                if (homeworkItem.getVip() != null && !homeworkItem.getVip().isEmpty()) {
                    mVipImageView.setVisibility(View.VISIBLE);
                    Glide.with(context).load(homeworkItem.getVip_url()).into(mVipImageView);
                } else {
                    mVipImageView.setVisibility(View.GONE);
                }

                mTitleTextView.setText(homeworkItem.getPaper_name());
                int cat_number = homeworkItem.getCat_number();
                // Category numbers 1 and 5 get fixed subtitles. Every other number shows the
                // category text from the data.
                if (cat_number == 1) {
                    mSubTitleTextView.setText("朗读课文");
                } else if (cat_number == 5) {
                    mSubTitleTextView.setText("单词训练");
                } else {
                    mSubTitleTextView.setText(homeworkItem.getCat());
                }
                // Only the first status entry is used. The list must hold at least one element, or
                // `get(0)` throws.
                String statusStr = homeworkItem.getHomework_status().get(0);
                //是已完成且过期的时候，显示已结束，只有已完成的时候，直接显示已完成
                if ("已完成".equals(statusStr) && !homeworkItem.getEffect()) {
                    mStatusTextView.setText("已结束");
                } else {
                    mStatusTextView.setText(statusStr);
                }
                // The red color is set only in this branch and never reset. That is enough because
                // this child view was just inflated and starts with the layout's color.
                if(AppConstant.RETURN_TO_REDO.equals(statusStr)){
                    // 退回重做的作业，设置状态为红色
                    mStatusTextView.setTextColor(context.getResources().getColor(R.color._c63838));
                }
                if (isHomeWork) {
                    homeworkRequireLayout.setVisibility(View.VISIBLE);
                    mHomeworkRequireTextView.setText(homeworkItem.getRequirement());
                } else {
                    homeworkRequireLayout.setVisibility(View.GONE);
                }
                // Shows yes or no depending on `isIgnore_date()`, for every entry and in every
                // status mode.
                mHomeworkAllowPatchTextView.setText(homeworkItem.isIgnore_date() ? "是" : "否");
                switch (differentStatus) {
                    case 1://未完成
                        mScoreLayout.setVisibility(View.GONE);
                        Log.i("fkdjak", "当前状态==未完成");
                        break;
                    case 2://已完成
                        Log.i("fkdjak", "当前状态==已完成");
                        mScoreLayout.setVisibility(View.VISIBLE);
                        // Categories 1, 5, 8 and 9 hide the numeric score but still fill in the
                        // stars below.
                        if (cat_number == 1 || cat_number == 5 || cat_number == 8 || cat_number == 9) {
                            //这些类别不显示分数，但要显示星级分布
                            mScoreTextView.setVisibility(View.GONE);
                        } else {
                            mScoreTextView.setVisibility(View.VISIBLE);
                            // The score is rounded to one decimal in the default locale, so for
                            // example 87.46 becomes "87.5分".
                            mScoreTextView.setText(String.format("%.1f", homeworkItem.getScore()) + "分");
                        }
                        // The star mark is the score as a percentage of full marks. For example, a
                        // score of 45 out of 50 gives 45 / 50 * 100 = 90.0. If full is zero the
                        // result is Infinity or NaN, and `Float.parseFloat` accepts both.
                        mStartRatingBar.setStarMark(Float.parseFloat("" + homeworkItem.getScore() / homeworkItem.getFull() * 100.0));
                        break;
                    case 3://已过期
                        mScoreLayout.setVisibility(View.GONE);
                        Log.i("fkdjak", "当前状态==已过期");
                        holder.mLinearLayout.setClickable(false);
                        break;
                    default:
                }
                holder.mLinearLayout.addView(view);
                // `subScript` is this entry's index in the homework list. In expired mode (3) the
                // tap is swallowed inside the listener, not by removing the listener.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (smallItemClickCallBack != null&&differentStatus!=3) {
                            smallItemClickCallBack.smallLayoutClick(v, position, subScript);
                        }
                    }
                });
            }
        }
    }

    /**
     * 1:未完成 2:已完成 3:已过期
     *
     * @param state
     */
    public void setStatus(int state) {
        // Rebinds every row, because the mode changes score and click handling for all children.
        this.differentStatus = state;
        notifyDataSetChanged();
    }

    /**
     * Holds only the fixed parts of a row. The per-homework children live inside `mLinearLayout`
     * and are rebuilt on each bind.
     */
    public static class HomeWorkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTimeTextView)
        TextView mTimeTextView;
        @BindView(R.id.mLinearLayout)
        LinearLayout mLinearLayout;
        @BindView(R.id.mHomeWorkPackageTextView)
        TextView mHomeWorkPackageTextView;
        @BindView(R.id.packageBg)
        LinearLayout packageBg;

        public HomeWorkViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null list counts as empty.
     */
    public int getItemCount() {
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the adapter position, so it follows the slot and not the data item.
        return position;
    }
}
