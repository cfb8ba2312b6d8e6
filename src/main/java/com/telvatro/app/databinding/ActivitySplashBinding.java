/*
 * Binds the activity_splash layout, whose RelativeLayout root holds a background image, a logo, a
 * progress bar and a loading text. bind takes the root itself as RelativeLayout1, then looks up
 * the four children in order, throwing with the first missing ID's resource name. Both inflate
 * methods end in bind with the layout's own root.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout as getRoot; bind does not look it up by ID.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final ImageView imageFondoSplash;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvLoading;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull ImageView imageFondoSplash,
      @NonNull ImageView imgLogo, @NonNull ProgressBar progressBar1, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.imageFondoSplash = imageFondoSplash;
    this.imgLogo = imgLogo;
    this.progressBar1 = progressBar1;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Cast up front with no break, so a root of the wrong type throws ClassCastException before
      // any child is checked.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.imageFondoSplash;
      ImageView imageFondoSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageFondoSplash == null) {
        break missingId;
      }

      // Looks up img_logo; on failure the message names this resource ID, not the field name
      // imgLogo.
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, RelativeLayout1, imageFondoSplash,
          imgLogo, progressBar1, tvLoading);
    }
    // id holds the failing ID, for instance R.id.tv_loading when only the loading text is missing,
    // and getResourceName expands it to package:id/tv_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
