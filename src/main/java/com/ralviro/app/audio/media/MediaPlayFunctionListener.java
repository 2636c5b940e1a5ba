package com.ralviro.app.audio.media;

import android.media.MediaPlayer;

//监听  注册一个监听     业务     回调   注册一个回调
public interface MediaPlayFunctionListener {
    //准备完成的时候
    void prepared(MediaPlayer mediaPlayer);

}
