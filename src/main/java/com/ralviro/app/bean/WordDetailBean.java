/*
 * Carries one item's strings and int identifiers between Android components through a Parcel.
 * writeToParcel writes the fields in a fixed sequence, and the Parcel constructor reads them back
 * in that same sequence. CREATOR is the hook the framework uses to call that constructor when it
 * rebuilds single objects or arrays. Fields are public and set directly, and the no-arg
 * constructor leaves strings null and ints zero until a caller assigns them.
 */
package com.ralviro.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WordDetailBean implements Parcelable {

	/**
	 * No-arg constructor for building an instance by hand; every field keeps its Java default
	 * until it is set.
	 */
	public WordDetailBean(){
		super();
	}
    /**
     * Reads fields in the same order writeToParcel wrote them: twelve strings, rightSound,
     * errorSound, recordTime, six ints, then audioUrlScheme and sound_parm_selrarel. Any change on
     * one side needs the same change on the other, or later fields shift and get wrong values.
     */
    public WordDetailBean(Parcel in) {

	    this.questionNumber   = in.readString();
	    this.word    = in.readString();
	    this.soundMark       = in.readString();
	    this.workExplain       = in.readString();
	    this.englishSentence       = in.readString();
	    this.chineseSentence       = in.readString();
	    this.playSoundUrl       = in.readString();
	    this.coreType       = in.readString();
		this.attachAudioUrl       = in.readString();
	    this.rank       = in.readString();
	    this.precision       = in.readString();
	    this.refText       = in.readString();

	    this.rightSound       = in.readString();
	    this.errorSound       = in.readString();
		// recordTime is read between errorSound and the six ints, matching its position in
		// writeToParcel even though it is declared apart from the other fields.
		this.recordTime = in.readInt();

	    this.sort_info       = in.readInt();
	    this.info_id       = in.readInt();
	    this.sort_question       = in.readInt();
	    this.status       = in.readInt();
	    this.score_id       = in.readInt();
	    this.pager_id       = in.readInt();
	    this.audioUrlScheme       = in.readString();
	    this.sound_parm_selrarel       = in.readString();
    }

public int recordTime;
    public String questionNumber;
	public String word;
	public String soundMark;
	public String workExplain;
	public String englishSentence;
	public String chineseSentence;
	public String playSoundUrl;
	public String coreType;
	public String attachAudioUrl;
	public String rank;
	public String precision;
	public String refText;
	
	public String rightSound;
	public String errorSound;
	
	        public int sort_info;

        public int info_id;

            public int sort_question;

            public int status;

            public int score_id;

            public int pager_id;
    public String audioUrlScheme;
        public String sound_parm_selrarel;

	
		    /**
		     * 打包
		     */
		    @Override
		    public void writeToParcel(Parcel dest, int flags) {
		        // flags is ignored; the order of these writes is the format the Parcel constructor
		        // depends on. Null strings are allowed, since Parcel.writeString accepts null and
		        // readString returns it as null.
		        dest.writeString(questionNumber);
			    dest.writeString(word);
			    dest.writeString(soundMark);
			    dest.writeString(workExplain);
			    dest.writeString(englishSentence);
			    dest.writeString(chineseSentence);
			    dest.writeString(playSoundUrl);
			    dest.writeString(coreType);
			    dest.writeString(attachAudioUrl);
			    dest.writeString(rank);
			    dest.writeString(precision);
			    dest.writeString(refText);

			    dest.writeString(rightSound);
			    dest.writeString(errorSound);
					dest.writeInt(recordTime);

			    dest.writeInt(sort_info);
			    dest.writeInt(info_id);
			    dest.writeInt(sort_question);
			    dest.writeInt(status);
			    dest.writeInt(score_id);
			    dest.writeInt(pager_id);
			    dest.writeString(audioUrlScheme);
			    dest.writeString(sound_parm_selrarel);

		    }
		  
		    /**
		     * Part of the Parcelable contract: the framework looks up this static field by name to
		     * rebuild instances, so its name and its static final modifiers must stay.
		     */
		    public static final Parcelable.Creator<WordDetailBean> CREATOR = new Parcelable.Creator<WordDetailBean>() {
		        public WordDetailBean createFromParcel(Parcel in) {
		            return new WordDetailBean(in);
		        }
		  
		        // Returns an array of the requested size with every slot null, for the framework
		        // to fill.
		        public WordDetailBean[] newArray(int size) {
		            return new WordDetailBean[size];
		        }
		    };
		     @Override
		        public int describeContents() {
		            return 0;
		        }
	
}
