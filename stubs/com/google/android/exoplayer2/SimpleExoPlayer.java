// Stand-in for ExoPlayer 2.x's SimpleExoPlayer, playing through android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

public class SimpleExoPlayer {
    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean prepared;
    private boolean playWhenReady;
    private long pendingSeek = -1;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void prepare(ProgressiveMediaSource source) {
        prepared = false;
        mediaPlayer.reset();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (pendingSeek >= 0) mp.seekTo((int) pendingSeek);
            pendingSeek = -1;
            if (playWhenReady) mp.start();
        });
        try {
            mediaPlayer.setDataSource(context, source.uri);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A source that cannot be opened is only logged here; ExoPlayer instead reports it to
            // its listeners as a player error.
            Log.w("SimpleExoPlayer", "cannot open " + source.uri, e);
        }
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
        if (!prepared) return;
        if (play) {
            mediaPlayer.start();
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : Math.max(pendingSeek, 0);
    }

    public void seekTo(long positionMs) {
        if (prepared) {
            mediaPlayer.seekTo((int) positionMs);
        } else {
            pendingSeek = positionMs;
        }
    }

    public void release() {
        prepared = false;
        mediaPlayer.release();
    }

    /** Used by PlayerView to show the video. */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }
}
