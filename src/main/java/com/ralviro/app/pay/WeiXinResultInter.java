/*
 * Callback with three no-argument methods, named for pay success, fail and cancel.
 */
package com.ralviro.app.pay;

public interface WeiXinResultInter {

    public void WeiXinPaySuccess();

    public void WeiXinPayFail();

    public void WeiXinPayCancle();


}
