/*
 * Gives typed access to the item_podcast_new layout. It uses the same six child ids as the
 * item_podcast binding, but its root is a ConstraintLayout instead of a CardView. Both inflate
 * overloads inflate the layout and call bind. bind looks up each child in order and throws on the
 * first one missing. With all six present, it builds the binding around the root cast to
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ItemPodcastNewBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; the cast in bind requires it to be a ConstraintLayout, so this
   * binding cannot wrap a CardView-rooted item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only CardView here is this child, found by id inside the ConstraintLayout root.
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
   * Exposed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLineItemPodcast;

  /**
   * Private; only bind builds instances, after all six lookups have returned non-null views.
   */
  private ItemPodcastNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImageItemPodcast, @NonNull ImageView imageItemPodcast,
      @NonNull ImageView imagePlayItemPodcast, @NonNull TextView textDesItemPodcast,
      @NonNull TextView textTitItemPodcast, @NonNull View viewLineItemPodcast) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields layout params from the parent while still returning the
    // item root. This root is the view that bind must search.
    View root = inflater.inflate(R.layout.item_podcast_new, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned just before its lookup. If textDesItemPodcast is the first view missing,
    // the three lookups before it succeed, the break leaves id at R.id.textDesItemPodcast, and the
    // last two are skipped.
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

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemPodcastNewBinding((ConstraintLayout) rootView, cardImageItemPodcast,
          imageItemPodcast, imagePlayItemPodcast, textDesItemPodcast, textTitItemPodcast,
          viewLineItemPodcast);
    }
    // Resolves the missing id to its package:id/entry name, so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
