/*
 * Connects the item_videos layout to code. inflate builds one row and bind finds its two images,
 * two text views and a plain view, then the private constructor stores them. A list adapter can
 * call inflate with the RecyclerView as parent and attachToParent false, which gives the row
 * correct layout parameters without adding it. bind throws if any of the five is missing.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

/**
 * Holds typed references to the views of the item_videos layout.
 */
public final class ItemVideosBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, the row's own root, cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageItemVideo;

  @NonNull
  public final ImageView imagePlayVideo;

  @NonNull
  public final TextView textAutorVideos;

  @NonNull
  public final TextView textTitleVideos;

  /**
   * Declared as plain View, so any view type with this ID is accepted.
   */
  @NonNull
  public final View viewItemVideo;

  private ItemVideosBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageItemVideo,
      @NonNull ImageView imagePlayVideo, @NonNull TextView textAutorVideos,
      @NonNull TextView textTitleVideos, @NonNull View viewItemVideo) {
    this.rootView = rootView;
    this.imageItemVideo = imageItemVideo;
    this.imagePlayVideo = imagePlayVideo;
    this.textAutorVideos = textAutorVideos;
    this.textTitleVideos = textTitleVideos;
    this.viewItemVideo = viewItemVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the list as parent with false sizes the row from the parent's layout parameters; true
   * would add the row at once, which a RecyclerView row must not do.
   */
  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.item_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so after a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.imageItemVideo;
      ImageView imageItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageItemVideo == null) {
        break missingId;
      }

      id = R.id.imagePlayVideo;
      ImageView imagePlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayVideo == null) {
        break missingId;
      }

      id = R.id.textAutorVideos;
      TextView textAutorVideos = ViewBindings.findChildViewById(rootView, id);
      if (textAutorVideos == null) {
        break missingId;
      }

      id = R.id.textTitleVideos;
      TextView textTitleVideos = ViewBindings.findChildViewById(rootView, id);
      if (textTitleVideos == null) {
        break missingId;
      }

      id = R.id.viewItemVideo;
      View viewItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewItemVideo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast can still fail if the row's root
      // is not a LinearLayout.
      return new ItemVideosBinding((LinearLayout) rootView, imageItemVideo, imagePlayVideo,
          textAutorVideos, textTitleVideos, viewItemVideo);
    }
    // Converts the numeric ID into a readable name such as com.telvatro.app:id/imagePlayVideo for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
