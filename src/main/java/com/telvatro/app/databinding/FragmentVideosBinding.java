/*
 * Holds typed references to the root, the RecyclerView and the YouTubePlayerView of the
 * fragment_videos layout. inflate always ends in bind. bind looks both children up by id and
 * throws a NullPointerException naming the first missing one, so a built instance never holds a
 * null view.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.telvatro.app.R;

public final class FragmentVideosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerVideos;

    @NonNull
    public final YouTubePlayerView youtubeVideos;

    private FragmentVideosBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerVideos, @NonNull YouTubePlayerView youtubeVideos) {
        this.rootView = rootView;
        this.recyclerVideos = recyclerVideos;
        this.youtubeVideos = youtubeVideos;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root rather than parent. The manual addView that
        // follows needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideosBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // Checked first, so if both children are missing the message names recyclerVideos.
            id = R.id.recyclerVideos;
            RecyclerView recyclerVideos = ViewBindings.findChildViewById(rootView, id);
            if (recyclerVideos == null) {
                break missingId;
            }

            id = R.id.youtubeVideos;
            YouTubePlayerView youtubeVideos = ViewBindings.findChildViewById(rootView, id);
            if (youtubeVideos == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed in is not a
            // ConstraintLayout, even after both lookups succeed.
            return new FragmentVideosBinding((ConstraintLayout) rootView, recyclerVideos,
                    youtubeVideos);
        }
        // id holds whichever lookup failed, so a missing player view yields a message of the form
        // package:id/youtubeVideos.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
