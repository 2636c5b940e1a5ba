// Stand-in for ExoPlayer 2.x's DefaultDataSourceFactory (MediaPlayer reads files and URLs itself).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
