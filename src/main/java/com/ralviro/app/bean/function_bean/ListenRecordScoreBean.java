/*
 * Holds display content for one listening record, namely title, subtitle, body text, score, and
 * audio and image addresses, and can cross Android Parcel boundaries. Only the six strings are
 * written and read, in the same order on both sides. mResultData is not written, so an instance
 * rebuilt from a Parcel has an empty result list.
 */
package com.ralviro.app.bean.function_bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ListenRecordScoreBean implements Parcelable {

    /**
     * APP端显示内容
     */
    public String title;
    public String subtitle;
    public String content;
    public String score;
    public String orginAudioUrl;
    public String imageUrl;

    public ListenRecordScoreBean() {

    }

    /**
     * Reads the six strings in the order writeToParcel writes them; any new field must be added at
     * the same position on both sides.
     */
    public ListenRecordScoreBean(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        content = in.readString();
        score = in.readString();
        orginAudioUrl = in.readString();
        imageUrl = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<ListenRecordScoreBean> CREATOR = new Creator<ListenRecordScoreBean>() {
        @Override
        public ListenRecordScoreBean createFromParcel(Parcel in) {
            return new ListenRecordScoreBean(in);
        }

        @Override
        public ListenRecordScoreBean[] newArray(int size) {
            return new ListenRecordScoreBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(content);
        dest.writeString(score);
        dest.writeString(orginAudioUrl);
        dest.writeString(imageUrl);
    }

    /**
     * Declared after the methods, but the initializer still runs before each constructor body, so
     * the list is non-null after construction unless it is reassigned.
     */
    public List<ListenResultRecordItem> mResultData = new ArrayList<>();
}
