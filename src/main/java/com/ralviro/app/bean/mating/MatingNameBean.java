/*
 * Plain holder that pairs a name with an image address, with public fields only.
 */
package com.ralviro.app.bean.mating;

public class MatingNameBean {
    public String picUrl;   //图片地址
    public String name;     //名称
}
