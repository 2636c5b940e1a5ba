/*
 * Feeds a ListView one row per school map, inflating item_select_school only when no recycled view
 * is given and writing the map's "name" into school_text. The list is held by reference, so
 * changes to it show after notifyDataSetChanged.
 */
package com.ralviro.app.zhi_qiang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralviro.app.R;

import java.util.List;
import java.util.Map;

/**
 * ListView adapter for the schools of an area, each a parsed JSON object showing its "name".
 */
public class SelectSchoolAdapter extends BaseAdapter {

    private Context context;
    private List<Map<String, Object>> mData;

    public SelectSchoolAdapter(Context context, List<Map<String, Object>> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // A null list gives no rows, so getItem and getView are not asked for any position.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_school, parent, false);
        }
        TextView schoolText = convertView.findViewById(R.id.school_text);
        Object name = mData.get(position).get("name");
        // A missing name shows as empty text; other values such as numbers are shown through
        // String.valueOf.
        schoolText.setText(name == null ? "" : String.valueOf(name));
        return convertView;
    }
}
