/*
 * Plays one sound at a time, from a local path or a network address, through a single MediaPlayer
 * that is created on first use and reused via reset. playSound sets the source and listeners and
 * prepares asynchronously, starting playback once prepared. pause and resume share the isPause
 * flag, so resume only restarts playback that pause stopped. release frees the player, so the next
 * playSound builds a new one.
 */
package com.ralviro.app.audio.media;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaHelper {
    private MediaPlayer mPlayer;
    /*  是否暂停，默认是false */
    private boolean isPause = false;

    /**
     * 播放音乐的方法
     *
     * @param filePath
     * @param isLocal
     */
    public void playSound(String filePath, boolean isLocal, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        } else {
            // Reset returns a used player to the idle state, which setDataSource requires.
            mPlayer.reset();//退回到未初始化之前的状态
        }
        // 设置播放流类型
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setOnCompletionListener(onCompletionListener);
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Resetting after an error leaves the player idle, so a later playSound can set a
                // new source.
                mPlayer.reset();
                return false; //返回true意味着你已经处理了这个错误，不会触发(MediaPlayer.OnCompletionListener)。如果返回false，或者没有设置监听，则会触发 (MediaPlayer.OnCompletionListener)。
            }
        });
        try {
            if (isLocal) {
                // 本地文件
                mPlayer.setDataSource("file://" + filePath);
            } else {
                // 网络音频地址
                mPlayer.setDataSource(filePath);
            }

            //准备完成  异步  准备播放
            //监听
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only once asynchronous preparation succeeds, some time after
                    // playSound has returned.
                    mPlayer.start();//播放
                    isPause = false;//初始化
                }
            });
            mPlayer.prepareAsync();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            // Only a read failure escapes, as an unchecked exception; the other three failures are
            // printed and playSound returns with nothing playing.
            throw new RuntimeException("读取文件异常：" + e.getMessage());
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();

            // The flag is set only when the player was actually playing, so resume after pausing
            // an idle or finished player does nothing.
            isPause = true;
        }
    }

    /**
     *  恢复播放
     */
    public void resume() {
        if (mPlayer != null && isPause) {
            mPlayer.start();

            isPause = false;
        }
    }

    /**
     * 释放内存
     */
    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            // Clearing the field makes the next playSound create a new player instead of resetting
            // a released one, and makes pause and resume do nothing until then.
            mPlayer = null;
        }

    }

}
