/*
 * Adapts the evaluation engine's ResultListener to three abstract hooks: results go to
 * onPingCeResult, readiness goes to onInitReady, and a non-null end result goes to onError with
 * its code and message. The other recording callbacks are left empty, so subclasses override only
 * the ones they need.
 */
package com.ralviro.app.audio;

import android.util.Log;

import com.constraint.ResultBody;
import com.xs.impl.ResultListener;

import org.json.JSONObject;

/**
 * 评测回调类
 */

public abstract class OnPingCeResult implements ResultListener {

    /**
     * 输出评测结果
     */
    public abstract void onPingCeResult(JSONObject result);

    /**
     * 当资源初始化完毕时触发
     */
    public abstract void onInitReady();

    /**
     * 评测发生错误时的回调
     */
    public abstract void onError(int errorId, String error);

    @Override
    public void onResult(JSONObject result) {
        onPingCeResult(result);
    }

    @Override
    public void onReady() {
        onInitReady();
    }

    /**
     * 更新声音输入音量
     *
     * @param volume 当前音量
     */
    @Override
    public void onUpdateVolume(int volume) {

    }

    /**
     * 开始录音
     */
    @Override
    public void onBegin() {

    }

    /**
     * 结束录音
     */
    @Override
    public void onRecordStop() {

    }

    /**
     * 当录制到达设置录音时长上限时触发
     */
    @Override
    public void onRecordLengthOut() {

    }

    /**
     * 表示前端静音过长
     */
    @Override
    public void onFrontVadTimeOut() {

    }

    /**
     * 表示后端静音过长
     */
    @Override
    public void onBackVadTimeOut() {

    }

    /**
     * 评测结束回调
     */
    @Override
    public void onEnd(ResultBody result) {
        Log.d("test::", "------onEnd = " + result);
        // Every non-null ResultBody is forwarded, whatever its code, so onError implementations
        // must decide which codes are real errors; PingCeUtils acts only on nonzero codes.
        if (result != null) {
            onError(result.getCode(), result.getMessage());
        }

    }

    @Override
    public void onPlayCompeleted() {

    }


    /**
     * 录音数据回调
     *
     * @param data   buffer数据
     * @param length buffer长度
     */
    @Override
    public void onRecordingBuffer(byte[] data, int length) {

    }
}
