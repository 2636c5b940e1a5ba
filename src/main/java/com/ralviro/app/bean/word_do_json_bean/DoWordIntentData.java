/*
 * Bundles values for launching a screen and moves them across an Android Parcel. writeToParcel
 * writes five fields, and the protected Parcel constructor reads them back in the same order.
 * CREATOR gives the platform a way to reach that constructor, while the public no-arg constructor
 * and the setters build an instance before it is parcelled.
 */
package com.ralviro.app.bean.word_do_json_bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralviro.app.bean.SelectTypeInfo;

import java.util.List;

/**
*描述:传递数据到去做单词的界面
*/
public class DoWordIntentData implements Parcelable {
    private int paper_id;//类别id
    private String json;
    private boolean isHomeWorkOrExam;//是否是作业或者是考试
    private int homeWork_id;//作业或考试的id
    private String title;//标题
    private List<SelectTypeInfo> typeList;

    public int getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public List<SelectTypeInfo> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<SelectTypeInfo> typeList) {
        this.typeList = typeList;
    }

    public boolean isHomeWorkOrExam() {
        return isHomeWorkOrExam;
    }

    public void setHomeWorkOrExam(boolean homeWorkOrExam) {
        isHomeWorkOrExam = homeWorkOrExam;
    }

    public int getHomeWork_id() {
        return homeWork_id;
    }

    public void setHomeWork_id(int homeWork_id) {
        this.homeWork_id = homeWork_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DoWordIntentData() {
    }


    /**
     * Reads in exactly the order writeToParcel writes: int, string, byte, int, string; reordering
     * one side without the other misaligns every later read.
     */
    protected DoWordIntentData(Parcel in) {
        paper_id = in.readInt();
        json = in.readString();
        // The boolean travels as a single byte: 1 for true and 0 for false are written, and any
        // nonzero byte reads back as true.
        isHomeWorkOrExam = in.readByte() != 0;
        homeWork_id = in.readInt();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(paper_id);
        dest.writeString(json);
        dest.writeByte((byte) (isHomeWorkOrExam ? 1 : 0));
        dest.writeInt(homeWork_id);
        dest.writeString(title);
    }

    /**
     * createFromParcel delegates to the protected constructor; newArray only allocates an array of
     * the requested size with every slot null.
     */
    public static final Creator<DoWordIntentData> CREATOR = new Creator<DoWordIntentData>() {
        @Override
        public DoWordIntentData createFromParcel(Parcel in) {
            return new DoWordIntentData(in);
        }

        @Override
        public DoWordIntentData[] newArray(int size) {
            return new DoWordIntentData[size];
        }
    };
}
