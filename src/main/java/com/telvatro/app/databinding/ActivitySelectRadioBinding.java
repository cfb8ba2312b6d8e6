/*
 * Binds the activity_select_radio layout: a ConstraintLayout root with two option cards, a logo
 * image, an image per option and two plain views. Instances come from inflate, which creates the
 * views and calls bind, or from bind on an existing root. bind requires all seven child IDs and
 * checks them in declaration order, stopping at the first that is absent. Nothing is stored beyond
 * the final view references set by the private constructor.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ActivitySelectRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardOption1;

  @NonNull
  public final CardView cardOption2;

  @NonNull
  public final ImageView imageLogoSelect;

  @NonNull
  public final ImageView imageOption1;

  @NonNull
  public final ImageView imageOption2;

  /**
   * Typed only as View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View viewAux1Select;

  @NonNull
  public final View viewAux2Select;

  private ActivitySelectRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardOption1, @NonNull CardView cardOption2,
      @NonNull ImageView imageLogoSelect, @NonNull ImageView imageOption1,
      @NonNull ImageView imageOption2, @NonNull View viewAux1Select, @NonNull View viewAux2Select) {
    this.rootView = rootView;
    this.cardOption1 = cardOption1;
    this.cardOption2 = cardOption2;
    this.imageLogoSelect = imageLogoSelect;
    this.imageOption1 = imageOption1;
    this.imageOption2 = imageOption2;
    this.viewAux1Select = viewAux1Select;
    this.viewAux2Select = viewAux2Select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the root returned is the layout's own, as bind
    // needs.
    View root = inflater.inflate(R.layout.activity_select_radio, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRadioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Seven checks follow in a fixed order; because id is reassigned before each, a layout
      // missing both cardOption2 and viewAux2Select reports only cardOption2.
      id = R.id.cardOption1;
      CardView cardOption1 = ViewBindings.findChildViewById(rootView, id);
      if (cardOption1 == null) {
        break missingId;
      }

      id = R.id.cardOption2;
      CardView cardOption2 = ViewBindings.findChildViewById(rootView, id);
      if (cardOption2 == null) {
        break missingId;
      }

      id = R.id.imageLogoSelect;
      ImageView imageLogoSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoSelect == null) {
        break missingId;
      }

      id = R.id.imageOption1;
      ImageView imageOption1 = ViewBindings.findChildViewById(rootView, id);
      if (imageOption1 == null) {
        break missingId;
      }

      id = R.id.imageOption2;
      ImageView imageOption2 = ViewBindings.findChildViewById(rootView, id);
      if (imageOption2 == null) {
        break missingId;
      }

      id = R.id.viewAux1Select;
      View viewAux1Select = ViewBindings.findChildViewById(rootView, id);
      if (viewAux1Select == null) {
        break missingId;
      }

      id = R.id.viewAux2Select;
      View viewAux2Select = ViewBindings.findChildViewById(rootView, id);
      if (viewAux2Select == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, since this cast is unchecked.
      return new ActivitySelectRadioBinding((ConstraintLayout) rootView, cardOption1, cardOption2,
          imageLogoSelect, imageOption1, imageOption2, viewAux1Select, viewAux2Select);
    }
    // Converts the numeric ID left in id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
