/*
 * Serializable holder of a combination string and an ArrayList of Word_list; because Word_list is
 * also Serializable, the whole object graph can be written with standard Java serialization.
 */
package com.ralviro.app.bean.sound_mark_show;

import java.io.Serializable;
import java.util.ArrayList;

public class Read  implements Serializable {

    private String combination;
    private ArrayList<Word_list> word_list;

    public String getCombination() {
        return combination;
    }

    public void setCombination(String combination) {
        this.combination = combination;
    }

    public ArrayList<Word_list> getWord_list() {
        return word_list;
    }

    public void setWord_list(ArrayList<Word_list> word_list) {
        this.word_list = word_list;
    }
}
