/*
 * Binds the item_ranking_list layout to a holder exposing its CardView root and the
 * RoundedImageView imageItemImage. Both inflate overloads pass the new tree to bind, which builds
 * the binding only when the image is found and throws otherwise.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telvatro.app.R;

public final class ItemRankingListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView imageItemImage;

  /**
   * Private, so a binding exists only after bind has found the image.
   */
  private ItemRankingListBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView imageItemImage) {
    this.rootView = rootView;
    this.imageItemImage = imageItemImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_ attributes on the CardView root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done below and needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageItemImage;
      // A view with this id that is not a RoundedImageView fails the cast with ClassCastException.
      RoundedImageView imageItemImage = ViewBindings.findChildViewById(rootView, id);
      if (imageItemImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CardView.
      return new ItemRankingListBinding((CardView) rootView, imageItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
