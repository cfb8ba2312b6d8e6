/*
 * Gives typed access to the item_podcast layout: a CardView root holding a nested CardView, a
 * cover image, a play icon, two texts and a divider. Both inflate overloads build the tree and
 * hand it to bind. bind resolves the six children by id, in a fixed order, and throws on the first
 * absent one. If all are found, it passes them, with the cast root, to the private constructor.
 * The resulting fields are final and never refreshed.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ItemPodcastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A second CardView nested below the root and found by id, not the root itself.
   */
  @NonNull
  public final CardView cardImageItemPodcast;

  @NonNull
  public final ImageView imageItemPodcast;

  @NonNull
  public final ImageView imagePlayItemPodcast;

  @NonNull
  public final TextView textDesItemPodcast;

  @NonNull
  public final TextView textTitItemPodcast;

  /**
   * Typed only as View, so callers cast it if they need anything more specific.
   */
  @NonNull
  public final View viewLineItemPodcast;

  /**
   * Private, so bind is the sole creator, and each argument here has already passed a null check.
   */
  private ItemPodcastBinding(@NonNull CardView rootView, @NonNull CardView cardImageItemPodcast,
      @NonNull ImageView imageItemPodcast, @NonNull ImageView imagePlayItemPodcast,
      @NonNull TextView textDesItemPodcast, @NonNull TextView textTitItemPodcast,
      @NonNull View viewLineItemPodcast) {
    this.rootView = rootView;
    this.cardImageItemPodcast = cardImageItemPodcast;
    this.imageItemPodcast = imageItemPodcast;
    this.imagePlayItemPodcast = imagePlayItemPodcast;
    this.textDesItemPodcast = textDesItemPodcast;
    this.textTitItemPodcast = textTitItemPodcast;
    this.viewLineItemPodcast = viewLineItemPodcast;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it carries no container layout params until some caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but attach is false so that inflate returns the item
    // root; with true, bind would receive the parent.
    View root = inflater.inflate(R.layout.item_podcast, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break reports the first missing view. For example, if
    // imagePlayItemPodcast is absent, the two earlier lookups succeed, id holds
    // R.id.imagePlayItemPodcast, and the last three lookups never run.
    missingId: {
      id = R.id.cardImageItemPodcast;
      CardView cardImageItemPodcast = ViewBindings.findChildViewById(rootView, id);
      if (cardImageItemPodcast == null) {
        break missingId;
      }

      id = R.id.imageItemPodcast;
      ImageView imageItemPodcast = ViewBindings.findChildViewById(rootView, id);
      if (imageItemPodcast == null) {
        break missingId;
      }

      id = R.id.imagePlayItemPodcast;
      ImageView imagePlayItemPodcast = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayItemPodcast == null) {
        break missingId;
      }

      id = R.id.textDesItemPodcast;
      TextView textDesItemPodcast = ViewBindings.findChildViewById(rootView, id);
      if (textDesItemPodcast == null) {
        break missingId;
      }

      id = R.id.textTitItemPodcast;
      TextView textTitItemPodcast = ViewBindings.findChildViewById(rootView, id);
      if (textTitItemPodcast == null) {
        break missingId;
      }

      id = R.id.viewLineItemPodcast;
      View viewLineItemPodcast = ViewBindings.findChildViewById(rootView, id);
      if (viewLineItemPodcast == null) {
        break missingId;
      }

      // Throws ClassCastException when the root given to bind is not a CardView.
      return new ItemPodcastBinding((CardView) rootView, cardImageItemPodcast, imageItemPodcast,
          imagePlayItemPodcast, textDesItemPodcast, textTitItemPodcast, viewLineItemPodcast);
    }
    // Produces the package:id/entry name of the missing id, so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
