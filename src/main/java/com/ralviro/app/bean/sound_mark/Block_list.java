/*
 * Holds a row name and a list of Row_list entries, one level of the SoundData, Part_list,
 * Block_list, Row_list nesting.
 */
package com.ralviro.app.bean.sound_mark;

import java.util.List;

public class Block_list {

    private String row_name;
    private List<Row_list> row_list;

    public void setRow_name(String row_name) {
        this.row_name = row_name;
    }

    public String getRow_name() {
        return row_name;
    }

    public void setRow_list(List<Row_list> row_list) {
        this.row_list = row_list;
    }

    public List<Row_list> getRow_list() {
        return row_list;
    }
}
