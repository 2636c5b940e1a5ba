/*
 * Holds one assignment's listing data in private fields behind plain accessors: name and category
 * strings, score and star numbers, time strings, lock and completion flags, a status code and a
 * list of status strings. No accessor validates or derives anything; setters overwrite and getters
 * return the stored value, with unset fields left at 0, false or null.
 */
package com.ralviro.app.bean.homework_and_exam;

import java.util.List;

public class Homework {

    private String category;
    private String unit;
    private String paper_name;
    /**
     * A String here, while WordTrainInfo.DataBean keeps cat as an int, so a value moved between
     * the two has to be converted.
     */
    private String cat;
    private int full;
    private int star;
    private String requirement;
    private int cat_number;
    private boolean had_do;
    /**
     * start_time and end_time are raw strings; nothing here parses them or checks that the end
     * comes after the start, and ignore_date is only stored, never read by this class.
     */
    private String start_time;
    private int score_id;
    private int homework_id;
    private boolean locked;
    private int completion_times;
    private String end_time;
    private int paper_id;
    private boolean effect;
    /**
     * Stored as a double, so it can hold fractions, while full and star are ints.
     */
    private double score;
    private int status;
    /**
     * Null until setHomework_status runs, because no empty list is created by default.
     */
    private List<String> homework_status;
    private boolean ignore_date;
    private String vip;
    private String vip_url;

    public String getVip_url() {
        return vip_url;
    }

    public void setVip_url(String vip_url) {
        this.vip_url = vip_url;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    /**
     * The only boolean getter here with the is prefix; had_do, locked and effect use get. Both are
     * valid bean forms, but switching styles changes the method callers must call.
     */
    public boolean isIgnore_date() {
        return ignore_date;
    }

    public void setIgnore_date(boolean ignore_date) {
        this.ignore_date = ignore_date;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getCat() {
        return cat;
    }

    public void setFull(int full) {
        this.full = full;
    }

    public int getFull() {
        return full;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getStar() {
        return star;
    }


    public void setCat_number(int cat_number) {
        this.cat_number = cat_number;
    }

    public int getCat_number() {
        return cat_number;
    }

    /**
     * Returns the stored list itself or null; edits through the result change this Homework.
     */
    public List<String> getHomework_status() {
        return homework_status;
    }

    public void setHomework_status(List<String> homework_status) {
        this.homework_status = homework_status;
    }

    public void setHad_do(boolean had_do) {
        this.had_do = had_do;
    }

    public boolean getHad_do() {
        return had_do;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setScore_id(int score_id) {
        this.score_id = score_id;
    }

    public int getScore_id() {
        return score_id;
    }

    public void setHomework_id(int homework_id) {
        this.homework_id = homework_id;
    }

    public int getHomework_id() {
        return homework_id;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean getLocked() {
        return locked;
    }

    public void setCompletion_times(int completion_times) {
        this.completion_times = completion_times;
    }

    public int getCompletion_times() {
        return completion_times;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public int getPaper_id() {
        return paper_id;
    }

    public void setEffect(boolean effect) {
        this.effect = effect;
    }

    public boolean getEffect() {
        return effect;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getScore() {
        return score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

}
