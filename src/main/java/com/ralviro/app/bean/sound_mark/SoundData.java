/*
 * Top of the nesting: a part string plus a list of Part_list, each holding Block_list items that
 * in turn hold Row_list items.
 */
package com.ralviro.app.bean.sound_mark;

import java.util.List;

public class SoundData {

    private String part;
    private List<Part_list> part_list;

    public void setPart(String part) {
        this.part = part;
    }

    public String getPart() {
        return part;
    }

    public void setPart_list(List<Part_list> part_list) {
        this.part_list = part_list;
    }

    public List<Part_list> getPart_list() {
        return part_list;
    }
}
