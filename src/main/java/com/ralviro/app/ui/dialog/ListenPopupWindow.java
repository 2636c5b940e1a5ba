/*
 * Full-width popup that lists WordTrainAndReadTextBean items in a vertical RecyclerView and
 * forwards taps to an ItemClickListener. The adapter is built once over the list field.
 * setListData refills that same list and passes the highlighted position to the adapter, so the
 * list object itself must never be replaced. Each tap records its position before forwarding it.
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
import com.ralviro.app.adapter.ListenPopupWindowRecycleViewAdapter;
import com.ralviro.app.bean.WordTrainAndReadTextBean;

import java.util.ArrayList;
import java.util.List;

public class ListenPopupWindow extends PopupWindow {
    private final RecyclerView mRecycleView;
    private List<WordTrainAndReadTextBean> mRecycleViewData;
    private ListenPopupWindowRecycleViewAdapter mAdapter;
    private int currentPosition=-1;
    private ItemClickListener itemClickListener;
    private Context context;

    public ListenPopupWindow(Context context) {
        super(context);

        this.context=context;
        View view = LayoutInflater.from(context).inflate(R.layout.listen_popup_window, null);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        mRecycleView = view.findViewById(R.id.mRecycleView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(context));
        mRecycleViewData = new ArrayList<>();
        // The adapter starts with position -1 until a setListData call supplies a real one.
        mAdapter = new ListenPopupWindowRecycleViewAdapter(mRecycleViewData, context,currentPosition);
        mRecycleView.setAdapter(mAdapter);
        // A transparent background combined with outside-touchable lets a tap outside the list
        // close the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
        setOutsideTouchable(true);

        mAdapter.setClickListener(new ListenPopupWindowRecycleViewAdapter.ClickListener() {
            @Override
            public void click(int position,int subPosition) {
                // The position is stored first so the field matches what the listener is told.
                currentPosition=position;
                if (itemClickListener!=null){
                    itemClickListener.clickItem(currentPosition,subPosition);
                }
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    /**
     * mData must be non-null, because addAll throws on null. The previous contents are cleared
     * first, so items never pile up across calls.
     */
    public void setListData(List<WordTrainAndReadTextBean> mData,int currentPosition){
        if (mRecycleViewData == null) return;
        mRecycleViewData.clear();
        mRecycleViewData.addAll(mData);
        mAdapter.setCurrentPosition(currentPosition);
    }

    public interface ItemClickListener{
        void clickItem(int position,int subPosition);
    }
}
