/*
 * Wraps a single payment-result string, given once at construction, in a public field.
 */
package com.ralviro.app.bean.function_bean;

/**
 * Description： 支付结果
 */
public class PayResultBean {
    public String payResult;

    public PayResultBean(String payResult){
        this.payResult = payResult;
    }
}
