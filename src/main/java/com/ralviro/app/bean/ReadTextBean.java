/*
 * Parcelable data for a reading item. It holds the text and refText, several sound URL strings, a
 * recordTime, the strings coreType, rank and precision, and the same id, sort and status ints that
 * the question beans carry.
 */
package com.ralviro.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReadTextBean implements Parcelable {

    public int answer_id;
    public String text;
    public String soundUrl;
    public String isShowScroreLayout;
    public int pager_id;
    public int recordTime;
    public String coreType;
    public String attachAudioUrl;//声音url
    public String precision;
    public String rank;
    public String refText;//朗读文字内容
    public int sort_info;
    public int info_id;
    public int sort_question;
    public int status;
    public int item_id;
    public int sort;
    public int score_id;
    public String content;
    public String audioUrlScheme;
    public String sound_parm_selrarel;

    public ReadTextBean(){
    }

    /**
     * Reads in writeToParcel order rather than declaration order, so rank comes before precision
     * here; a field added to one method must go at the same position in the other.
     */
    public ReadTextBean(Parcel in) {
        text = in.readString();
        soundUrl = in.readString();
        isShowScroreLayout = in.readString();
        pager_id = in.readInt();
        recordTime = in.readInt();
        coreType = in.readString();
        attachAudioUrl = in.readString();
        rank = in.readString();
        precision = in.readString();
        refText = in.readString();
        sort_info = in.readInt();
        info_id = in.readInt();
        sort_question = in.readInt();
        status = in.readInt();
        item_id = in.readInt();
        sort = in.readInt();
        score_id = in.readInt();
        audioUrlScheme = in.readString();
        sound_parm_selrarel = in.readString();
    }

    /**
     * Used by Android to recreate the bean from a Parcel, e.g. from Intent extras.
     */
    public static final Creator<ReadTextBean> CREATOR = new Creator<ReadTextBean>() {
        @Override
        public ReadTextBean createFromParcel(Parcel in) {
            return new ReadTextBean(in);
        }

        @Override
        public ReadTextBean[] newArray(int size) {
            return new ReadTextBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 19 values in fixed groups: three strings, two ints, five strings, seven ints, then
     * two strings.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(text);
        parcel.writeString(soundUrl);
        parcel.writeString(isShowScroreLayout);
        parcel.writeInt(pager_id);
        parcel.writeInt(recordTime);
        parcel.writeString(coreType);
        parcel.writeString(attachAudioUrl);
        parcel.writeString(rank);
        parcel.writeString(precision);
        parcel.writeString(refText);
        parcel.writeInt(sort_info);
        parcel.writeInt(info_id);
        parcel.writeInt(sort_question);
        parcel.writeInt(status);
        parcel.writeInt(item_id);
        parcel.writeInt(sort);
        parcel.writeInt(score_id);
        parcel.writeString(audioUrlScheme);
        parcel.writeString(sound_parm_selrarel);
    }
}
