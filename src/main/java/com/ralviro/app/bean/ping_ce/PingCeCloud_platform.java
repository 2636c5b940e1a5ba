/*
 * Holds a single long, origin_audio_length, behind a plain setter and getter; it reads 0 until
 * set.
 */
package com.ralviro.app.bean.ping_ce;

public class PingCeCloud_platform {

    private long origin_audio_length;

    public void setOrigin_audio_length(long origin_audio_length) {
        this.origin_audio_length = origin_audio_length;
    }

    public long getOrigin_audio_length() {
        return origin_audio_length;
    }
}
