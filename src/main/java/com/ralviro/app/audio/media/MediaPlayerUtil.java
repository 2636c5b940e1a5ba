package com.ralviro.app.audio.media;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ralviro.app.util.EduLog;

import java.io.IOException;

public class MediaPlayerUtil {


    private MediaPlayer mediaPlayer;
    /**
     * Log tag used by playVideo.
     */
    private String TAG = "ZuoTi";
    //准备完成 利用接口 设置回调
    private MediaPlayFunctionListener mediaPlayFunctionListener;
    //播放完成和出错时
    private MediaPlayInfoListener mMediaPlayInfoListener;
    //视频Surface回调
    private SurfaceHolder.Callback mSurfaceCallback;

    /**
     * The field is always null at this point, so each instance starts with its own new player.
     */
    public MediaPlayerUtil() {
        if (mediaPlayer == null) {

            mediaPlayer = new MediaPlayer();
        }
    }

    //注册
    public void setMediaPlayFunctionListener(MediaPlayFunctionListener mediaPlayFunctionListener) {
        // Read inside the prepared callback, so a listener set after start still runs if it is set
        // before preparation finishes.
        this.mediaPlayFunctionListener = mediaPlayFunctionListener;
    }


    /**
     * Only start and startNet forward completion to this listener, and only startNet forwards
     * errors.
     */
    public void setmMediaPlayInfoListener(MediaPlayInfoListener mMediaPlayInfoListener) {
        this.mMediaPlayInfoListener = mMediaPlayInfoListener;
    }

    public void start(String filePath) {
        try {
            // An empty or null path leaves the player untouched, so whatever was playing keeps
            // playing.
            if (!TextUtils.isEmpty(filePath)) {
                // Reset lets a new source be set whatever state the player is in.
                mediaPlayer.reset();
                mediaPlayer.setDataSource("file://" + filePath);//设置数据源
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepareAsync();//异步
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // The function listener receives the prepared player before start is
                        // called, so it runs before playback begins.
                        if (mediaPlayFunctionListener != null) {
                            mediaPlayFunctionListener.prepared(mediaPlayer);//业务
                        }
                        mp.start();// 实现准备好开始播放
                    }
                });

                //出现错误的监听
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    // This listener does not notify mMediaPlayInfoListener. Because it returns
                    // false, the player then reports completion, so the info listener still hears
                    // onCompletion after a failure.
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        //返回false，表示未处理该错误
                        return false;
                    }
                });
                //播放完成
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (mMediaPlayInfoListener != null) {
                            // mediaPlayer and mp are the same object here, so the listener
                            // receives the player that finished.
                            mMediaPlayInfoListener.onCompletion(mediaPlayer);
                        }
                    }
                });
            }

        } catch (IOException e) {
            // A bad source only prints the trace; no listener is told.
            e.printStackTrace();
        }

    }

    /**
     * Same flow as start, except the string goes to setDataSource unchanged, so it may be a
     * network address, and errors are forwarded to the info listener.
     */
    public void startNet(String filePath) {
        try {
            if (!TextUtils.isEmpty(filePath)) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(0);
                }
                mediaPlayer.reset();
                mediaPlayer.setDataSource(filePath);//设置数据源
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepareAsync();//异步
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();// 实现准备好开始播放
                    }
                });

                //出现错误的监听
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Log.i("euu555eyw", "播放出错what===" + what + "extra====" + extra);
                        // Errors reach onError, and because false is returned the player then
                        // calls the completion listener too, so listeners can see onError followed
                        // by onCompletion.
                        if (mMediaPlayInfoListener != null) {
                            mMediaPlayInfoListener.onError(mp, what, extra);
                        }
                        //返回false，表示未处理该错误
                        return false;
                    }
                });
                //播放完成
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (mMediaPlayInfoListener != null) {
                            mMediaPlayInfoListener.onCompletion(mediaPlayer);
                        }
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放音频
     *
     * @param localPath 音频地址
     */
    public void playAudio(String localPath, String remoteVideoId) {
        // The local path wins when both are given, and the literal text "null" counts as absent,
        // like an empty string. For example, localPath "null" with a non-empty remoteVideoId goes
        // to startNet. If neither is usable nothing happens and current playback continues.
        if (!TextUtils.isEmpty(localPath) && localPath != null && !"null".equals(localPath)) {
            start(localPath);
        } else if (!TextUtils.isEmpty(remoteVideoId) && remoteVideoId != null && !"null".equals(remoteVideoId)) {
            startNet(remoteVideoId);
        }

    }


    /**
     * 暂停播放
     */
    public void pause() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    /**
     * 继续播放
     */
    public void resume() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /**
     * 判断是否正在播放
     *
     * @return
     */
    public boolean isPlaying() {

        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        } else {
            return false;
        }
    }

    /**
     * 判断是否在暂停
     *
     * @return
     */
    public boolean isPause() {
        if (mediaPlayer != null) {
            // Being paused is inferred as not playing with a position past 1 ms. For example, a
            // player stopped at 1500 ms gives true, while a fresh player at 0 gives false.
            if (!mediaPlayer.isPlaying() && mediaPlayer.getCurrentPosition() > 1) {
                return true;
            }
        }
        return false;

    }

    /**
     * 重新播放
     *
     * @param notCacheFilePath
     */
    public void replay(String notCacheFilePath) {

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {

            mediaPlayer.seekTo(0);
        }
        // Replay goes through start, which resets and prepares the local file again from the
        // beginning; an empty path does nothing.
        start(notCacheFilePath);
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (mediaPlayer != null) {

            // pause throws IllegalStateException if the player is idle or not yet prepared; it is
            // caught so release is still reached.
            try {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            // With the field null, play and playVideo check for null and return, so this instance
            // no longer plays through them.
            mediaPlayer = null;
        }

    }

    /**
     * 停止播放  释放资源
     */
    public void relase() {
        // Like stop, but calls MediaPlayer.stop instead of pausing and seeking; an
        // IllegalStateException from an idle or unprepared player is caught so release still runs.
        if (mediaPlayer != null) {

            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }


    /**
     * 音频播放 完成   准备    出错。
     *
     * @param localPath
     * @param audioUrl
     * @param preparedListener
     * @param completionListener
     * @param errorListener
     */
    public void play(String localPath, String audioUrl, MediaPlayer.OnPreparedListener preparedListener,
                     MediaPlayer.OnCompletionListener completionListener, MediaPlayer.OnErrorListener errorListener) {
        // If both sources are empty no data source is set, and nothing is prepared.
        try {
            // After stop or relase the field is null and the call returns without effect.
            if (mediaPlayer != null) {
                //重置当前MediaPlayer对象所有信息，使其处于空闲状态  或者 说 就是修改MediaPlayer内部状态为Initialized
                mediaPlayer.reset();
                //设置MediaPlayer数据来源
                if (!TextUtils.isEmpty(localPath) && localPath != null && !"null".equals(localPath)) {
                    mediaPlayer.setDataSource("file://" + localPath);
                } else if (!TextUtils.isEmpty(audioUrl) && audioUrl != null && !"null".equals(audioUrl)) {
                    mediaPlayer.setDataSource(audioUrl);
                } else {
                    // The player has already been reset here, so anything that was playing has
                    // stopped even though no new source is set.
                    return;
                }
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                //使当前MediaPlayer对象进入Prepared状态，然后才能开始播放
                mediaPlayer.prepareAsync();
                //设置准备监听
                mediaPlayer.setOnPreparedListener(preparedListener);
                //设置错误监听
                mediaPlayer.setOnErrorListener(errorListener);
                //设置播放完成监听
                mediaPlayer.setOnCompletionListener(completionListener);


            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }




    //======================播放视频相关===================================

    public void playVideo(String localPath, String videoUrl, SurfaceView surfaceView,
                          MediaPlayer.OnPreparedListener preparedListener,
                          MediaPlayer.OnCompletionListener completionListener,
                          MediaPlayer.OnErrorListener errorListener) {
        try {
            if (mediaPlayer != null) {
                //重置当前MediaPlayer对象所有信息，使其处于空闲状态  或者 说 就是修改MediaPlayer内部状态为Initialized
                mediaPlayer.reset();
                //设置MediaPlayer数据来源
                if (!TextUtils.isEmpty(localPath) && localPath != null && !"null".equals(localPath)) {
                    // Same source choice as play; the log line records which branch was taken.
                    mediaPlayer.setDataSource("file://" + localPath);
                    EduLog.i(TAG, "-----找出本地视频地址");
                } else if (!TextUtils.isEmpty(videoUrl) && videoUrl != null && !"null".equals(videoUrl)) {
                    mediaPlayer.setDataSource(videoUrl);
                    EduLog.i(TAG, "-----找出网络视频地址");
                } else {
                    return;
                }

                // Preparing waits for the surface so video frames have a display; if the surface
                // already exists, the callback is run directly.
                if (mSurfaceCallback != null) {
                    // Removes the callback left on this view's holder by an earlier call, so only
                    // the newest source is prepared when the surface appears.
                    surfaceView.getHolder().removeCallback(mSurfaceCallback);
                }
                mSurfaceCallback = new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(SurfaceHolder surfaceHolder) {
                        // The player may have been released by stop or relase before the surface
                        // exists.
                        if (mediaPlayer == null) {
                            return;
                        }
                        // The display is attached before prepareAsync so the video has somewhere
                        // to render when preparation ends. This runs again whenever the surface is
                        // recreated, preparing the player anew and notifying the caller's prepared
                        // listener again.
                        mediaPlayer.setDisplay(surfaceHolder);//将播放器和SurfaceView关联起来
                        EduLog.i(TAG, "-----将播放器和SurfaceView关联起来");
                    //使当前MediaPlayer对象进入Prepared状态，然后才能开始播放
                        mediaPlayer.prepareAsync();
                    //设置准备监听
                        mediaPlayer.setOnPreparedListener(preparedListener);
                    //设置错误监听
                        mediaPlayer.setOnErrorListener(errorListener);
                    //设置播放完成监听
                        mediaPlayer.setOnCompletionListener(completionListener);
                    }

                    @Override
                    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

                    }

                    @Override
                    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                        // Playback is stopped when the surface goes away; a stopped player must be
                        // prepared again, which surfaceCreated does when a surface returns.
                        if (mediaPlayer == null) {
                            return;
                        }
                        //检查视频是否正在播放
                        if (mediaPlayer.isPlaying()) {
                            //停止视频播放
                            mediaPlayer.stop();
                        }
                    }
                };
                // Registration comes before the validity check, so a surface created later still
                // triggers the callback.
                surfaceView.getHolder().addCallback(mSurfaceCallback);
                if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
                    mSurfaceCallback.surfaceCreated(surfaceView.getHolder());
                }
            }
        } catch (IOException e) {
            // A bad source only prints the trace; the exception comes before the surface callback
            // is built, so none is installed.
            e.printStackTrace();
        }

    }








}
