/*
 * Gives typed access to the item_nuestras_paginas layout: two images and a title text under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds the three children by id and throws at the first one that is missing. It then constructs
 * the binding with the root cast to ConstraintLayout.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ItemNuestrasPaginasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageItemMore;

  @NonNull
  public final ImageView imageNextMore;

  @NonNull
  public final TextView textTitItemMore;

  /**
   * Private so that instances come only from bind, which has already null-checked all three views.
   */
  private ItemNuestrasPaginasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageItemMore, @NonNull ImageView imageNextMore,
      @NonNull TextView textTitItemMore) {
    this.rootView = rootView;
    this.imageItemMore = imageItemMore;
    this.imageNextMore = imageNextMore;
    this.textTitItemMore = textTitItemMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNuestrasPaginasBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNuestrasPaginasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attach stays false so that inflate returns the
    // item root. The optional attach follows below.
    View root = inflater.inflate(R.layout.item_nuestras_paginas, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNuestrasPaginasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup. For instance, if imageItemMore exists but imageNextMore
    // does not, the break leaves id at R.id.imageNextMore, and textTitItemMore is never searched.
    missingId: {
      id = R.id.imageItemMore;
      ImageView imageItemMore = ViewBindings.findChildViewById(rootView, id);
      if (imageItemMore == null) {
        break missingId;
      }

      id = R.id.imageNextMore;
      ImageView imageNextMore = ViewBindings.findChildViewById(rootView, id);
      if (imageNextMore == null) {
        break missingId;
      }

      id = R.id.textTitItemMore;
      TextView textTitItemMore = ViewBindings.findChildViewById(rootView, id);
      if (textTitItemMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a ConstraintLayout.
      return new ItemNuestrasPaginasBinding((ConstraintLayout) rootView, imageItemMore,
          imageNextMore, textTitItemMore);
    }
    // Maps the missing id to its resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
