/*
 * Wraps one Android MediaPlayer to play local audio files, network audio, or video onto a Surface.
 * The constructor creates the player and attaches three internal listeners. These forward prepare
 * events to a MediaPlayFunctionListener, and error and completion events to a
 * MediaPlayInfoListener; either listener can be set at any time, and while it is null its events
 * are dropped. Each play path resets the player, sets a source and calls prepareAsync, so results
 * arrive later through those callbacks. After relase() the field is null, and the methods that
 * check for null do nothing.
 */
package com.ralviro.app.audio.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Surface;

import com.ralviro.app.util.EduLog;

import java.io.IOException;

public class MediaPlayerUtil2 {

    private  String TAG="ZuoTi";
    private MediaPlayer mediaPlayer;

    private  MediaPlayFunctionListener mediaPlayFunctionListener;

    private MediaPlayInfoListener mMediaPlayInfoListener;


    /**
     * Runs when prepareAsync finishes and hands the now-prepared player to the function listener.
     */
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            if(mediaPlayFunctionListener!=null){
                mediaPlayFunctionListener.prepared(mp);
            }
        }
    };


    private MediaPlayer.OnErrorListener errorListener  = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if(mMediaPlayInfoListener!=null){
                mMediaPlayInfoListener.onError(mp, what, extra);
            }
            // Returning false marks the error as unhandled, which makes MediaPlayer also call the
            // completion listener, so an info listener sees onError followed by onCompletion.
            return false;
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
          if(mMediaPlayInfoListener!=null){
              mMediaPlayInfoListener.onCompletion(mp);
          }
        }
    };

    /**
     * The field is always null at this point, so every construction builds a fresh player with all
     * three listeners attached.
     */
    public MediaPlayerUtil2(){
        if(mediaPlayer==null){
            mediaPlayer=new MediaPlayer();
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnCompletionListener(completionListener);
        }
    }

    public  void  setMediaPlayFunctionListener(MediaPlayFunctionListener mediaPlayFunctionListener){
        this.mediaPlayFunctionListener=mediaPlayFunctionListener;
    }

    public void setmMediaPlayInfoListener(MediaPlayInfoListener mMediaPlayInfoListener) {
        this.mMediaPlayInfoListener = mMediaPlayInfoListener;
    }

    public void start(String audiountilURL){
        try {
            // An empty or null path does nothing at all, not even a reset, so the player keeps its
            // current state.
            if(!TextUtils.isEmpty(audiountilURL)){
                // Reset returns the player to idle, which setDataSource requires after any earlier
                // source or playback.
                mediaPlayer.reset();
                mediaPlayer.setDataSource("file://"+audiountilURL);
                // The stream type must be set before preparing for it to take effect.
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Returns at once; readiness is reported later through preparedListener.
                mediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            // Only the IOException from setDataSource is caught; it is printed and nothing gets
            // prepared.
            e.printStackTrace();
        }

    }

    public void pause(){
        // Calls pause only while audio is playing, so an idle, stopped or already paused player is
        // left alone.
        if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
            mediaPlayer.pause();
        }

    }

    public void resume(){
        if(mediaPlayer!=null){
            // Starts or continues playback from the current position of a prepared, paused or
            // completed player.
            mediaPlayer.start();
        }
    }

    public boolean isPlaying(){
        if(mediaPlayer!=null){
            return    mediaPlayer.isPlaying();
        }
       return false;
    }

    public boolean isPause(){
        // True only when not playing and more than 1 ms in, e.g. paused at 3000 ms gives true,
        // while a freshly prepared player at 0 gives false.
        if(mediaPlayer!=null&&!mediaPlayer.isPlaying()&&mediaPlayer.getCurrentPosition()>1){
            return   true;
        }
        return false;
    }

    public void reset(){
        if(mediaPlayer!=null){
            mediaPlayer.reset();
        }
    }

    /**
     * The seek happens only while playing; start() then resets the player and prepares the given
     * path again from the beginning.
     */
    public void replay(String audiountilURL){
        if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
            mediaPlayer.seekTo(0);
        }
       start(audiountilURL);
    }

    /**
     * Mutes by setting both channel volumes to 0; playback itself keeps running.
     */
    public void soundOffPlay(){
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setVolume(0f,0f);
    }

    public void recoverSoundPlay(Context context){
        // Moves the player to the system stream, reads that stream's current volume index from
        // AudioManager and passes it as both the left and right volume.
        final AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_SYSTEM);
        mediaPlayer.setVolume(mAudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM), (float) mAudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM));
    }

    public void stop(){
        if(mediaPlayer!=null){
            mediaPlayer.stop();
        }
    }

    /**
     * Listeners are cleared before release so no later callback reaches this object; no method
     * here creates a new player, so the instance is finished after this.
     */
    public  void  relase(){
        if(mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }
     public  void setHolder(Surface display){
        // Sends the player's video output to the given Surface.
        mediaPlayer.setSurface(display);
    }

    /**
     *  播放音频
     */
    public  void  play(String localUrl,String NetUrl){
        try {
            if(mediaPlayer!=null){
                mediaPlayer.reset();
                // A local path wins over a network URL; empty, null or the literal string "null"
                // counts as absent. E.g. play("", url) uses the network URL unchanged, without the
                // file prefix.
                if(!TextUtils.isEmpty(localUrl)&&localUrl!=null&&!"null".equals(localUrl)){
                    mediaPlayer.setDataSource("file://"+localUrl);
                    EduLog.i("yinpin","播放本地音频");
                }else if(!TextUtils.isEmpty(NetUrl)&&NetUrl!=null&&!"null".equals(NetUrl)){
                    mediaPlayer.setDataSource(NetUrl);
                    EduLog.i("yinpin","播放网络音频");
                }else{
                    // With no usable source, the method returns after the reset and leaves the
                    // player idle.
                    return;
                }
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Chooses the source the same way as play(), but sets no audio stream type.
     */
    public void  playVideo(String localUrl,String NetUrl){
        try {
            if(mediaPlayer!=null){
                mediaPlayer.reset();
                // As in play(), prepareAsync() runs here only when one of the two sources was
                // set.
                if(!TextUtils.isEmpty(localUrl)&&localUrl!=null&&!"null".equals(localUrl)){
                    mediaPlayer.setDataSource("file://"+localUrl);
                    EduLog.i(TAG,"-----找出本地视频地址");
                    mediaPlayer.prepareAsync();
                }else if(!TextUtils.isEmpty(NetUrl)&&NetUrl!=null&&!"null".equals(NetUrl)){
                    mediaPlayer.setDataSource(NetUrl);
                    EduLog.i(TAG,"-----找出网络视频地址");
                    mediaPlayer.prepareAsync();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
