// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.SimpleExoPlayer, which no registry
// serves. ExoPlayer is a renderer and is not rebuilt: this player decodes nothing, it only keeps
// the media source it is given and its prepared and play-when-ready state.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {
    private MediaSource mediaSource;
    private boolean prepared;
    private boolean playWhenReady;

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        prepared = true;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    // Stopping drops the prepared source; play-when-ready is kept, as it is a wish, not a state.
    public void stop() {
        prepared = false;
        mediaSource = null;
    }

    // A released player holds nothing (this one has no codecs or threads to free) and is not used
    // again.
    public void release() {
        stop();
    }
}
