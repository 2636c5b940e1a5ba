/*
 * Holds one int, origin_audio_length, where PingCeCloud_platform uses a long; it reads 0 until
 * set.
 */
package com.ralviro.app.bean.sentence_ping_ce;

public class Sen_Cloud_platform {

    private int origin_audio_length;

    public void setOrigin_audio_length(int origin_audio_length) {
        this.origin_audio_length = origin_audio_length;
    }

    public int getOrigin_audio_length() {
        return origin_audio_length;
    }
}
