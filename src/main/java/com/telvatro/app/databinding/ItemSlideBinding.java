/*
 * Binds the item_slide layout to a holder exposing its CardView root and the ImageView
 * imageItemSlide. Both inflate overloads finish in bind, which builds the binding only when the
 * image is present.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ItemSlideBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageItemSlide;

  /**
   * Private, so instances come only from bind after the lookup succeeds.
   */
  private ItemSlideBinding(@NonNull CardView rootView, @NonNull ImageView imageItemSlide) {
    this.rootView = rootView;
    this.imageItemSlide = imageItemSlide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the CardView root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is done below and needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageItemSlide;
      ImageView imageItemSlide = ViewBindings.findChildViewById(rootView, id);
      if (imageItemSlide == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CardView.
      return new ItemSlideBinding((CardView) rootView, imageItemSlide);
    }
    // The resource name of the missing id is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
