/*
 * Plays the footer_anim frame animation in a given ImageView. The constructor loads the drawable,
 * attaches it and starts it at once; start and stop then control that same drawable.
 */
package com.ralviro.app.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.ralviro.app.R;

/**
 * 加载动画
 */

public class LoadAnimation {

    private AnimationDrawable animationDrawable;
    private Context mcContext;
    public LoadAnimation(Context mcContext,ImageView mImageButton){
        this.mcContext=mcContext;
        // The cast needs footer_anim to be an animation-list resource; any other drawable type
        // throws ClassCastException.
        animationDrawable = (AnimationDrawable)mcContext.getResources().getDrawable(R.drawable.footer_anim);
        mImageButton.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }
    public void start(){
        animationDrawable.start();
    }
    public void stop(){
        animationDrawable.stop();
    }
}
