/*
 * Holds a count and a list of Data_list entries; total_num is stored separately, and nothing here
 * makes it match the list's size.
 */
package com.ralviro.app.bean.wrong_bean;

import java.util.List;

public class WrongData {

    private int total_num;
    private List<Data_list> data_list;

    public void setData_list(List<Data_list> data_list){
        this.data_list = data_list;
    }
    public List<Data_list> getData_list(){
        return this.data_list;
    }
    public void setTotal_num(int total_num){
        this.total_num = total_num;
    }
    public int getTotal_num(){
        return this.total_num;
    }
}
