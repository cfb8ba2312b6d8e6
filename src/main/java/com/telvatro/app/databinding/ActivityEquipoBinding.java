/*
 * Connects the activity_equipo layout to code. inflate expands the layout and passes its root to
 * bind, which finds five views under that root and hands them to the private constructor. A caller
 * either inflates a new tree or binds one already on screen. Each field is set once, and bind
 * throws rather than return a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

/**
 * Holds typed references to the views of the activity_equipo layout.
 */
public final class ActivityEquipoBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTopEquipo;

  @NonNull
  public final ImageView imageBackEquipo;

  @NonNull
  public final ImageView imagePersonEquipo;

  @NonNull
  public final RecyclerView recyclerEquipo;

  @NonNull
  public final TextView textNomEquipo;

  private ActivityEquipoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTopEquipo, @NonNull ImageView imageBackEquipo,
      @NonNull ImageView imagePersonEquipo, @NonNull RecyclerView recyclerEquipo,
      @NonNull TextView textNomEquipo) {
    this.rootView = rootView;
    this.constraintTopEquipo = constraintTopEquipo;
    this.imageBackEquipo = imageBackEquipo;
    this.imagePersonEquipo = imagePersonEquipo;
    this.recyclerEquipo = recyclerEquipo;
    this.textNomEquipo = textNomEquipo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new tree without a parent, so the caller must place getRoot() itself, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityEquipoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null because addView is called on it; with false,
   * parent only lends layout parameters to the inflated root.
   */
  @NonNull
  public static ActivityEquipoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the ConstraintLayout root and not the parent.
    View root = inflater.inflate(R.layout.activity_equipo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves this block with id still set to the view that failed; reaching the
    // return means all five were found.
    missingId: {
      id = R.id.constraintTopEquipo;
      ConstraintLayout constraintTopEquipo = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopEquipo == null) {
        break missingId;
      }

      id = R.id.imageBackEquipo;
      ImageView imageBackEquipo = ViewBindings.findChildViewById(rootView, id);
      if (imageBackEquipo == null) {
        break missingId;
      }

      id = R.id.imagePersonEquipo;
      ImageView imagePersonEquipo = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonEquipo == null) {
        break missingId;
      }

      id = R.id.recyclerEquipo;
      RecyclerView recyclerEquipo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEquipo == null) {
        break missingId;
      }

      id = R.id.textNomEquipo;
      TextView textNomEquipo = ViewBindings.findChildViewById(rootView, id);
      if (textNomEquipo == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivityEquipoBinding((ConstraintLayout) rootView, constraintTopEquipo,
          imageBackEquipo, imagePersonEquipo, recyclerEquipo, textNomEquipo);
    }
    // getResourceName gives the package:type/entry form, so a missing back image is reported as
    // com.telvatro.app:id/imageBackEquipo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
