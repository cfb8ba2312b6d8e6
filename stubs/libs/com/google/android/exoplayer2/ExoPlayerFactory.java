// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.ExoPlayerFactory, which no registry
// serves: ExoPlayer is a renderer, so this only hands out the plain stand-in player.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        // The context is ignored.
        return new SimpleExoPlayer();
    }
}
