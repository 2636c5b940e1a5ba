/*
 * Groups title, tip and subTitle strings with a list of Row_list items that starts empty.
 */
package com.ralviro.app.bean;

import com.ralviro.app.bean.sound_mark.Row_list;

import java.util.ArrayList;
import java.util.List;

public class SoundMarkListBean {

    public String title;
    public String tip;
    public String subTitle;
    public List<Row_list> itemListData=new ArrayList<>();
}
