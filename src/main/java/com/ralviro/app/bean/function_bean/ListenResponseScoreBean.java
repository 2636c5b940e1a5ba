/*
 * Holds display content for one listening response. Beyond the shared title, subtitle, text, score
 * and address strings, it adds the question title, the user's own audio address, an expiry flag
 * and tip, the current indices, and the answer strings. Every field, including mAnswerList,
 * crosses Parcel boundaries. writeToParcel and the Parcel constructor list them in the same order,
 * and that match must be kept whenever a field is added.
 */
package com.ralviro.app.bean.function_bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ListenResponseScoreBean implements Parcelable {
    /**
     * APP端显示内容
     */
    public String title;
    public String subtitle;
    public String content;
    public String score;
    public String orginAudioUrl;
    public String imageUrl;
    public String questionTitle;
    public String mineAudioUrl;

    public boolean expired;
    public String expired_tip;
    public int currentQuestionIndex;
    public int currentInfoIndex;

    public ListenResponseScoreBean() {

    }

    public ListenResponseScoreBean(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        content = in.readString();
        score = in.readString();
        orginAudioUrl = in.readString();
        imageUrl = in.readString();
        questionTitle = in.readString();
        mineAudioUrl = in.readString();
        // expired travels as a single byte: writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        expired = in.readByte() != 0;
        expired_tip = in.readString();
        currentQuestionIndex = in.readInt();
        currentInfoIndex = in.readInt();
        // The field initializer runs before this body, so this assignment replaces the empty list.
        // If a null list was written, writeStringList records a length of -1, and
        // createStringArrayList then returns null.
        mAnswerList = in.createStringArrayList();
    }

    public static final Creator<ListenResponseScoreBean> CREATOR = new Creator<ListenResponseScoreBean>() {
        @Override
        public ListenResponseScoreBean createFromParcel(Parcel in) {
            return new ListenResponseScoreBean(in);
        }

        @Override
        public ListenResponseScoreBean[] newArray(int size) {
            return new ListenResponseScoreBean[size];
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
        dest.writeString(questionTitle);
        dest.writeString(mineAudioUrl);
        dest.writeByte((byte) (expired ? 1 : 0));
        dest.writeString(expired_tip);
        dest.writeInt(currentQuestionIndex);
        dest.writeInt(currentInfoIndex);
        // Written last, so the constructor must keep reading it last.
        dest.writeStringList(mAnswerList);
    }

    /**
     * Declared at the end, but initialized before either constructor body runs; the Parcel
     * constructor then overwrites it.
     */
    public List<String> mAnswerList = new ArrayList<>();
}
