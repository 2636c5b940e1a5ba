/*
 * Walks the user through unconfirmed orders one page at a time and confirms each with the server
 * before moving on. setData fills the list shared with the ViewPager2 adapter and sets the counter
 * and button label. Each button press sends a confirm request for the current page's order_id;
 * once the response arrives, it either advances the pager and counter or, on the last page,
 * dismisses. Swiping is disabled, so only the button changes pages, and the page-change callback
 * keeps the label in step.
 */
package com.ralviro.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.adapter.NotSureOrderViewpagerAdapter;
import com.ralviro.app.bean.function_bean.NotSureOrderInfo;
import com.ralviro.app.http.NetConfig;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

//逐个确认未确认订单的弹框
public class NotSureOrderDialog extends Dialog {

    private final ViewPager2 mViewPager;
    private final TextView numberTextView;
    private final TextView sureTextView;
    List<NotSureOrderInfo> mData;
    private NotSureOrderViewpagerAdapter mViewpagerAdapter;
    private ClickSureCallBack clickSureCallBack;
    private Context context;

    public void setClickSureCallBack(NotSureOrderDialog.ClickSureCallBack clickSureCallBack) {
        this.clickSureCallBack = clickSureCallBack;
    }

    /**
     * The context must be an Activity that is also a LifecycleOwner, because it is cast to
     * Activity here and to LifecycleOwner when requests are made.
     */
    public NotSureOrderDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_not_sure_order);
        this.context=context;
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels; //获取宽度
        int hight = outMetrics.heightPixels; //获取高度

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_not_sure_order, null);
        mViewPager = view.findViewById(R.id.mViewpager);
        numberTextView = view.findViewById(R.id.numberTextView);
        sureTextView = view.findViewById(R.id.mSureTextView);

        mData = new ArrayList<>();
        // The adapter keeps this list, so setData must change its contents rather than replace it.
        mViewpagerAdapter = new NotSureOrderViewpagerAdapter((ArrayList<NotSureOrderInfo>) mData,context);
        mViewPager.setAdapter(mViewpagerAdapter);
        //禁止左右滑动
        mViewPager.setUserInputEnabled(false);
        //设置成水平滚动
        mViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page index is read at tap time and captured by the response handlers, so
                // they act on the page that was current when the request was sent. An empty list
                // makes the button do nothing.
                int currentItem = mViewPager.getCurrentItem();
                if (mData.size()>0){
                    if (currentItem<mData.size()-1){
                        // RxLife ties the request to the context's lifecycle and delivers the
                        // result on the main thread. The page advances only after a response is
                        // emitted.
                        RxHttp.get(NetConfig.NOT_SURE_ORDER_SURE_PATH)
                                .add("order_id",mData.get(currentItem).getOrder_id())
                                .asString()
                                .as(RxLife.asOnMain((LifecycleOwner)context))
                                .subscribe(s -> {
                                    // Example: with 3 orders, confirming page 0 sets the counter
                                    // to 2/3 and moves to page 1. The counter is 1-based, hence
                                    // the +2.
                                    numberTextView.setText((currentItem+2)+"/"+mData.size());
                                    mViewPager.setCurrentItem(currentItem+1);
                                });
                    }else if (currentItem==mData.size()-1){
                        RxHttp.get(NetConfig.NOT_SURE_ORDER_SURE_PATH)
                                .add("order_id",mData.get(currentItem).getOrder_id())
                                .asString()
                                .as(RxLife.asOnMain((LifecycleOwner)context))
                                .subscribe(s -> {
                                    NotSureOrderDialog.this.dismiss();
                                });

                    }
                }

            }
        });
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Every page before the last gets the label for moving on, and the last page gets
                // the closing label, matching the click handler's dismiss branch.
                if (position<mData.size()-1){
                    sureTextView.setText("下一个");
                }else {
                    sureTextView.setText("好的");
                }
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        getWindow().setAttributes(lp);

        getWindow().setContentView(view);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);//键盘弹出时不调整窗口
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//窗口可与输入法正常交互
    }

    /**
     * Copies the new orders into the shared list and notifies the adapter. When orders are
     * present, the counter restarts at 1/n, and a single order gets the closing label right away.
     */
    public void setData(List<NotSureOrderInfo> mData){
        this.mData.clear();
        this.mData.addAll(mData);
        mViewpagerAdapter.notifyDataSetChanged();
        if (this.mData!=null&&this.mData.size()>0){
            numberTextView.setText("1"+"/"+this.mData.size());
            if (this.mData.size()==1){
                sureTextView.setText("好的");
            }else {
                sureTextView.setText("下一个");
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface  ClickSureCallBack{
        void sure(int currentPosition);
    }

}
