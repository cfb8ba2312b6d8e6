/*
 * A view binding for the tools_video layout: it holds typed references to the play button, the
 * full-screen button and the text view of that layout. Both inflate overloads inflate the layout
 * and then hand its root to bind. bind finds the three children by ID and wraps them with the
 * root. If any child is missing, bind throws instead of returning a partly built binding.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

/**
 * Holds typed references to the views of the tools_video layout.
 */
public final class ToolsVideoBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. The cast in bind means the layout's root must be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageFullscreen;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final TextView txtTV;

  private ToolsVideoBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imageFullscreen,
      @NonNull ImageView imagePlay, @NonNull TextView txtTV) {
    this.rootView = rootView;
    this.imageFullscreen = imageFullscreen;
    this.imagePlay = imagePlay;
    this.txtTV = txtTV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the CoordinatorLayout root and not the parent.
    View root = inflater.inflate(R.layout.tools_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was just
    // tried. The return below is then skipped and control falls through to the error path.
    missingId: {
      id = R.id.imageFullscreen;
      ImageView imageFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imageFullscreen == null) {
        break missingId;
      }

      id = R.id.imagePlay;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.txtTV;
      TextView txtTV = ViewBindings.findChildViewById(rootView, id);
      if (txtTV == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. If the root is not a CoordinatorLayout, this
      // cast throws ClassCastException.
      return new ToolsVideoBinding((CoordinatorLayout) rootView, imageFullscreen, imagePlay,
          txtTV);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
