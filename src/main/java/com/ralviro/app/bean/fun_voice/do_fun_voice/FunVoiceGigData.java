/*
 * Records one student's attempt at a fun-voice assignment. It holds the progress position, the
 * overall fluency, pronunciation and completeness scores, their total, and the assignment itself
 * through data. Every field is set and read on its own, with no validation or derived values.
 * total is therefore not computed from the three part scores here, and percentage is not computed
 * from total and full. The sentence and paragraph progress indices default to 0 in a new instance,
 * so untouched progress reads as the first paragraph's first sentence.
 */
package com.ralviro.app.bean.fun_voice.do_fun_voice;

public class FunVoiceGigData {


    private int full;

    /**
     * score_id is a long while homework_id and follow_id are ints, so only this identifier can
     * hold a value beyond the int range.
     */
    private long score_id;//唯一标识

    //当前做题进度(当前作业的句子索引)
    private int sentence_index;
    //当前做题进度(当前作业的篇幅索引)
    private int paragraph_index;
    private int homework_id;

    /*
    * 自定义成绩(精度)
    * */
    private float percentage;//总分最终格式化的精度
    /**
     * has_finish is false in a new instance and changes only through setHas_finish; nothing here
     * sets it from the progress indices.
     */
    private boolean has_finish;

    private int total_fluency;//整体流畅度
    private int total_pron;//整体发音准确度
    private int total_integrity;//整体完整度
    private int total;//总分
    private String student_name;
    /**
     * time_end is kept as a plain string; no format is parsed or checked here.
     */
    private String time_end;
    private int follow_id;
    /**
     * data is null until setData is called, and getData returns the same object, so changes made
     * through it are shared with every holder of this record.
     */
    private FunVoiceData data;

    private String sound_url;

    private int cat;

    /**
     * There are two setPercentage overloads. A call with a float argument, such as
     * setPercentage(85.5f), picks this one and stores 85.5f unchanged.
     */
    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public int getTotal_fluency() {
        return total_fluency;
    }

    public void setTotal_fluency(int total_fluency) {
        this.total_fluency = total_fluency;
    }

    public String getSound_url() {
        return sound_url;
    }

    public void setSound_url(String sound_url) {
        this.sound_url = sound_url;
    }

    public FunVoiceData getData() {
        return data;
    }

    public void setData(FunVoiceData data) {
        this.data = data;
    }

    public long getScore_id() {
        return score_id;
    }

    public void setScore_id(long score_id) {
        this.score_id = score_id;
    }


    public int getHomework_id() {
        return homework_id;
    }

    public void setHomework_id(int homework_id) {
        this.homework_id = homework_id;
    }

    public int getTotal_pron() {
        return total_pron;
    }

    public void setTotal_pron(int total_pron) {
        this.total_pron = total_pron;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal_integrity() {
        return total_integrity;
    }

    public void setTotal_integrity(int total_integrity) {
        this.total_integrity = total_integrity;
    }


    public float getPercentage() {
        return percentage;
    }

    /**
     * A call with an int argument picks this overload, and the value widens to float:
     * setPercentage(85) stores 85.0f.
     */
    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public int getCat() {
        return cat;
    }

    public void setCat(int cat) {
        this.cat = cat;
    }

    public int getParagraph_index() {
        return paragraph_index;
    }

    public void setParagraph_index(int paragraph_index) {
        this.paragraph_index = paragraph_index;
    }

    public String getTime_end() {
        return time_end;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public boolean isHas_finish() {
        return has_finish;
    }

    public void setHas_finish(boolean has_finish) {
        this.has_finish = has_finish;
    }

    public int getSentence_index() {
        return sentence_index;
    }

    public void setSentence_index(int sentence_index) {
        this.sentence_index = sentence_index;
    }

    public int getFull() {
        return full;
    }

    public void setFull(int full) {
        this.full = full;
    }



}
