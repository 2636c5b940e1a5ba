/*
 * Holds a block name and a list of Block_list entries; the setter keeps the passed list reference,
 * so later edits to it show through the getter.
 */
package com.ralviro.app.bean.sound_mark;

import java.util.List;

public class Part_list {

    private String block_name;
    private List<Block_list> block_list;

    public void setBlock_name(String block_name) {
        this.block_name = block_name;
    }

    public String getBlock_name() {
        return block_name;
    }

    public void setBlock_list(List<Block_list> block_list) {
        this.block_list = block_list;
    }

    public List<Block_list> getBlock_list() {
        return block_list;
    }
}
