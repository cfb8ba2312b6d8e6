/*
 * Wraps the views of the activity_tv_main layout so callers reach them through typed fields
 * instead of repeated id lookups. Either inflate method builds the view tree and hands it to bind.
 * bind finds each required child by id, fails on the first one that is absent, and otherwise calls
 * the private constructor. Callers that already hold an inflated tree can call bind directly. The
 * root CoordinatorLayout fills both rootView and coordinatorTvMain.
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

import com.telvatro.app.R;

public final class ActivityTvMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerTvMain;

  @NonNull
  public final CoordinatorLayout coordinatorTvMain;

  @NonNull
  public final Toolbar toolbarTvMain;

  private ActivityTvMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerTvMain, @NonNull CoordinatorLayout coordinatorTvMain,
      @NonNull Toolbar toolbarTvMain) {
    this.rootView = rootView;
    this.containerTvMain = containerTvMain;
    this.coordinatorTvMain = coordinatorTvMain;
    this.toolbarTvMain = toolbarTvMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the explicit addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tv_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.containerTvMain;
      CoordinatorLayout containerTvMain = ViewBindings.findChildViewById(rootView, id);
      if (containerTvMain == null) {
        break missingId;
      }

      // No lookup is made here because this view is the root itself, and the cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorTvMain = (CoordinatorLayout) rootView;

      id = R.id.toolbarTvMain;
      Toolbar toolbarTvMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvMain == null) {
        break missingId;
      }

      return new ActivityTvMainBinding((CoordinatorLayout) rootView, containerTvMain,
          coordinatorTvMain, toolbarTvMain);
    }
    // For example, with containerTvMain found but toolbarTvMain absent, id still holds
    // R.id.toolbarTvMain, so the message names the toolbar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
