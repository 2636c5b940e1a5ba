/*
 * Holds only the order id; 0 means the field was absent, since an int cannot be null.
 */
package com.ralviro.app.bean.function_bean;

/**
 * One order waiting for the student's confirmation.
 */
public class NotSureOrderInfo {

    private int order_id;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
