/*
 * Sets up app-wide state once, when the process starts. onCreate first stores itself for
 * getInstance, then reads the server address from resources and the saved font scale, and then
 * starts MMKV and RxHttpManager. getInstance returns null until onCreate has run.
 */
package com.ralviro.app;

import android.app.Application;

import com.ralviro.app.http.RxHttpManager;
import com.ralviro.app.util.SetAndGetValue;
import com.tencent.mmkv.MMKV;

/**
 * The app's Application: holds the server address and the app-wide settings, and starts the HTTP
 * client and the key-value store, which nothing else starts.
 */
public class EduApplication extends Application {
    private static EduApplication instance;
    //全局字体缩放
    public static float fontScale = 1.0f;
    //服务器地址, 来自资源 server_address
    public String realYuMing;
    //是否已提交隐私授权结果
    public boolean isSubmitSDk;
    //当前年级
    public int gradle_tip;

    public static EduApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the later steps so that getInstance already answers while they run.
        instance = this;
        realYuMing = getString(R.string.server_address);
        fontScale = new SetAndGetValue(this).getFontScale();
        MMKV.initialize(this);
        RxHttpManager.init(this);
        // pull-to-refresh lists that set no header of their own (the matching books) refresh with this one
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                (context, layout) -> new com.scwang.smart.refresh.header.ClassicsHeader(context));
    }
}
