/*
 * Holds the deepest node of the tree. It carries per-item timing ints, double total, score and
 * full values, media references, an HTML string, a nested ASSound and ASSound_parm, and lists of
 * ASRecord, ASAnswers and plain controller strings. Every accessor reads or writes its field
 * directly, with no validation or copying. had_finish and had_do are two separate booleans, and no
 * code here links them.
 */
package com.ralviro.app.bean.answer_bean;

import java.util.List;

public class ASItems {

    private int prepare_second;

    public void setPrepare_second(int prepare_second) {
        this.prepare_second = prepare_second;
    }

    public int getPrepare_second() {
        return prepare_second;
    }

    private int answer_second;

    public void setAnswer_second(int answer_second) {
        this.answer_second = answer_second;
    }

    public int getAnswer_second() {
        return answer_second;
    }

    private String sound_source;

    public void setSound_source(String sound_source) {
        this.sound_source = sound_source;
    }

    public String getSound_source() {
        return sound_source;
    }

    private boolean had_finish;

    public void setHad_finish(boolean had_finish) {
        this.had_finish = had_finish;
    }

    public boolean isHad_finish() {
        return had_finish;
    }

    /**
     * total, score and full are doubles, unlike the int score in ASSound; nothing here keeps score
     * between 0 and full.
     */
    private double total;

    public void setTotal(double total) {
        this.total = total;
    }

    public double getTotal() {
        return total;
    }

    /**
     * Each ASRecord carries content, a correctness flag and an answer_id, and each ASAnswers entry
     * carries those same three plus media fields. The two lists can therefore hold overlapping
     * data with no link enforced here.
     */
    private List<ASRecord> record;

    public void setRecord(List<ASRecord> record) {
        this.record = record;
    }

    public List<ASRecord> getRecord() {
        return record;
    }

    private int sort;

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    private String content_source_video;

    public void setContent_source_video(String content_source_video) {
        this.content_source_video = content_source_video;
    }

    public String getContent_source_video() {
        return content_source_video;
    }

    private double score;

    public void setScore(double score) {
        this.score = score;
    }

    public double getScore() {
        return score;
    }

    private String content_source_sound;

    public void setContent_source_sound(String content_source_sound) {
        this.content_source_sound = content_source_sound;
    }

    public String getContent_source_sound() {
        return content_source_sound;
    }

    private double full;

    public void setFull(double full) {
        this.full = full;
    }

    public double getFull() {
        return full;
    }

    private ASSound_parm sound_parm;

    public void setSound_parm(ASSound_parm sound_parm) {
        this.sound_parm = sound_parm;
    }

    public ASSound_parm getSound_parm() {
        return sound_parm;
    }

    private List<ASAnswers> answers;

    public void setAnswers(List<ASAnswers> answers) {
        this.answers = answers;
    }

    public List<ASAnswers> getAnswers() {
        return answers;
    }

    private boolean had_do;

    public void setHad_do(boolean had_do) {
        this.had_do = had_do;
    }

    public boolean isHad_do() {
        return had_do;
    }

    /**
     * Plain strings, not the ASController objects used in ASInfos and ASQuestions.
     */
    private List<String> controller;

    public void setController(List<String> controller) {
        this.controller = controller;
    }

    public List<String> getController() {
        return controller;
    }

    /**
     * Defaults to 0; no relation to prepare_second or answer_second is enforced.
     */
    private int sound_second;

    public void setSound_second(int sound_second) {
        this.sound_second = sound_second;
    }

    public int getSound_second() {
        return sound_second;
    }

    private int item_id;

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public int getItem_id() {
        return item_id;
    }

    private int repet_times;

    public void setRepet_times(int repet_times) {
        this.repet_times = repet_times;
    }

    public int getRepet_times() {
        return repet_times;
    }

    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    private String content_source_img;

    public void setContent_source_img(String content_source_img) {
        this.content_source_img = content_source_img;
    }

    public String getContent_source_img() {
        return content_source_img;
    }

    /**
     * Stored as raw text; nothing here escapes or parses it.
     */
    private String html;

    public void setHtml(String html) {
        this.html = html;
    }

    public String getHtml() {
        return html;
    }

    /**
     * An ASSound holding a URL, an id and four int values, stored independently of sound_source
     * and sound_parm.
     */
    private ASSound sound;

    public void setSound(ASSound sound) {
        this.sound = sound;
    }

    public ASSound getSound() {
        return sound;
    }
}
