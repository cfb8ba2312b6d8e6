/*
 * Gives typed access to the fragment_promotional layout: a root ConstraintLayout with a
 * LinearLayout, a ProgressBar, a RecyclerView and two TextViews below it. Both inflate overloads
 * end in bind, which resolves the five ids in field order. bind either returns an immutable
 * binding with every field set or throws a NullPointerException naming the first missing id.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class FragmentPromotionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPromotional;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRetry;

  private FragmentPromotionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llError, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPromotional, @NonNull TextView tvError, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.llError = llError;
    this.progressBar = progressBar;
    this.rvPromotional = rvPromotional;
    this.tvError = tvError;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent adds the root with addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order decides the report: with progressBar and tvRetry both absent, the message names
      // progressBar, the earlier check.
      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPromotional;
      RecyclerView rvPromotional = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotional == null) {
        break missingId;
      }

      id = R.id.tvError;
      // The generic lookup casts on assignment, so a view under tvError that is not a TextView
      // throws ClassCastException here.
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentPromotionalBinding((ConstraintLayout) rootView, llError, progressBar,
          rvPromotional, tvError, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
