/*
 * Holds mutable public fields for one answered item and has no behavior of its own, so callers set
 * and read each field directly.
 */
package com.ralviro.app.bean;

import java.util.ArrayList;
import java.util.List;

public class WordAnswerBean {

    public int viewType;

    public boolean had_do;
    public boolean expired;
    public String expired_tip;
    public String SmallTitle;
    public String bigTitle;

    public boolean studentAnswerIsRight;

    public String readScore;
    public String readStudentSound;
    public String readOriginSound;

    /**
     * Starts as an empty ArrayList, so callers can add to it or iterate it without a null check,
     * while the other reference fields start null.
     */
    public List<LookWordSelectAnsweranswerBean> mAnswerData=new ArrayList<>();

    public String writeCorrectAnswer;
    public String writeStudentAnswer;
    public String writeSound;
    public boolean isWriteRight;
    public String lookSudentAnswer;
    

}
