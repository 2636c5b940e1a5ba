/*
 * Shows a list of DoSoundExercise words in a RecyclerView inside a dialog pinned to the top of the
 * screen and pushed down by an offset the caller supplies. setData refills the list the adapter
 * was built with. A row tap reports its position and that exercise's word to the listener set
 * through setOnClickDataListener.
 */
package com.ralviro.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviro.app.R;
import com.ralviro.app.adapter.SoundWordDialogRecycleViewAdapter;
import com.ralviro.app.bean.do_sound.DoSoundExercise;
import com.ralviro.app.util.EduLog;

import java.util.ArrayList;
import java.util.List;

public class SoundWordListDialog extends Dialog {
    private final RecyclerView mRecycleView;
    private int titleHeight;


    List<DoSoundExercise> mData;
    private SoundWordDialogRecycleViewAdapter mRecycleViewAdapter;
    private Context context;

    public void setOnClickDataListener(onClickDataListener onClickDataListener) {
        this.onClickDataListener = onClickDataListener;
    }

    private onClickDataListener onClickDataListener ;

    /**
     * titleHeight becomes the window's y offset in pixels from the top edge. For example, 120
     * places the dialog's top 120 pixels down.
     */
    public SoundWordListDialog(Context context,int titleHeight) {
        super(context, R.style.dialog);
        // This is superseded by the setContentView(view) call below, and the widgets used come
        // from that separately inflated view.
        setContentView(R.layout.dialog_sound_mark_workd_list_layout);
        this.context = context;
        this.titleHeight = titleHeight;
        // Requires an Activity context, because any other Context type fails this cast.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sound_mark_workd_list_layout, null);

        mRecycleView = view.findViewById(R.id.soundWordRecycleView);

        //创建默认的线性LayoutManager
        mRecycleView.setLayoutManager(new LinearLayoutManager(context));
        mData = new ArrayList<>();
        //创建并设置Adapter
        mRecycleViewAdapter = new SoundWordDialogRecycleViewAdapter(mData, context);
        mRecycleView.setAdapter(mRecycleViewAdapter);

        WindowManager.LayoutParams params = getWindow()
                .getAttributes();

        // Because gravity is set to TOP below, y is measured down from the top edge. Setting
        // gravity afterwards is fine, since it edits the same attributes and keeps y.
        params.y = titleHeight;
        EduLog.i("eieuuueue","y==="+params.y);
        getWindow().setAttributes(params);
        getWindow().setContentView(view);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setGravity(Gravity.TOP);

        mRecycleViewAdapter.setOnItemClickListener(new SoundWordDialogRecycleViewAdapter.onItemClickListener() {
            @Override
            public void click(int position) {
                // If no listener is set, taps are ignored. position is used directly as an index
                // into mData to fetch the word.
                if (null != onClickDataListener){
                    onClickDataListener.clickData(position,mData.get(position).getWord());
                }
            }
        });
    }

    /**
     * Keeps the same list object that was passed to the adapter, clearing it and adding the new
     * entries before notifying.
     */
    public void setData(List<DoSoundExercise> data){
        mData.clear();
        mData.addAll(data);
        mRecycleViewAdapter.notifyDataSetChanged();
    }



    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface  onClickDataListener{
        void clickData(int position,String content);
    }
}
