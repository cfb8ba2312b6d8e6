/*
 * Binds the activity_quienes_somos layout: a ConstraintLayout root with a top ConstraintLayout,
 * two images and two text views. inflate creates the views and hands the root to bind, which looks
 * up the five children in a fixed order and builds the object only when all five exist. The first
 * absent child stops the search, and its resource name goes into the thrown NullPointerException.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ActivityQuienesSomosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTopQuienes;

  @NonNull
  public final ImageView imageBackQuienes;

  @NonNull
  public final ImageView imagePersonQuienes;

  @NonNull
  public final TextView textNomQuienes;

  @NonNull
  public final TextView textQuienesSomos;

  private ActivityQuienesSomosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTopQuienes, @NonNull ImageView imageBackQuienes,
      @NonNull ImageView imagePersonQuienes, @NonNull TextView textNomQuienes,
      @NonNull TextView textQuienesSomos) {
    this.rootView = rootView;
    this.constraintTopQuienes = constraintTopQuienes;
    this.imageBackQuienes = imageBackQuienes;
    this.imagePersonQuienes = imagePersonQuienes;
    this.textNomQuienes = textNomQuienes;
    this.textQuienesSomos = textQuienesSomos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuienesSomosBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no parent layout parameters and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuienesSomosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind requires; the
    // parent, when given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_quienes_somos, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuienesSomosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup writes id first, so if only textQuienesSomos is absent, the last check breaks
      // and the message names that ID.
      id = R.id.constraintTopQuienes;
      ConstraintLayout constraintTopQuienes = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopQuienes == null) {
        break missingId;
      }

      id = R.id.imageBackQuienes;
      ImageView imageBackQuienes = ViewBindings.findChildViewById(rootView, id);
      if (imageBackQuienes == null) {
        break missingId;
      }

      id = R.id.imagePersonQuienes;
      ImageView imagePersonQuienes = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonQuienes == null) {
        break missingId;
      }

      id = R.id.textNomQuienes;
      TextView textNomQuienes = ViewBindings.findChildViewById(rootView, id);
      if (textNomQuienes == null) {
        break missingId;
      }

      id = R.id.textQuienesSomos;
      TextView textQuienesSomos = ViewBindings.findChildViewById(rootView, id);
      if (textQuienesSomos == null) {
        break missingId;
      }

      // Cast to ConstraintLayout without a check; a root of another type throws
      // ClassCastException.
      return new ActivityQuienesSomosBinding((ConstraintLayout) rootView, constraintTopQuienes,
          imageBackQuienes, imagePersonQuienes, textNomQuienes, textQuienesSomos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
