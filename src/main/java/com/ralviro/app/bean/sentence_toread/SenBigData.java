/*
 * Plain data holder that nests one SenData object alongside ids, paragraph and sentence indexes,
 * follow fields, int full and total counts, a float percentage and a redo flag. No method
 * validates or derives anything: each setter stores its argument as given and each getter returns
 * it. Until set, fields keep Java defaults of zero, false or null.
 */
package com.ralviro.app.bean.sentence_toread;

public class SenBigData {

    /**
     * Null until setData is called, so code reading getData must handle a missing nested object.
     */
    private SenData data;
    /**
     * A long, while the other ids in this class are int.
     */
    private long score_id;
    private int homework_id;
    private int paragraph_index;
    private int sentence_index;
    /**
     * follow_id, follow_name and full also exist on SenData; the two classes keep separate copies,
     * so setting one does not change the other.
     */
    private int follow_id;
    private String follow_name;
    private int full;
    private int total;

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    /**
     * A float, so fractional values are kept; it defaults to 0.0f and no range is enforced.
     */
    private float percentage;
    private boolean redo;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public SenData getData() {
        return data;
    }

    public void setData(SenData data) {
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

    public int getParagraph_index() {
        return paragraph_index;
    }

    public void setParagraph_index(int paragraph_index) {
        this.paragraph_index = paragraph_index;
    }

    public int getSentence_index() {
        return sentence_index;
    }

    public void setSentence_index(int sentence_index) {
        this.sentence_index = sentence_index;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }

    public String getFollow_name() {
        return follow_name;
    }

    public void setFollow_name(String follow_name) {
        this.follow_name = follow_name;
    }

    public int getFull() {
        return full;
    }

    public void setFull(int full) {
        this.full = full;
    }

    public boolean isRedo() {
        return redo;
    }

    public void setRedo(boolean redo) {
        this.redo = redo;
    }
}
