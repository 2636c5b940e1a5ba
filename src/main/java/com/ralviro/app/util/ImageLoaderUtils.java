/*
 * Shows an image in an ImageView through Glide, using a local path from FileUtil when one is
 * returned and the remote URL otherwise.
 */
package com.ralviro.app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

//图片加载工具类，优先从本地获取图片加载，如果没有，则从网络获取

public class ImageLoaderUtils {
    public static void loadImage(Context mContext, FileUtil fileUtil, int i, String imgUrl,
                                 ImageView imgView) {
        // The lookup passes the fixed argument "ytws", the index i and the URL; a result that is
        // empty, null or the literal text "null" counts as no local copy.
        String localImage = fileUtil.audioFile("ytws", i, imgUrl);
        if (TextUtils.isEmpty(localImage) || localImage == null || "null".equals(localImage)) {//本地不存在该缓存文件，从网络获取图片
            Glide.with(mContext)
                    .load(imgUrl)
                    .into(imgView);

        } else {
            Glide.with(mContext)
                    .load(localImage)
                    .into(imgView);
        }
    }
}
