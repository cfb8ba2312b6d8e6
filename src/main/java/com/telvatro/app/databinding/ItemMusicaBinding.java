/*
 * Gives typed access to the views of the item_musica layout, a CardView-rooted item with two play
 * icons, an image, two texts and a divider view. Both inflate overloads build the view tree and
 * hand its root to bind. bind resolves seven required children by id in a fixed order and throws
 * on the first one that is missing. The views it finds go into the private constructor. Every
 * public field is final, so a binding always refers to the views it was created with.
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

public final class ItemMusicaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardImageItemMusica;

  @NonNull
  public final ImageView imageItemMusica;

  /**
   * Separate field from imagePlayItemMusica below; the two are looked up under different ids, and
   * each must be present or bind fails.
   */
  @NonNull
  public final ImageView imagePlay2ItemMusica;

  @NonNull
  public final ImageView imagePlayItemMusica;

  @NonNull
  public final TextView textDesItemMusica;

  @NonNull
  public final TextView textTitItemMusica;

  /**
   * Held only as a View, so its concrete widget type is not visible through this field.
   */
  @NonNull
  public final View viewLineItemMusica;

  /**
   * Reachable only through bind, which guarantees that none of the seven child arguments is null.
   */
  private ItemMusicaBinding(@NonNull CardView rootView, @NonNull CardView cardImageItemMusica,
      @NonNull ImageView imageItemMusica, @NonNull ImageView imagePlay2ItemMusica,
      @NonNull ImageView imagePlayItemMusica, @NonNull TextView textDesItemMusica,
      @NonNull TextView textTitItemMusica, @NonNull View viewLineItemMusica) {
    this.rootView = rootView;
    this.cardImageItemMusica = cardImageItemMusica;
    this.imageItemMusica = imageItemMusica;
    this.imagePlay2ItemMusica = imagePlay2ItemMusica;
    this.imagePlayItemMusica = imagePlayItemMusica;
    this.textDesItemMusica = textDesItemMusica;
    this.textTitItemMusica = textTitItemMusica;
    this.viewLineItemMusica = viewLineItemMusica;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until some caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent generate layout params while inflate still
    // returns the item root. With true, inflate would return the parent instead, and bind would
    // look for the ids in the wrong tree.
    View root = inflater.inflate(R.layout.item_musica, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so when a break jumps out, id still names the missing view.
    // For example, if cardImageItemMusica is absent, the very first check breaks and none of the
    // other six lookups run.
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

      id = R.id.imagePlay2ItemMusica;
      ImageView imagePlay2ItemMusica = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay2ItemMusica == null) {
        break missingId;
      }

      id = R.id.imagePlayItemMusica;
      ImageView imagePlayItemMusica = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayItemMusica == null) {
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

      id = R.id.viewLineItemMusica;
      View viewLineItemMusica = ViewBindings.findChildViewById(rootView, id);
      if (viewLineItemMusica == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a CardView.
      return new ItemMusicaBinding((CardView) rootView, cardImageItemMusica, imageItemMusica,
          imagePlay2ItemMusica, imagePlayItemMusica, textDesItemMusica, textTitItemMusica,
          viewLineItemMusica);
    }
    // Converts the int id into its package:id/entry name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
