/*
 * Holds a char_ string with an int score and an int count, each behind plain accessors.
 */
package com.ralviro.app.bean.sentence_ping_ce;

import com.alibaba.fastjson.annotation.JSONField;

public class SenStatics {

    private int score;
    /**
     * The JSONField annotation maps this field to the JSON key char, a name that Java reserves and
     * so cannot use for a field.
     */
    @JSONField(name = "char")
    private String char_;
    private int count;

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    public void setChar_(String char_) {
        this.char_ = char_;
    }

    public String getChar_() {
        return char_;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
