/*
 * Gives typed access to the item_noticias layout: a CardView root that holds a nested CardView, an
 * image and three text views. Both inflate overloads inflate the layout and delegate to bind. bind
 * checks the five children in declaration order and throws on the first absent one. If all are
 * present, it builds the binding, which keeps those view references for its whole lifetime.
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

public final class ItemNoticiasBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardItemNot;

  @NonNull
  public final ImageView imageItemNot;

  @NonNull
  public final TextView text2ItemNot;

  @NonNull
  public final TextView text3ItemNot;

  @NonNull
  public final TextView textTitItemNot;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ItemNoticiasBinding(@NonNull CardView rootView, @NonNull CardView cardItemNot,
      @NonNull ImageView imageItemNot, @NonNull TextView text2ItemNot,
      @NonNull TextView text3ItemNot, @NonNull TextView textTitItemNot) {
    this.rootView = rootView;
    this.cardItemNot = cardItemNot;
    this.imageItemNot = imageItemNot;
    this.text2ItemNot = text2ItemNot;
    this.text3ItemNot = text3ItemNot;
    this.textTitItemNot = textTitItemNot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticiasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticiasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the parent so that layout params are built from it, but keeps attach false. This way
    // the returned view is the item root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_noticias, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticiasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each writes id first. So if text2ItemNot and text3ItemNot are
    // both missing, the break happens at text2ItemNot, and only that id is reported.
    missingId: {
      id = R.id.cardItemNot;
      CardView cardItemNot = ViewBindings.findChildViewById(rootView, id);
      if (cardItemNot == null) {
        break missingId;
      }

      id = R.id.imageItemNot;
      ImageView imageItemNot = ViewBindings.findChildViewById(rootView, id);
      if (imageItemNot == null) {
        break missingId;
      }

      id = R.id.text2ItemNot;
      TextView text2ItemNot = ViewBindings.findChildViewById(rootView, id);
      if (text2ItemNot == null) {
        break missingId;
      }

      id = R.id.text3ItemNot;
      TextView text3ItemNot = ViewBindings.findChildViewById(rootView, id);
      if (text3ItemNot == null) {
        break missingId;
      }

      id = R.id.textTitItemNot;
      TextView textTitItemNot = ViewBindings.findChildViewById(rootView, id);
      if (textTitItemNot == null) {
        break missingId;
      }

      // ClassCastException results if the root passed in is not a CardView.
      return new ItemNoticiasBinding((CardView) rootView, cardItemNot, imageItemNot, text2ItemNot,
          text3ItemNot, textTitItemNot);
    }
    // Resolves the failing id to its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
