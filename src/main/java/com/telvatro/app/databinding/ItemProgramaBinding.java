/*
 * Maps the item_programa layout to a binding that holds its ConstraintLayout root plus thirteen
 * child views: one CardView, three ConstraintLayouts, two ImageViews, five TextViews and two plain
 * Views. Callers either inflate the layout with one of the inflate overloads or pass an existing
 * view tree to bind. Both paths end in bind, which looks up each child by id, stops at the first
 * absent one and otherwise hands all of them to the private constructor. Every field is final and
 * set once, so a finished binding never changes.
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

public final class ItemProgramaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItemTimeProg;

  @NonNull
  public final ConstraintLayout constraintItemTimeProg;

  @NonNull
  public final ConstraintLayout constraintOnliveItemProg;

  @NonNull
  public final ConstraintLayout constraintTitItemProg;

  @NonNull
  public final ImageView imageItemTimeProg;

  @NonNull
  public final ImageView imageOnliveItemProg;

  @NonNull
  public final TextView textDescItemProg;

  @NonNull
  public final TextView textHoraItemProg;

  @NonNull
  public final TextView textItemTimeProg;

  @NonNull
  public final TextView textOnLiveItemProg;

  @NonNull
  public final TextView textTitItemProg;

  @NonNull
  public final View view1ItemTimeProg;

  @NonNull
  public final View view2ItemTimeProg;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional and several
   * share a type (five TextViews, three ConstraintLayouts), so a swapped pair in the call at the
   * end of bind would compile without error.
   */
  private ItemProgramaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardItemTimeProg, @NonNull ConstraintLayout constraintItemTimeProg,
      @NonNull ConstraintLayout constraintOnliveItemProg,
      @NonNull ConstraintLayout constraintTitItemProg, @NonNull ImageView imageItemTimeProg,
      @NonNull ImageView imageOnliveItemProg, @NonNull TextView textDescItemProg,
      @NonNull TextView textHoraItemProg, @NonNull TextView textItemTimeProg,
      @NonNull TextView textOnLiveItemProg, @NonNull TextView textTitItemProg,
      @NonNull View view1ItemTimeProg, @NonNull View view2ItemTimeProg) {
    this.rootView = rootView;
    this.cardItemTimeProg = cardItemTimeProg;
    this.constraintItemTimeProg = constraintItemTimeProg;
    this.constraintOnliveItemProg = constraintOnliveItemProg;
    this.constraintTitItemProg = constraintTitItemProg;
    this.imageItemTimeProg = imageItemTimeProg;
    this.imageOnliveItemProg = imageOnliveItemProg;
    this.textDescItemProg = textDescItemProg;
    this.textHoraItemProg = textHoraItemProg;
    this.textItemTimeProg = textItemTimeProg;
    this.textOnLiveItemProg = textOnLiveItemProg;
    this.textTitItemProg = textTitItemProg;
    this.view1ItemTimeProg = view1ItemTimeProg;
    this.view2ItemTimeProg = view2ItemTimeProg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout_ attributes are dropped, because the inflater has no
    // container to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done separately below, so parent
    // here only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_programa, parent, false);
    // attachToParent true with a null parent makes parent.addView throw a NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is declared outside this block so it still holds the last id tried when control leaves
    // early. The lookups run in field order, so if both textHoraItemProg and view2ItemTimeProg are
    // absent, the message names only textHoraItemProg.
    missingId: {
      id = R.id.cardItemTimeProg;
      // findChildViewById returns null when nothing matches. The result is cast to the local's
      // declared type, so a view that has the right id but a different class fails with
      // ClassCastException rather than reaching the null check.
      CardView cardItemTimeProg = ViewBindings.findChildViewById(rootView, id);
      if (cardItemTimeProg == null) {
        break missingId;
      }

      id = R.id.constraintItemTimeProg;
      ConstraintLayout constraintItemTimeProg = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemTimeProg == null) {
        break missingId;
      }

      id = R.id.constraintOnliveItemProg;
      ConstraintLayout constraintOnliveItemProg = ViewBindings.findChildViewById(rootView, id);
      if (constraintOnliveItemProg == null) {
        break missingId;
      }

      id = R.id.constraintTitItemProg;
      ConstraintLayout constraintTitItemProg = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitItemProg == null) {
        break missingId;
      }

      id = R.id.imageItemTimeProg;
      ImageView imageItemTimeProg = ViewBindings.findChildViewById(rootView, id);
      if (imageItemTimeProg == null) {
        break missingId;
      }

      id = R.id.imageOnliveItemProg;
      ImageView imageOnliveItemProg = ViewBindings.findChildViewById(rootView, id);
      if (imageOnliveItemProg == null) {
        break missingId;
      }

      id = R.id.textDescItemProg;
      TextView textDescItemProg = ViewBindings.findChildViewById(rootView, id);
      if (textDescItemProg == null) {
        break missingId;
      }

      id = R.id.textHoraItemProg;
      TextView textHoraItemProg = ViewBindings.findChildViewById(rootView, id);
      if (textHoraItemProg == null) {
        break missingId;
      }

      id = R.id.textItemTimeProg;
      TextView textItemTimeProg = ViewBindings.findChildViewById(rootView, id);
      if (textItemTimeProg == null) {
        break missingId;
      }

      id = R.id.textOnLiveItemProg;
      TextView textOnLiveItemProg = ViewBindings.findChildViewById(rootView, id);
      if (textOnLiveItemProg == null) {
        break missingId;
      }

      id = R.id.textTitItemProg;
      TextView textTitItemProg = ViewBindings.findChildViewById(rootView, id);
      if (textTitItemProg == null) {
        break missingId;
      }

      id = R.id.view1ItemTimeProg;
      // view1ItemTimeProg and view2ItemTimeProg are typed as plain View, so any widget carrying
      // these ids passes the lookup.
      View view1ItemTimeProg = ViewBindings.findChildViewById(rootView, id);
      if (view1ItemTimeProg == null) {
        break missingId;
      }

      id = R.id.view2ItemTimeProg;
      View view2ItemTimeProg = ViewBindings.findChildViewById(rootView, id);
      if (view2ItemTimeProg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemProgramaBinding((ConstraintLayout) rootView, cardItemTimeProg,
          constraintItemTimeProg, constraintOnliveItemProg, constraintTitItemProg,
          imageItemTimeProg, imageOnliveItemProg, textDescItemProg, textHoraItemProg,
          textItemTimeProg, textOnLiveItemProg, textTitItemProg, view1ItemTimeProg,
          view2ItemTimeProg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The local may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
