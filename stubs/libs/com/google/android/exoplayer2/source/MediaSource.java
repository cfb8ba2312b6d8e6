// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.source.MediaSource, which no registry
// serves: the type of what a player is prepared with.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
