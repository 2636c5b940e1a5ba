/*
 * Groups a question title, an index, a score string, a right-answer id and an answer list, all in
 * public fields; mAnswerData starts as an empty list, not null.
 */
package com.ralviro.app.bean.function_bean;

import com.ralviro.app.bean.LookWordSelectAnsweranswerBean;

import java.util.ArrayList;
import java.util.List;

public class SmallScoreBean {
    public int currentInfoIndex;
    public String questionTitle;
    public List<LookWordSelectAnsweranswerBean> mAnswerData = new ArrayList<>();
    public String score;
    public int rightAnswer_id;

}
