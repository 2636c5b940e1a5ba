/*
 * Callbacks that MediaPlayerUtil forwards when playback ends or fails.
 */
package com.ralviro.app.audio.media;

import android.media.MediaPlayer;

public interface MediaPlayInfoListener {
    void onError(MediaPlayer mediaPlayer, int what, int extra);

    void onCompletion(MediaPlayer mediaPlayer);
}
