/*
 * Parcelable question data: a word, a list of LookWordSelectAnsweranswerBean options, eight int
 * ids, sort values and status, and rightSound and errorSound strings.
 */
package com.ralviro.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LookWordSelectAnswerBean  implements Parcelable {

    /**
     * Starts as an empty list so options can be added without a null check.
     */
    public List<LookWordSelectAnsweranswerBean> mAnswerData=new ArrayList<>();
    public  String questionNumber;
    public String word;

    public int sort_info;
    public int info_id;
    public int sort_question;
    public int status;
    public int pager_id;
    public int item_id;
    public int sort;
    public int score_id;
    public String rightSound;
    public String errorSound;

    public LookWordSelectAnswerBean(){

    }

    /**
     * Reads two strings, eight ints, then two strings, mirroring writeToParcel; both methods must
     * change together or later fields receive shifted values.
     */
    public LookWordSelectAnswerBean(Parcel in) {
        questionNumber = in.readString();
        word = in.readString();
        sort_info = in.readInt();
        info_id = in.readInt();
        sort_question = in.readInt();
        status = in.readInt();
        pager_id = in.readInt();
        item_id = in.readInt();
        sort = in.readInt();
        score_id = in.readInt();
        rightSound = in.readString();
        errorSound = in.readString();
    }

    /**
     * Lets Android rebuild the bean from a Parcel, e.g. when it is read back from Intent extras.
     */
    public static final Creator<LookWordSelectAnswerBean> CREATOR = new Creator<LookWordSelectAnswerBean>() {
        @Override
        public LookWordSelectAnswerBean createFromParcel(Parcel in) {
            return new LookWordSelectAnswerBean(in);
        }

        @Override
        public LookWordSelectAnswerBean[] newArray(int size) {
            return new LookWordSelectAnswerBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(questionNumber);
        parcel.writeString(word);
        parcel.writeInt(sort_info);
        parcel.writeInt(info_id);
        parcel.writeInt(sort_question);
        parcel.writeInt(status);
        parcel.writeInt(pager_id);
        parcel.writeInt(item_id);
        parcel.writeInt(sort);
        parcel.writeInt(score_id);
        parcel.writeString(rightSound);
        parcel.writeString(errorSound);
    }
}
