/*
 * Binds the activity_vide_on_demand layout, whose root is a CoordinatorLayout, to four typed
 * fields: an app bar, a top ConstraintLayout, a nested CoordinatorLayout and an image. Both
 * inflate overloads inflate the layout and delegate to bind. bind checks the four ids in
 * declaration order and builds the binding only when all are found. The root view is kept
 * privately and exposed through getRoot.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvatro.app.R;

public final class ActivityVideOnDemandBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarVideo;

  @NonNull
  public final ConstraintLayout constraintTopInit;

  @NonNull
  public final CoordinatorLayout containerVideoOnDemand;

  @NonNull
  public final ImageView imagePersonInit;

  private ActivityVideOnDemandBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarVideo, @NonNull ConstraintLayout constraintTopInit,
      @NonNull CoordinatorLayout containerVideoOnDemand, @NonNull ImageView imagePersonInit) {
    this.rootView = rootView;
    this.appbarVideo = appbarVideo;
    this.constraintTopInit = constraintTopInit;
    this.containerVideoOnDemand = containerVideoOnDemand;
    this.imagePersonInit = imagePersonInit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is attached at most once, by
    // the addView below.
    View root = inflater.inflate(R.layout.activity_vide_on_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideOnDemandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if appbarVideo and constraintTopInit are found but containerVideoOnDemand is
      // absent, the break leaves id equal to R.id.containerVideoOnDemand and imagePersonInit is
      // never searched.
      id = R.id.appbarVideo;
      AppBarLayout appbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (appbarVideo == null) {
        break missingId;
      }

      id = R.id.constraintTopInit;
      ConstraintLayout constraintTopInit = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopInit == null) {
        break missingId;
      }

      id = R.id.containerVideoOnDemand;
      CoordinatorLayout containerVideoOnDemand = ViewBindings.findChildViewById(rootView, id);
      if (containerVideoOnDemand == null) {
        break missingId;
      }

      id = R.id.imagePersonInit;
      ImageView imagePersonInit = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonInit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout, and any other root type throws
      // ClassCastException here rather than a NullPointerException.
      return new ActivityVideOnDemandBinding((CoordinatorLayout) rootView, appbarVideo,
          constraintTopInit, containerVideoOnDemand, imagePersonInit);
    }
    // getResourceName turns the numeric id into its full package, type and name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
