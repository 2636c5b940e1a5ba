/*
 * Shows a list of MyCourseBean records in a RecyclerView using two row layouts: records flagged as
 * in use get the in-use layout, and all others get the can-use layout. getItemViewType picks the
 * type for each position, onCreateViewHolder inflates the matching layout into a Butter
 * Knife-bound holder, and onBindViewHolder fills that holder from the record. Binding adds one
 * child row per course version and sets the class join/exit controls from the teacher name, lock
 * status and graduation status. Clicks on join, exit and change-course are forwarded with the row
 * position to the single ItemClickListener set by the host.
 */
package com.ralviro.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;
import com.ralviro.app.bean.Course_Version_name;
import com.ralviro.app.bean.MyCourseBean;

import java.util.List;

public class MyCourseRecycleViewAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, kept by reference. The adapter only reads it, so after the caller changes
     * it the rows update only through the usual RecyclerView notify calls.
     */
    private List<MyCourseBean> mData;
    /**
     * Used to inflate layouts and to read the color and drawable resources for badges and buttons.
     */
    private Context context;
    private boolean IS_EXIT_CLICK = false;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder, so the
     * two methods must use the same values.
     */
    public static final int ISUSING = 0, CANUSE = 1;
    /**
     * Null until setItemClickListener is called. Every click handler checks for null, so clicks
     * made before then do nothing.
     */
    private ItemClickListener itemClickListener;

    public MyCourseRecycleViewAdapter(List<MyCourseBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    //    自定义点击事件
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        LayoutInflater li = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ISUSING:
                // attachToRoot is false because RecyclerView adds the row itself. The parent is
                // still passed so the layout's own params are resolved against it.
                view = li.inflate(R.layout.item_is_using_course, viewGroup, false);
                holder = new UsingViewHolder(view);
                break;
            case CANUSE:
                view = li.inflate(R.layout.item_can_use_course, viewGroup, false);
                holder = new CanUseViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyCourseBean myCourse = mData.get(position);
        String leavel = myCourse.getLevel();
        String leavelStr = "";
        // A null level is mapped to an empty key so the switch does not throw. Any value other
        // than small, middle or high leaves the label empty, so the title becomes just the city
        // name.
        switch (leavel == null ? "" : leavel) {
            case "small":
                leavelStr = "小学";
                break;
            case "middle":
                leavelStr = "初中";
                break;
            case "high":
                leavelStr = "高中";
                break;
        }
        String gradleName = myCourse.getClasses_name();
        String teacherName = myCourse.getTeacher_name();
        String start_time;
        String end_time;
        if (holder instanceof UsingViewHolder) {
//            处于使用中的课程
            UsingViewHolder usingViewHolder = (UsingViewHolder) holder;
            usingViewHolder.UsingTitleTextView.setText(myCourse.getCity_name() + leavelStr);
            usingViewHolder.UsingSubTtitleTextView.setText(myCourse.getManager_name());
            // Holders are recycled, so version rows left from an earlier binding are removed
            // before the current record's rows are added.
            usingViewHolder.UsingItemTotalLayout.removeAllViews();
            // getVersion_name must not be null here, because size() is called on it directly. An
            // empty list simply adds no rows.
            List<Course_Version_name> versions = myCourse.getVersion_name();
//            添加课程版本
            for (int i = 0; i < versions.size(); i++) {
                // Each version gets its own freshly inflated row showing its name and a
                // start-to-end time, e.g. a course with three versions yields three rows.
                View view = LayoutInflater.from(context).inflate(R.layout.item_can_use_course_layout, null);
                TextView UsingThirdTitleTextView = view.findViewById(R.id.UsingThirdTitleTextView);
                TextView UsingTimeTextView = view.findViewById(R.id.UsingTimeTextView);
                UsingThirdTitleTextView.setText(versions.get(i).getVersion_name());
                start_time = versions.get(i).getStart_time();
                end_time = versions.get(i).getEnd_time();
                UsingTimeTextView.setText("时间：" + start_time + "至" + end_time);
                usingViewHolder.UsingItemTotalLayout.addView(view);
            }
            // A non-empty teacher name is taken to mean the course has a class. A null or empty
            // name shows the not-in-class text and the join button instead.
            if (!TextUtils.isEmpty(teacherName)) {
//            判断是否加入班级
                usingViewHolder.UsingGradleAndTeacherTextView.setText("班级：" + gradleName + "  教师：" + teacherName);
                usingViewHolder.UsingExitGradleTextView.setVisibility(View.VISIBLE);
                usingViewHolder.UsingJoinGradleTextView.setVisibility(View.GONE);
//              判断班级是否锁定
                boolean lock_status = myCourse.isStatus();
                int graduation_status = myCourse.getGraduation_status();
                // The combined case is tested first; otherwise it would fall into the lock-only
                // branch and never show the graduated wording.
                if (!lock_status && graduation_status == 2) {
//                      已锁定且完成结业的班级，不可退出
                    usingViewHolder.UsingClockAndCompleteLayout.setVisibility(View.VISIBLE);
                    usingViewHolder.UsingAlreadyClockTextView.setVisibility(View.VISIBLE);
                    usingViewHolder.UsingCompleteTextView.setVisibility(View.GONE);
                    usingViewHolder.UsingAlreadyClockTextView.setText("已锁定并且结业，不可退出此班级");
                    // Each joined branch sets the exit button's text color, using the first color
                    // resource for locked classes and the second otherwise. Because every branch
                    // sets it, a recycled holder never keeps a previous row's color.
                    usingViewHolder.UsingExitGradleTextView.setTextColor(context.getResources().getColor(R.color._ed4014));
                } else if (!lock_status) {
//                      班级只有锁定
                    usingViewHolder.UsingClockAndCompleteLayout.setVisibility(View.VISIBLE);
                    usingViewHolder.UsingAlreadyClockTextView.setVisibility(View.VISIBLE);
                    usingViewHolder.UsingCompleteTextView.setVisibility(View.GONE);
                    usingViewHolder.UsingAlreadyClockTextView.setText("已锁定，不可退出此班级");
                    usingViewHolder.UsingExitGradleTextView.setTextColor(context.getResources().getColor(R.color._ed4014));
                } else if (graduation_status == 2) {
//                      完成结业的班级不可退出
                    usingViewHolder.UsingClockAndCompleteLayout.setVisibility(View.VISIBLE);
                    usingViewHolder.UsingAlreadyClockTextView.setVisibility(View.GONE);
                    usingViewHolder.UsingCompleteTextView.setVisibility(View.VISIBLE);
                    usingViewHolder.UsingCompleteTextView.setText("班级已结业");
                    usingViewHolder.UsingExitGradleTextView.setTextColor(context.getResources().getColor(R.color._0ad4cf));

                } else {
                    usingViewHolder.UsingClockAndCompleteLayout.setVisibility(View.GONE);
                    usingViewHolder.UsingExitGradleTextView.setTextColor(context.getResources().getColor(R.color._0ad4cf));
                }
            } else {
                // The notice layout is hidden here too, so a recycled holder that last showed a
                // locked class does not keep its notice.
                usingViewHolder.UsingGradleAndTeacherTextView.setText("未加入班级");
                usingViewHolder.UsingJoinGradleTextView.setVisibility(View.VISIBLE);
                usingViewHolder.UsingExitGradleTextView.setVisibility(View.GONE);
                usingViewHolder.UsingClockAndCompleteLayout.setVisibility(View.GONE);
            }
            // Listeners are replaced on every bind, and each captures the position passed to this
            // call.
            usingViewHolder.UsingJoinGradleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
//                    点击加入班级
                    if (itemClickListener != null) {
                        itemClickListener.joinGrade(view, position);
                    }
                }
            });
            usingViewHolder.UsingExitGradleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The exit callback fires only while the record's status is true, which
                    // matches the unlocked case above. The record is read again from mData at
                    // click time rather than taken from the bind.
                    if (itemClickListener != null && mData.get(position).isStatus()) {
//                        点击退出班级，并且判断是否锁定，未锁定可以退出，已锁定不能退出
                        itemClickListener.exitGrade(view, position);
                    }
                }
            });
        } else {
            if (holder instanceof CanUseViewHolder) {
//                即将使用或过期可以使用的课程
                CanUseViewHolder canUseViewHolder = (CanUseViewHolder) holder;
                // The course-level badge is set first from isEffect, and the version loop below
                // may overwrite it. Any version that is not overdue switches the badge to the
                // can-use text and background, e.g. isEffect false with versions [overdue, not
                // overdue] ends as can-use.
                if (!myCourse.isEffect()) {
//                    判断课程是否有效
                    canUseViewHolder.CanUseOrOverDueTextView.setText("已过期");
                    canUseViewHolder.CanUseOrOverDueTextView.setBackground(context.getResources().getDrawable(R.drawable.course_overdue));
                } else {
                    canUseViewHolder.CanUseOrOverDueTextView.setText("可以使用");
                    canUseViewHolder.CanUseOrOverDueTextView.setBackground(context.getResources().getDrawable(R.drawable.course_canuse));
                }
//                可以使用的课程，或过期的课程
                canUseViewHolder.CanUseTitle.setText(myCourse.getCity_name() + leavelStr);
                canUseViewHolder.canUseSubTtitle.setText(myCourse.getManager_name());
                canUseViewHolder.CanUseOrOVerDueItemTotalLayout.removeAllViews();
                List<Course_Version_name> versions = myCourse.getVersion_name();
//              添加课程版本
                for (int i = 0; i < versions.size(); i++) {
                    // The can-use row uses its own version layout, which adds overdue and update
                    // markers that the in-use rows lack.
                    View view = LayoutInflater.from(context).inflate(R.layout.item_course_layout, null);
                    TextView CanUseThirdTitleTextView = view.findViewById(R.id.CanUseThirdTitleTextView);
                    TextView CanUseTimeTextView = view.findViewById(R.id.CanUseTimeTextView);
                    TextView CanUseOverDueTextView = view.findViewById(R.id.CanUseOverDueTextView);
                    TextView CanUseUpdateTextView = view.findViewById(R.id.CanUseUpdateTextView);
                    CanUseThirdTitleTextView.setText(versions.get(i).getVersion_name());
                    start_time = versions.get(i).getStart_time();
                    end_time = versions.get(i).getEnd_time();
                    CanUseTimeTextView.setText("时间：" + start_time + "至" + end_time);
//                    判断此版本是否过期
                    if (versions.get(i).isOverdue()) {
//                        版本过期
                        CanUseOverDueTextView.setVisibility(View.VISIBLE);
                        CanUseUpdateTextView.setVisibility(View.VISIBLE);
                    } else {
//                        版本未过期
                        CanUseOverDueTextView.setVisibility(View.GONE);
                        CanUseUpdateTextView.setVisibility(View.GONE);
//                        版本可以使用，课程标记为可以使用
                        canUseViewHolder.CanUseOrOverDueTextView.setText("可以使用");
                        canUseViewHolder.CanUseOrOverDueTextView.setBackground(context.getResources().getDrawable(R.drawable.course_canuse));
                    }
                    canUseViewHolder.CanUseOrOVerDueItemTotalLayout.addView(view);
                }
//                判断是否加入班级
                if (!TextUtils.isEmpty(teacherName)) {
//                    班级选择
                    canUseViewHolder.CanUseGradleAndTeacherTextView.setText("班级：" + gradleName + "  教师：" + teacherName);
                    canUseViewHolder.CanUseExitGradleTextView.setVisibility(View.VISIBLE);
                    canUseViewHolder.CanUseJoinGradleTextView.setVisibility(View.GONE);
                    boolean lock_status = myCourse.isStatus();
                    int graduation_status = myCourse.getGraduation_status();
//                  判断班级是否锁定
                    if (!lock_status && graduation_status == 2) {
                        canUseViewHolder.CanUseClockAndCompleteLayout.setVisibility(View.VISIBLE);
                        canUseViewHolder.CanUseAlreadyClockTextView.setVisibility(View.VISIBLE);
                        canUseViewHolder.CanUseCompleteTextView.setVisibility(View.GONE);
                        canUseViewHolder.CanUseAlreadyClockTextView.setText("已锁定并且结业，不可退出此班级");
                        canUseViewHolder.CanUseExitGradleTextView.setTextColor(context.getResources().getColor(R.color._ed4014));
                    } else if (!lock_status) {
                        canUseViewHolder.CanUseClockAndCompleteLayout.setVisibility(View.VISIBLE);
                        canUseViewHolder.CanUseAlreadyClockTextView.setVisibility(View.VISIBLE);
                        canUseViewHolder.CanUseCompleteTextView.setVisibility(View.GONE);
                        canUseViewHolder.CanUseAlreadyClockTextView.setText("已锁定，不可退出此班级");
                        canUseViewHolder.CanUseExitGradleTextView.setTextColor(context.getResources().getColor(R.color._ed4014));
                    } else if (graduation_status == 2) {
                        canUseViewHolder.CanUseClockAndCompleteLayout.setVisibility(View.VISIBLE);
                        canUseViewHolder.CanUseAlreadyClockTextView.setVisibility(View.GONE);
                        canUseViewHolder.CanUseCompleteTextView.setVisibility(View.VISIBLE);
                        canUseViewHolder.CanUseCompleteTextView.setText("班级已结业");
                        canUseViewHolder.CanUseExitGradleTextView.setTextColor(context.getResources().getColor(R.color._0ad4cf));
                    } else {
                        canUseViewHolder.CanUseClockAndCompleteLayout.setVisibility(View.GONE);
                        canUseViewHolder.CanUseExitGradleTextView.setTextColor(context.getResources().getColor(R.color._0ad4cf));
                    }
                } else {
                    canUseViewHolder.CanUseJoinGradleTextView.setVisibility(View.VISIBLE);
                    canUseViewHolder.CanUseExitGradleTextView.setVisibility(View.GONE);
                    canUseViewHolder.CanUseGradleAndTeacherTextView.setText("未加入班级");
                    canUseViewHolder.CanUseClockAndCompleteLayout.setVisibility(View.GONE);
                }
//              设置点击事件
                canUseViewHolder.CanUseChageCourseTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
//                        更换课程
                        if (itemClickListener != null) {
                            itemClickListener.changeCourse(view, position);
                        }
                    }
                });
                canUseViewHolder.CanUseJoinGradleTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
//                        加入班级
                        if (itemClickListener != null) {
                            itemClickListener.joinGrade(view, position);
                        }
                    }
                });
                canUseViewHolder.CanUseExitGradleTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // As in the in-use branch, exit is only forwarded when the record's status
                        // is true at click time; locked rows swallow the click.
                        if (itemClickListener != null && mData.get(position).isStatus()) {
//                        点击退出班级，并且判断是否锁定，未锁定可以退出，已锁定不能退出
                            itemClickListener.exitGrade(view, position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView never asks for a position.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The isUsing flag alone picks the layout. The fallback to super, which returns 0 by
        // default, applies only to a null or empty list.
        if (mData != null && mData.size() > 0) {
            if (mData.get(position).isUsing()) {
                return ISUSING;//正在使用
            } else {
                return CANUSE;//可以使用和过期但是可以使用的课程
            }
        }
        return super.getItemViewType(position);
    }

    //    在holder里面声明数据
    public static class UsingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.UsingTitle)
        TextView UsingTitleTextView;//标签以及课程名
        @BindView(R.id.UsingSubTtitle)
        TextView UsingSubTtitleTextView;//课程管理负责人
        @BindView(R.id.UsingGradleAndTeacherTextView)
        TextView UsingGradleAndTeacherTextView;//所在班级以及教师
        @BindView(R.id.UsingExitGradleTextView)
        TextView UsingExitGradleTextView;//退出班级的按钮
        @BindView(R.id.UsingJoinGradleTextView)
        TextView UsingJoinGradleTextView;//加入班级按钮
        @BindView(R.id.UsingAlreadyClockTextView)
        TextView UsingAlreadyClockTextView;//班级因已锁定而不能退出的提示框
        @BindView(R.id.UsingCompleteTextView)
        TextView UsingCompleteTextView;//班级已结业而不可退出的提示框
        @BindView(R.id.UsingClockAndCompleteLayout)//锁定和结业布局
                LinearLayout UsingClockAndCompleteLayout;
        @BindView(R.id.UsingItemTotalLayout)//课程版本信息的主体布局
                LinearLayout UsingItemTotalLayout;

        /**
         * ButterKnife.bind fills the annotated fields through the generated binding class, which
         * assigns them directly; that is why the fields are package-visible.
         */
        public UsingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    //    在holder里面声明数据
    public static class CanUseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.CanUseTitle)
        TextView CanUseTitle;//第一标签以及课程名
        @BindView(R.id.canUseSubTtitle)
        TextView canUseSubTtitle;//课程管理负责人
        @BindView(R.id.CanUseOrOverDueTextView)
        TextView CanUseOrOverDueTextView;//能否使用按钮
        @BindView(R.id.CanUseGradleAndTeacherTextView)
        TextView CanUseGradleAndTeacherTextView;//所在班级以及教师
        @BindView(R.id.CanUseChageCourseTextView)
        TextView CanUseChageCourseTextView;//更换课程按钮
        @BindView(R.id.CanUseJoinGradleTextView)
        TextView CanUseJoinGradleTextView;//加入班级按钮
        @BindView(R.id.CanUseExitGradleTextView)
        TextView CanUseExitGradleTextView;//退出班级的按钮
        @BindView(R.id.CanUseClockAndCompleteLayout)//锁定和结业布局
                LinearLayout CanUseClockAndCompleteLayout;
        @BindView(R.id.CanUseAlreadyClockTextView)
        TextView CanUseAlreadyClockTextView;//班级因已锁定而不能退出的提示框
        @BindView(R.id.CanUseCompleteTextView)
        TextView CanUseCompleteTextView;//班级已结业而不可退出的提示框
        @BindView(R.id.CanUseOrOVerDueItemTotalLayout)//课程版本信息的主体布局
                LinearLayout CanUseOrOVerDueItemTotalLayout;

        /**
         * Binds the eleven annotated views the same way; the binding throws at construction if the
         * inflated layout lacks any of them.
         */
        public CanUseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback receives the clicked view and the position captured when the row was bound.
     * exitGrade is only invoked for records whose status is true.
     */
    public interface ItemClickListener {
        void joinGrade(View view, int position);

        void changeCourse(View view, int position);

        void exitGrade(View view, int position);
    }
}
