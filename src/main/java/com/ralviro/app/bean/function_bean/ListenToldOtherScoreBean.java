/*
 * Carries one listening score entry, with text, an image, two audio URLs, an expiry flag and tip,
 * and two int positions, across Android Parcel boundaries; the Parcel constructor must read fields
 * in exactly the order writeToParcel writes them.
 */
package com.ralviro.app.bean.function_bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description： 听力别人打分
 */
public class ListenToldOtherScoreBean implements Parcelable {
    public String title;
    public String imageUrl;
    public String score;
    public String content;
    public String orginAudioUrl;
    public String mineAudioUrl;
    public String subtitle;
    public boolean expired;
    public String expired_tip;
    public int currentQuestionIndex;
    public int currentInfoIndex;

    /**
     * Reads subtitle second and content before the audio URLs, following the write order rather
     * than the field declaration order; reordering either side alone shifts every later value.
     */
    public ListenToldOtherScoreBean(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        imageUrl = in.readString();
        score = in.readString();
        content = in.readString();
        orginAudioUrl = in.readString();
        mineAudioUrl = in.readString();
        expired = in.readByte() != 0;//boolean值以一个byte存储，true为1，false为0；
        expired_tip = in.readString();
        currentQuestionIndex = in.readInt();
        currentInfoIndex = in.readInt();
    }

    /**
     * No-arg constructor for building an instance by assigning public fields; all of them start
     * null, false or 0.
     */
    public ListenToldOtherScoreBean() {

    }

    public static final Creator<ListenToldOtherScoreBean> CREATOR = new Creator<ListenToldOtherScoreBean>() {
        @Override
        public ListenToldOtherScoreBean createFromParcel(Parcel in) {
            return new ListenToldOtherScoreBean(in);
        }

        @Override
        public ListenToldOtherScoreBean[] newArray(int size) {
            return new ListenToldOtherScoreBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(imageUrl);
        parcel.writeString(score);
        parcel.writeString(content);
        parcel.writeString(orginAudioUrl);
        parcel.writeString(mineAudioUrl);
        parcel.writeByte((byte) (expired ? 1 : 0));
        parcel.writeString(expired_tip);
        parcel.writeInt(currentQuestionIndex);
        parcel.writeInt(currentInfoIndex);
    }
}
