/*
 * Inflates or wraps the item_prog_home layout and returns typed references to its ConstraintLayout
 * root and its one ImageView, imageItemProgHome. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so no binding exists with a missing view.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ItemProgHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageItemProgHome;

  private ItemProgHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageItemProgHome) {
    this.rootView = rootView;
    this.imageItemProgHome = imageItemProgHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater with no container to build layout parameters from, so
    // layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards still lets parent supply layout
    // parameters; parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_prog_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageItemProgHome;
      ImageView imageItemProgHome = ViewBindings.findChildViewById(rootView, id);
      if (imageItemProgHome == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemProgHomeBinding((ConstraintLayout) rootView, imageItemProgHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
