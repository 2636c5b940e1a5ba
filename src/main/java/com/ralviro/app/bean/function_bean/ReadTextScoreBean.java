/*
 * Carries a text score entry, with the scores held as Strings, two audio URLs, content, done and
 * expiry flags, a tip and two int positions, across Android Parcel boundaries in a fixed field
 * order.
 */
package com.ralviro.app.bean.function_bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReadTextScoreBean implements Parcelable {
    public String title;
    public String score;
    public String pron;
    public String integrity;
    public String flucey;
    public String orginAudioUrl;
    public String mineAudioUrl;
    public String content;
    public boolean had_do;
    public boolean expired;
    public String expired_tip;
    public int currentQuestionIndex;
    public int currentInfoIndex;

    /**
     * Reads content before mineAudioUrl and had_do before expired, matching writeToParcel exactly;
     * swapping the two booleans on one side alone would silently exchange their values, since both
     * are single bytes.
     */
    public ReadTextScoreBean(Parcel in) {
        title = in.readString();
        score = in.readString();
        pron = in.readString();
        integrity = in.readString();
        flucey = in.readString();
        orginAudioUrl = in.readString();
        content = in.readString();
        mineAudioUrl = in.readString();
        had_do = in.readByte() != 0;//boolean值以一个byte存储，true为1，false为0；
        expired = in.readByte() != 0;//boolean值以一个byte存储，true为1，false为0；
        expired_tip = in.readString();
        currentQuestionIndex = in.readInt();
        currentInfoIndex = in.readInt();
    }

    /**
     * All fields start null, false or 0 until assigned.
     */
    public ReadTextScoreBean() {

    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel and to size arrays of this type.
     */
    public static final Creator<ReadTextScoreBean> CREATOR = new Creator<ReadTextScoreBean>() {
        @Override
        public ReadTextScoreBean createFromParcel(Parcel in) {
            return new ReadTextScoreBean(in);
        }

        @Override
        public ReadTextScoreBean[] newArray(int size) {
            return new ReadTextScoreBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 signals that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(score);
        parcel.writeString(pron);
        parcel.writeString(integrity);
        parcel.writeString(flucey);
        parcel.writeString(orginAudioUrl);
        parcel.writeString(content);
        parcel.writeString(mineAudioUrl);
        parcel.writeByte((byte) (had_do ? 1 : 0));
        parcel.writeByte((byte) (expired ? 1 : 0));
        parcel.writeString(expired_tip);
        parcel.writeInt(currentQuestionIndex);
        parcel.writeInt(currentInfoIndex);
    }
}
