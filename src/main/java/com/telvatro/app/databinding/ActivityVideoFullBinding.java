/*
 * Binds the activity_video_full layout, a ConstraintLayout root holding a single
 * YouTubePlayerView, to a typed field. The inflate overloads inflate the layout and pass the tree
 * to bind. bind looks up the player view by id and throws a NullPointerException naming that id if
 * it is absent.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.telvatro.app.R;

public final class ActivityVideoFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YouTubePlayerView youtubeVideosFull;

  private ActivityVideoFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull YouTubePlayerView youtubeVideosFull) {
    this.rootView = rootView;
    this.youtubeVideosFull = youtubeVideosFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here, and when attachToParent is true it
    // must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_video_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFullBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.youtubeVideosFull;
      YouTubePlayerView youtubeVideosFull = ViewBindings.findChildViewById(rootView, id);
      if (youtubeVideosFull == null) {
        break missingId;
      }

      // With one required view, the only failure id possible below is R.id.youtubeVideosFull,
      // while a root that is not a ConstraintLayout fails the cast instead.
      return new ActivityVideoFullBinding((ConstraintLayout) rootView, youtubeVideosFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
