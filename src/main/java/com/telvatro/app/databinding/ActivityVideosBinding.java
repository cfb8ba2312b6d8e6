/*
 * Binds the activity_videos layout, with a CoordinatorLayout root, to its app bar, an inner
 * CoordinatorLayout and a Toolbar. inflate inflates the layout and defers to bind, which resolves
 * the three ids in field order and throws on the first one missing. bind alone suits a tree
 * inflated elsewhere. The instance holds only final references, so it keeps the views it was built
 * from and never looks them up again.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvatro.app.R;

public final class ActivityVideosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarVideo;

  @NonNull
  public final CoordinatorLayout containerVideos;

  @NonNull
  public final Toolbar toolbarVideo;

  private ActivityVideosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarVideo, @NonNull CoordinatorLayout containerVideos,
      @NonNull Toolbar toolbarVideo) {
    this.rootView = rootView;
    this.appbarVideo = appbarVideo;
    this.containerVideos = containerVideos;
    this.toolbarVideo = toolbarVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and their subtrees, so these ids must
      // belong to descendants, not to the root itself.
      id = R.id.appbarVideo;
      AppBarLayout appbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (appbarVideo == null) {
        break missingId;
      }

      id = R.id.containerVideos;
      CoordinatorLayout containerVideos = ViewBindings.findChildViewById(rootView, id);
      if (containerVideos == null) {
        break missingId;
      }

      id = R.id.toolbarVideo;
      Toolbar toolbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVideo == null) {
        break missingId;
      }

      return new ActivityVideosBinding((CoordinatorLayout) rootView, appbarVideo, containerVideos,
          toolbarVideo);
    }
    // Example: a layout with appbarVideo and containerVideos but no toolbarVideo reaches here with
    // id set to R.id.toolbarVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
