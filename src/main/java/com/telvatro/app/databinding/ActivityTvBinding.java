/*
 * Binds the activity_tv layout, a FrameLayout root that contains a control frame, an exit image, a
 * play image and an ExoPlayer PlayerView. bind assigns the root itself to frameTv and looks up the
 * other four views by ID in order, so frameTv and getRoot refer to the same object. Any absent
 * child ends binding with a NullPointerException naming its resource.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.telvatro.app.R;

public final class ActivityTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameControlTv;

  @NonNull
  public final FrameLayout frameTv;

  @NonNull
  public final ImageView imageExitFull;

  @NonNull
  public final ImageView imagePlayTv;

  /**
   * ExoPlayer's PlayerView from the exoplayer2 UI library, found by the player_tv ID.
   */
  @NonNull
  public final PlayerView playerTv;

  private ActivityTvBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameControlTv,
      @NonNull FrameLayout frameTv, @NonNull ImageView imageExitFull,
      @NonNull ImageView imagePlayTv, @NonNull PlayerView playerTv) {
    this.rootView = rootView;
    this.frameControlTv = frameControlTv;
    this.frameTv = frameTv;
    this.imageExitFull = imageExitFull;
    this.imagePlayTv = imagePlayTv;
    this.playerTv = playerTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tv, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.frame_control_tv;
      FrameLayout frameControlTv = ViewBindings.findChildViewById(rootView, id);
      if (frameControlTv == null) {
        break missingId;
      }

      // Placed between lookups with no check: the root is cast directly, so a non-FrameLayout root
      // throws ClassCastException after frame_control_tv has already been found.
      FrameLayout frameTv = (FrameLayout) rootView;

      id = R.id.imageExitFull;
      ImageView imageExitFull = ViewBindings.findChildViewById(rootView, id);
      if (imageExitFull == null) {
        break missingId;
      }

      id = R.id.image_play_tv;
      ImageView imagePlayTv = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayTv == null) {
        break missingId;
      }

      id = R.id.player_tv;
      PlayerView playerTv = ViewBindings.findChildViewById(rootView, id);
      if (playerTv == null) {
        break missingId;
      }

      return new ActivityTvBinding((FrameLayout) rootView, frameControlTv, frameTv, imageExitFull,
          imagePlayTv, playerTv);
    }
    // id is the last ID attempted, for example R.id.player_tv when only the player is missing; its
    // resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
