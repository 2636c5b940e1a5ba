/*
 * Plain record pairing correct and user content with a stored isRight flag.
 */
package com.ralviro.app.bean.function_bean;

public class ListenResultRecordItem {
    public String rightContent;
    public String userContent;
    public boolean isRight;
}
