/*
 * Holds a title and a list of SoundAndLetterBean, initialised empty.
 */
package com.ralviro.app.bean;

import java.util.ArrayList;
import java.util.List;

public class SoundMarkTwoFragmentBean {

    public String title;
    public List<SoundAndLetterBean> mLetterData=new ArrayList<>();
}
