/*
 * Pairs the number tip, which is sent when the list is requested, with the name shown for that
 * kind; nothing checks either value.
 */
package com.ralviro.app.bean.function_bean;

/**
 * One special-training kind: tip is its number in the list request.
 */
public class SpecialTablayoutInfo {

    private int tip;
    private String name;

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
