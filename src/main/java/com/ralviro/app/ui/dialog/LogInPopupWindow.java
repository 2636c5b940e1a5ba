/*
 * Full-width popup that lists LoginTypeInfo entries and reports the tapped entry's school id to a
 * clickDataCallBack. setListData refills the list the adapter was built on and passes the selected
 * school id to the adapter. The adapter can in turn ask the popup to scroll, and the popup maps
 * that id back to a row index.
 */
package com.ralviro.app.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviro.app.R;
import com.ralviro.app.adapter.LoginTypeListAdapter;
import com.ralviro.app.bean.LoginTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class LogInPopupWindow extends PopupWindow {
    private final RecyclerView mRecycleView;

    private List<LoginTypeInfo> mRecycleViewData;
    private LoginTypeListAdapter mAdapter;
    private clickDataCallBack clickDataCallBack;
    private Context context;

    public void setClickDataCallBack(LogInPopupWindow.clickDataCallBack clickDataCallBack) {
        this.clickDataCallBack = clickDataCallBack;
    }

    public LogInPopupWindow(Context context) {
        super(context);

        this.context=context;
        View view = LayoutInflater.from(context).inflate(R.layout.login_type_list, null);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        mRecycleView = view.findViewById(R.id.mRecycleView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(context));
        mRecycleViewData = new ArrayList<>();
        // -1 is the selected school id until setListData provides one.
        mAdapter = new LoginTypeListAdapter(mRecycleViewData, context,-1);
        mRecycleView.setAdapter(mAdapter);

        //控制外部区域点击关闭
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);

        mAdapter.setClickItemListener(new LoginTypeListAdapter.clickItemListener() {
            @Override
            public void click(int schoolId) {
                if (clickDataCallBack!=null){
                    clickDataCallBack.clickData(schoolId);
                }
            }

            @Override
            public void scroll(int schoolId) {
                // Scroll requests arrive as a school id and are converted to a row index before
                // scrolling.
                int position = getPosition(mRecycleViewData, schoolId);
                mRecycleView.scrollToPosition(position);
            }
        });
    }

    public void setListData(List<LoginTypeInfo> mData,int schoolId){
        if (mRecycleViewData == null) return;
        mRecycleViewData.clear();
        mRecycleViewData.addAll(mData);
        // mData must be non-null. Old rows are cleared, so the list always equals the last data
        // supplied.
        mAdapter.setSchoolId(schoolId);
    }

    /**
     * A linear scan returns the first row whose id equals schoolId, or 0 when none does. For ids
     * [5, 9, 12], id 9 gives 1 and id 7 gives 0, so an unknown id scrolls to the top.
     */
    private int getPosition(List<LoginTypeInfo> mRecycleViewData, int schoolId) {
        for (int i=0;i<mRecycleViewData.size();i++){
            if (mRecycleViewData.get(i).getId()==schoolId){
               return i;
            }
        }
        return 0;
    }

    public interface clickDataCallBack{
        void clickData(int schoolId);
    }
}
