/*
 * Holds seven values, six declared together at the top and one string declared further down, each
 * with a getter and setter that assign or return the field directly with no validation.
 */
package com.ralviro.app.bean.word_do_json_bean;

public class DoSound_parm {

    private String refText;
    /**
     * precision is a double with no range check and reads 0.0 until set.
     */
    private double precision;
    private String attachAudioUrl;
    /**
     * evalTime and rank are ints that read 0 until set.
     */
    private int evalTime;
    private int rank;
    private String coreType;

    public void setRefText(String refText){
        this.refText = refText;
    }
    public String getRefText(){
        return this.refText;
    }
    public void setPrecision(double precision){
        this.precision = precision;
    }
    public double getPrecision(){
        return this.precision;
    }
    public void setAttachAudioUrl(String attachAudioUrl){
        this.attachAudioUrl = attachAudioUrl;
    }
    public String getAttachAudioUrl(){
        return this.attachAudioUrl;
    }
    public void setEvalTime(int evalTime){
        this.evalTime = evalTime;
    }
    public int getEvalTime(){
        return this.evalTime;
    }
    public void setRank(int rank){
        this.rank = rank;
    }
    public int getRank(){
        return this.rank;
    }
    public void setCoreType(String coreType){
        this.coreType = coreType;
    }
    public String getCoreType(){
        return this.coreType;
    }
    /**
     * Independent of the six fields above; it is used by name as it stands in the accessor pair
     * below.
     */
    private String sound_parm_selrarel;

    public String getSound_parm_selrarel() {
        return sound_parm_selrarel;
    }

    public void setSound_parm_selrarel(String sound_parm_selrarel) {
        this.sound_parm_selrarel = sound_parm_selrarel;
    }
}
