/*
 * Holds display content for one listening question, namely title, subtitle, body text, score, and
 * audio and image addresses, plus the current question and info indices. It can cross Android
 * Parcel boundaries. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, because Parcel reads are positional. A new field must be added at matching spots in
 * both. smallScoreBeans is not written, so an instance rebuilt from a Parcel starts with an empty
 * list.
 */
package com.ralviro.app.bean.function_bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ListenAfterSelectBean implements Parcelable {

    /**
     * APP端显示内容
     */
    public String title;
    public String subtitle;
    public String content;
    public String score;
    public String orginAudioUrl;
    public String imageUrl;

    public int currentQuestionIndex;
    public int currentInfoIndex;

    /**
     * The initializer runs in both constructors, so callers can add entries without a null check.
     */
    public List<SmallScoreBean> smallScoreBeans = new ArrayList<>();

    public ListenAfterSelectBean() {

    }

    /**
     * Reads six strings and then two ints in exactly the order writeToParcel writes them; swapping
     * any two reads shifts every later value.
     */
    public ListenAfterSelectBean(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        content = in.readString();
        score = in.readString();
        orginAudioUrl = in.readString();
        imageUrl = in.readString();
        currentQuestionIndex = in.readInt();
        currentInfoIndex = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray only allocates an array
     * of the given size filled with nulls.
     */
    public static final Creator<ListenAfterSelectBean> CREATOR = new Creator<ListenAfterSelectBean>() {
        @Override
        public ListenAfterSelectBean createFromParcel(Parcel in) {
            return new ListenAfterSelectBean(in);
        }

        @Override
        public ListenAfterSelectBean[] newArray(int size) {
            return new ListenAfterSelectBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form contains no file descriptors.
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
        dest.writeInt(currentQuestionIndex);
        dest.writeInt(currentInfoIndex);
    }
}
