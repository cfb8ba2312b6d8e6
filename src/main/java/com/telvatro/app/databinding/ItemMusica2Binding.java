/*
 * Gives typed access to the views of the item_musica_2 layout, so callers do not have to look them
 * up again and again. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up seven required child views by id and stops at the first one that is absent. It then
 * hands the found views, with the root cast to CardView, to the private constructor. After that
 * the object only returns the same view instances and never searches the tree again.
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

public final class ItemMusica2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardImageItemMusica;

  @NonNull
  public final ImageView imageItemMusica;

  @NonNull
  public final ImageView imagePlayVideo;

  @NonNull
  public final TextView textDesItemMusica;

  @NonNull
  public final TextView textTitItemMusica;

  /**
   * Held as a plain View, so callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View viewItemVideo;

  @NonNull
  public final View viewLineItemMusica;

  /**
   * Private, so bind is the only way to get an instance, and bind null-checks every lookup first;
   * this is why each field can be marked NonNull.
   */
  private ItemMusica2Binding(@NonNull CardView rootView, @NonNull CardView cardImageItemMusica,
      @NonNull ImageView imageItemMusica, @NonNull ImageView imagePlayVideo,
      @NonNull TextView textDesItemMusica, @NonNull TextView textTitItemMusica,
      @NonNull View viewItemVideo, @NonNull View viewLineItemMusica) {
    this.rootView = rootView;
    this.cardImageItemMusica = cardImageItemMusica;
    this.imageItemMusica = imageItemMusica;
    this.imagePlayVideo = imagePlayVideo;
    this.textDesItemMusica = textDesItemMusica;
    this.textTitItemMusica = textTitItemMusica;
    this.viewItemVideo = viewItemVideo;
    this.viewLineItemMusica = viewLineItemMusica;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusica2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusica2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but the attach flag is false here. With
    // true, inflate would return the parent rather than the item root, and bind would then run on
    // the wrong view.
    View root = inflater.inflate(R.layout.item_musica_2, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusica2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if imagePlayVideo is absent, the two lookups before it succeed, id holds
    // R.id.imagePlayVideo, and the remaining lookups never run.
    missingId: {
      id = R.id.cardImageItemMusica;
      CardView cardImageItemMusica = ViewBindings.findChildViewById(rootView, id);
      if (cardImageItemMusica == null) {
        break missingId;
      }

      id = R.id.imageItemMusica;
      ImageView imageItemMusica = ViewBindings.findChildViewById(rootView, id);
      if (imageItemMusica == null) {
        break missingId;
      }

      id = R.id.imagePlayVideo;
      ImageView imagePlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayVideo == null) {
        break missingId;
      }

      id = R.id.textDesItemMusica;
      TextView textDesItemMusica = ViewBindings.findChildViewById(rootView, id);
      if (textDesItemMusica == null) {
        break missingId;
      }

      id = R.id.textTitItemMusica;
      TextView textTitItemMusica = ViewBindings.findChildViewById(rootView, id);
      if (textTitItemMusica == null) {
        break missingId;
      }

      id = R.id.viewItemVideo;
      View viewItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewItemVideo == null) {
        break missingId;
      }

      id = R.id.viewLineItemMusica;
      View viewLineItemMusica = ViewBindings.findChildViewById(rootView, id);
      if (viewLineItemMusica == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CardView.
      return new ItemMusica2Binding((CardView) rootView, cardImageItemMusica, imageItemMusica,
          imagePlayVideo, textDesItemMusica, textTitItemMusica, viewItemVideo, viewLineItemMusica);
    }
    // Turns the numeric id into its package:id/entry resource name, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
