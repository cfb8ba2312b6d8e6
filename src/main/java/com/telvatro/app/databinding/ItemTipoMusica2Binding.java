/*
 * Maps the item_tipo_musica_2 layout to a binding with its CardView root, a nested CardView, two
 * ImageViews, two TextViews and a plain View. Callers inflate through either overload or pass an
 * existing tree to bind. Both paths resolve the six children in bind, which throws on the first
 * absent one and otherwise calls the private constructor. Every field is final, so a binding keeps
 * the same views for its lifetime.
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

public final class ItemTipoMusica2Binding implements ViewBinding {
  /**
   * The root and cardImageItemTipoMusica are both CardViews but are separate views; getRoot
   * returns the outer one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardImageItemTipoMusica;

  @NonNull
  public final ImageView imageItemTipoMusica;

  @NonNull
  public final ImageView imagePlayItemTipoMusica;

  @NonNull
  public final TextView textDesItemTipoMusica;

  @NonNull
  public final TextView textTitItemTipoMusica;

  @NonNull
  public final View viewLineItemTipoMusica;

  /**
   * Arguments are positional, and pairs share a type (two ImageViews, two TextViews), so a swap in
   * the call at the end of bind would compile and silently misassign fields.
   */
  private ItemTipoMusica2Binding(@NonNull CardView rootView,
      @NonNull CardView cardImageItemTipoMusica, @NonNull ImageView imageItemTipoMusica,
      @NonNull ImageView imagePlayItemTipoMusica, @NonNull TextView textDesItemTipoMusica,
      @NonNull TextView textTitItemTipoMusica, @NonNull View viewLineItemTipoMusica) {
    this.rootView = rootView;
    this.cardImageItemTipoMusica = cardImageItemTipoMusica;
    this.imageItemTipoMusica = imageItemTipoMusica;
    this.imagePlayItemTipoMusica = imagePlayItemTipoMusica;
    this.textDesItemTipoMusica = textDesItemTipoMusica;
    this.textTitItemTipoMusica = textTitItemTipoMusica;
    this.viewLineItemTipoMusica = viewLineItemTipoMusica;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipoMusica2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipoMusica2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_tipo_musica_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipoMusica2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Field order decides which view the error names. For example, if imagePlayItemTipoMusica and
    // viewLineItemTipoMusica are both absent, only imagePlayItemTipoMusica is reported.
    missingId: {
      id = R.id.cardImageItemTipoMusica;
      CardView cardImageItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
      if (cardImageItemTipoMusica == null) {
        break missingId;
      }

      id = R.id.imageItemTipoMusica;
      ImageView imageItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
      if (imageItemTipoMusica == null) {
        break missingId;
      }

      id = R.id.imagePlayItemTipoMusica;
      ImageView imagePlayItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayItemTipoMusica == null) {
        break missingId;
      }

      id = R.id.textDesItemTipoMusica;
      TextView textDesItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
      if (textDesItemTipoMusica == null) {
        break missingId;
      }

      id = R.id.textTitItemTipoMusica;
      TextView textTitItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
      if (textTitItemTipoMusica == null) {
        break missingId;
      }

      id = R.id.viewLineItemTipoMusica;
      // Declared as plain View, so any widget class with this id passes.
      View viewLineItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
      if (viewLineItemTipoMusica == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CardView.
      return new ItemTipoMusica2Binding((CardView) rootView, cardImageItemTipoMusica,
          imageItemTipoMusica, imagePlayItemTipoMusica, textDesItemTipoMusica, textTitItemTipoMusica,
          viewLineItemTipoMusica);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
