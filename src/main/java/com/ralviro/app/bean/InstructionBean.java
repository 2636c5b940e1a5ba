/*
 * Parcelable holder of three strings and an int sort value.
 */
package com.ralviro.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InstructionBean implements Parcelable {

    public String title;
    public String subtitle;
    public String totalNum;
    public int sort;

    /**
     * Reads in exactly the order writeToParcel writes: title, subtitle, totalNum, then sort;
     * changing one side alone shifts every later value.
     */
    public InstructionBean(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        totalNum = in.readString();
        sort = in.readInt();
    }

    public InstructionBean(){

    }

    public static final Creator<InstructionBean> CREATOR = new Creator<InstructionBean>() {
        @Override
        public InstructionBean createFromParcel(Parcel in) {
            return new InstructionBean(in);
        }

        @Override
        public InstructionBean[] newArray(int size) {
            return new InstructionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(totalNum);
        parcel.writeInt(sort);
    }
}
