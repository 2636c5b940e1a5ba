/*
 * Parcelable holder for a word item's strings and int ids, using the same write-then-read pairing
 * as WordDetailBean. writeToParcel emits four strings, seven ints, then rightSound and errorSound,
 * and the Parcel constructor must read them back in exactly that order.
 */
package com.ralviro.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WriteWordBean implements Parcelable {

	public WriteWordBean(){
		super();
	}
    /**
     * rightSound and errorSound are read last even though they are declared with the other
     * strings; reordering either side alone shifts every later value.
     */
    public WriteWordBean(Parcel in) {

	    this.questionNumber   = in.readString();
	    this.word    = in.readString();
	    this.soundUrl       = in.readString();
	    this.answer       = in.readString();
	    this.sort_info       = in.readInt();
	    this.info_id       = in.readInt();
	    this.sort_question       = in.readInt();
	    this.status       = in.readInt();
	    this.pager_id       = in.readInt();
	    this.type       = in.readInt();
	    this.score_id       = in.readInt();
	    this.rightSound       = in.readString();
	    this.errorSound       = in.readString();
    }

    public String questionNumber;
	public String word;
	public String soundUrl;
	public String answer;
	public String rightSound;
	public String errorSound;

	public int sort_info;

    public int info_id;

            public int sort_question;

            public int status;

            public int pager_id;

                public int type;

                public int score_id;

	
    /**
     * 打包
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is unused; this order is the format the Parcel constructor relies on.
        dest.writeString(questionNumber);
	    dest.writeString(word);
	    dest.writeString(soundUrl);
	    dest.writeString(answer);
	    dest.writeInt(sort_info);
	    dest.writeInt(info_id);
	    dest.writeInt(sort_question);
	    dest.writeInt(status);
	    dest.writeInt(pager_id);
	    dest.writeInt(type);
	    dest.writeInt(score_id);
	    dest.writeString(rightSound);
	    dest.writeString(errorSound);

    }
  
    /**
     * Lets the framework rebuild instances by calling the Parcel constructor, and sizes arrays
     * through newArray.
     */
    public static final Parcelable.Creator<WriteWordBean> CREATOR = new Parcelable.Creator<WriteWordBean>() {
        public WriteWordBean createFromParcel(Parcel in) {
            return new WriteWordBean(in);
        }
  
        public WriteWordBean[] newArray(int size) {
            return new WriteWordBean[size];
        }
    };
     @Override
        public int describeContents() {
            return 0;
        }
	
}
