/*
 * Groups a title, several numeric scores, two URL strings, an id and a countdown value in public
 * fields without accessors.
 */
package com.ralviro.app.bean.sentence_toread;

public class SentenceToReadListBean {

    public String title;
    public float startCount;
    public int exacty;
    public int integrity;
    public String mineUrl;
    public int fluncy;
    public int pager_id;
    public int cutDownTime;
    public String orginUrl;
    public int score;
}
