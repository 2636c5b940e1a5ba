/*
 * Plain data holder for one book entry, with public fields and no methods.
 */
package com.ralviro.app.bean.mating;

public class MatingBookBean {
    public String name;//书本名字
    public String subName;
    public int id;//主键
    public String time;
    public String picUrl;//书本封面地址
}
