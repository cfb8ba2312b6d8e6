/*
 * Binds the item_promotional layout, whose root is a CardView, to a holder that exposes that root
 * and the ImageView ivPromoImage. Inflating and binding an existing tree both finish in bind,
 * which throws as soon as the image is not found.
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

public final class ItemPromotionalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPromoImage;

  /**
   * Private, so instances come only from bind, after the image lookup has succeeded.
   */
  private ItemPromotionalBinding(@NonNull CardView rootView, @NonNull ImageView ivPromoImage) {
    this.rootView = rootView;
    this.ivPromoImage = ivPromoImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_ attributes on the CardView root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below and needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.item_promotional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivPromoImage;
      ImageView ivPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CardView.
      return new ItemPromotionalBinding((CardView) rootView, ivPromoImage);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
