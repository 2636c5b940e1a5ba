/*
 * Wraps one int id, set by the only constructor; no no-arg constructor exists.
 */
package com.ralviro.app.bean.function_bean;

/**
 * Description：阅读完成结果传递信息
 */
public class ReadOverDetailBean {
    public int readOverId;

    public ReadOverDetailBean(int readOverId) {
        this.readOverId = readOverId;
    }
}
