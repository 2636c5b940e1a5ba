/*
 * Fills a RecyclerView with one row per wrong-note entry, showing its title, source path and time.
 * It also adds a manage mode in which tapping a row toggles its selection for deletion. Selection
 * is held in two shared structures: selectMap, keyed by adapter position, and deleteItemIdList,
 * which holds wrongnote ids. The select and unselect helpers update both of them together with the
 * row's look. The host calls clickSelectDelectItemUI to enter manage mode, checkAll or cancleAll
 * to change every row at once, clickDelete to pass the selected ids to the callback, and
 * deleteSelectItems to drop those entries and redraw; outside manage mode a tap is forwarded as
 * clickItem.
 */
package com.ralviro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;
import com.ralviro.app.bean.WrongBean;
import com.ralviro.app.util.EduLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 错题本列表
 */
public class WrongTopicRecycleViewAdapter extends RecyclerView.Adapter<WrongTopicRecycleViewAdapter.WrongTopicViewHolder> {

    private Context context;
    private List<WrongBean.WrongnoteListBean> mData;
    private AdapterCallBack adapterCallBack;
    /**
     * Maps adapter position to its selected flag. A position with no key is drawn as unselected.
     */
    private Map<Integer, Boolean> selectMap;
    /**
     * Ids of the selected rows. addDeleteItemList keeps it free of duplicates, and this same list
     * object is what deleteItems receives.
     */
    private List<Integer> deleteItemIdList;
    private boolean isShowManagerLayout = false;//是否显示管理页面


    //修改UI
    private void onSelectStateUI(WrongTopicViewHolder holder, int position, int wrongnote_id) {
        holder.selectImageView.setVisibility(View.VISIBLE);
        holder.selectImageView.setImageResource(R.mipmap.cuo_ti_ben_xuan_zhong);
        holder.totalLayout.setBackgroundResource(R.drawable.corn_3dp_ff9d45);
        selectMap.put(position, true);
        addDeleteItemList(wrongnote_id);
    }

    /**
     * Hides the icon and restores the plain background. It also writes false for the position and
     * drops the id, so drawing a row always syncs both structures.
     */
    private void unSelectStateUI(WrongTopicViewHolder holder, int position, int wrongnote_id) {
        holder.selectImageView.setVisibility(View.GONE);
        holder.selectImageView.setImageResource(R.mipmap.cuo_ti_ben_wei_xuan);

        holder.totalLayout.setBackgroundResource(R.drawable.corn_3dp_fff);

        selectMap.put(position, false);
        removeDeleteItemList(wrongnote_id);
    }

    /**
     * A repeated id is ignored. After an add, if the id count equals the row count, every row is
     * taken as selected and the callback marks the check-all button. For example, with 3 rows,
     * adding a third distinct id gives 3 == 3, so the callback fires. Only the counts are
     * compared.
     */
    private void addDeleteItemList(int item) {

        if (deleteItemIdList == null) return;

        if (deleteItemIdList.contains(item)) return;
        deleteItemIdList.add(item);


        if (mData == null || deleteItemIdList == null) return;
        if (mData.size() == 0 || deleteItemIdList.size() == 0) return;
        EduLog.i("euuuewrrr", "deleteItemIdList的size===" + deleteItemIdList.size());
        EduLog.i("euuuewrrr", "mData的size===" + mData.size());

        if (mData.size() == deleteItemIdList.size()) {//全选状态
            if (adapterCallBack != null)
                adapterCallBack.setCheckAllButtonSelect();

        }
    }

    private void removeDeleteItemList(int item) {

        if (deleteItemIdList == null) return;
        if (deleteItemIdList.size() == 0) return;

        if (deleteItemIdList.contains(item)) {
            // The index is looked up first so that remove(int) deletes the matching element.
            // Passing the id straight to remove would treat it as a position.
            int index = deleteItemIdList.indexOf(item);
            if (index >= 0) {
                deleteItemIdList.remove(index);
                EduLog.i("euuuew", "删除成功===" + item);
            }
            EduLog.i("euuuew", "deleteItemIdList===" + Arrays.toString(deleteItemIdList.toArray()));
            EduLog.i("euuuew", "item===" + item);

        }

    }


    /*********************************************************对外方法*****************************************************************************************/
    //进入管理状态，清空已选项
    public void clickSelectDelectItemUI() {
        deleteItemIdList.clear();
        selectMap.clear();
        this.isShowManagerLayout = true;

    }

    /*删除item*/
    public void deleteSelectItems() {

        // Nothing happens unless at least one position has been recorded. selectMap is cleared
        // because positions shift after removal, so the old keys would point at the wrong rows.
        if (selectMap.size() > 0) {
            selectMap.clear();
            //从mdata中删除
            List<WrongBean.WrongnoteListBean> deleteTemp = new ArrayList<>();
            if (deleteItemIdList.size() > 0) {
                // Each selected id is matched against every bean, so all entries sharing that id
                // are collected. They are removed in one removeAll call after the loops, which
                // avoids changing mData while it is being indexed.
                for (int i = 0; i < deleteItemIdList.size(); i++) {//选中的item值
                    Integer itemId = deleteItemIdList.get(i);
                    if (mData.size() > 0) {
                        for (int j = 0; j < mData.size(); j++) {
                            WrongBean.WrongnoteListBean bean = mData.get(j);
                            int bean_item = bean.getWrongnote_id();
                            if (bean_item == itemId) {
                                deleteTemp.add(bean);
                            }
                        }
                    }
                }
            }
            //删除所有的
            mData.removeAll(deleteTemp);
            deleteItemIdList.clear();
            this.notifyDataSetChanged();
        }

    }

    //点击删除按钮
    public void clickDelete() {
        // Only hands over the current id list; the rows stay until deleteSelectItems is called.
        if (adapterCallBack != null)
            adapterCallBack.deleteItems(deleteItemIdList);
    }

    //全选
    public void checkAll() {

        if (mData == null) return;
        if (mData.size() == 0) return;

        // Both structures are rebuilt from scratch: every position i maps to true, and ids follow
        // list order. The rebind that follows runs onSelectStateUI on each row, and its adds are
        // skipped because each id is already present.
        deleteItemIdList.clear();
        selectMap.clear();
        //全部item元素都选中
        for (int i = 0; i < mData.size(); i++) {
            selectMap.put(i, true);
            deleteItemIdList.add(mData.get(i).getWrongnote_id());
        }

        EduLog.i("euuuew", "全选===deleteItemIdList===" + Arrays.toString(deleteItemIdList.toArray()));
        notifyDataSetChanged();

    }

    //取消全选
    public void cancleAll(boolean isClearManagerLayoutStatus) {

        // On an empty or null list this returns before clearing anything, including the
        // manage-mode flag.
        if (mData == null) return;
        if (mData.size() == 0) return;

        selectMap.clear();
        deleteItemIdList.clear();

        // true also leaves manage mode, so taps go back to clickItem. false keeps manage mode with
        // nothing selected.
        if (isClearManagerLayoutStatus)
            this.isShowManagerLayout = false;

        notifyDataSetChanged();


    }


    /**
     * The list is kept by reference, so deleteSelectItems removes entries from the caller's list.
     * A null list gives zero rows.
     */
    public WrongTopicRecycleViewAdapter(List<WrongBean.WrongnoteListBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
        this.deleteItemIdList = new ArrayList<>();
        this.selectMap = new HashMap<>();
    }

    @NonNull
    @Override
    public WrongTopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_wrong_topic, parent, false);
        WrongTopicViewHolder vh = new WrongTopicViewHolder(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull WrongTopicViewHolder holder, int position) {
        holder.titleTextView.setText(mData.get(position).getTitle());
        // The path is built as the prefix, then the come_from value, then '>', then the paper
        // name.
        holder.subTitleTextView.setText("错题路径：" + mData.get(position).getCome_from() + ">" + mData.get(position).getPaper_name());
        holder.timeTextView.setText(mData.get(position).getTime());

        // A position missing from selectMap is drawn unselected, and unSelectStateUI then stores
        // false for it. Binding itself therefore fills the map.
        if (selectMap.containsKey(position)) {
            if (selectMap.get(position)) {
                onSelectStateUI(holder, position, mData.get(position).getWrongnote_id());
            } else {
                unSelectStateUI(holder, position, mData.get(position).getWrongnote_id());
            }
        } else {
            unSelectStateUI(holder, position, mData.get(position).getWrongnote_id());
        }


        // The listener uses the position from this bind. In manage mode it flips that row's stored
        // state: true becomes unselected, and false or missing becomes selected.
        holder.totalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowManagerLayout) {
                    //显示管理布局
                    if (selectMap != null) {
                        if (selectMap.containsKey(position)) {//存在
                            boolean isSelect = selectMap.get(position);
                            if (isSelect) {//已经选中,需要将它取消选中
                                unSelectStateUI(holder, position, mData.get(position).getWrongnote_id());
                            } else {
                                onSelectStateUI(holder, position, mData.get(position).getWrongnote_id());
                            }
                        } else {//不存在，添加选中
                            onSelectStateUI(holder, position, mData.get(position).getWrongnote_id());
                        }
                    }
                } else {
                    if (adapterCallBack != null)
                        adapterCallBack.clickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        return mData == null ? 0 : mData.size();
    }

    /**
     * Its five fields are filled by ButterKnife.bind in the constructor through the matching
     * binding class.
     */
    public static class WrongTopicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTextView)
        TextView titleTextView;
        @BindView(R.id.subTitleTextView)
        TextView subTitleTextView;
        @BindView(R.id.timeTextView)
        TextView timeTextView;
        @BindView(R.id.selectImageView)
        ImageView selectImageView;
        @BindView(R.id.totalLayout)
        RelativeLayout totalLayout;

        public WrongTopicViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Implemented by the host. deleteItems receives the adapter's own id list, and
     * setCheckAllButtonSelect is called once the selected ids reach the row count.
     */
    public interface AdapterCallBack {
        void deleteItems(List<Integer> deleteItemIdList);//删除

        void clickItem(int position);//点击

        void setCheckAllButtonSelect();//全选按钮
    }

    public void setAdapterCallBack(AdapterCallBack adapterCallBack) {
        this.adapterCallBack = adapterCallBack;
    }
}
