/*
 * Holds typed references to the views of the activity_nuestras_paginas layout so an activity can
 * use them without its own ID lookups. Both inflate methods end in bind, and bind can also be
 * called on a root inflated elsewhere. bind checks five child IDs in a fixed order and builds the
 * object only when every one is found; otherwise it throws, naming the first absent ID. All fields
 * are final and are set once by the private constructor.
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

public final class ActivityNuestrasPaginasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTopPaginas;

  @NonNull
  public final ImageView imageBackPaginas;

  @NonNull
  public final ImageView imagePersonPaginas;

  @NonNull
  public final RecyclerView recyclerNuestrasPaginas;

  @NonNull
  public final TextView textNomPaginas;

  private ActivityNuestrasPaginasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTopPaginas, @NonNull ImageView imageBackPaginas,
      @NonNull ImageView imagePersonPaginas, @NonNull RecyclerView recyclerNuestrasPaginas,
      @NonNull TextView textNomPaginas) {
    this.rootView = rootView;
    this.constraintTopPaginas = constraintTopPaginas;
    this.imageBackPaginas = imageBackPaginas;
    this.imagePersonPaginas = imagePersonPaginas;
    this.recyclerNuestrasPaginas = recyclerNuestrasPaginas;
    this.textNomPaginas = textNomPaginas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNuestrasPaginasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNuestrasPaginasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout root itself rather than the
    // parent; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_nuestras_paginas, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNuestrasPaginasBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed; if
      // only the recycler is absent, the message names recyclerNuestrasPaginas.
      id = R.id.constraintTopPaginas;
      ConstraintLayout constraintTopPaginas = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopPaginas == null) {
        break missingId;
      }

      id = R.id.imageBackPaginas;
      ImageView imageBackPaginas = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPaginas == null) {
        break missingId;
      }

      id = R.id.imagePersonPaginas;
      ImageView imagePersonPaginas = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonPaginas == null) {
        break missingId;
      }

      id = R.id.recyclerNuestrasPaginas;
      RecyclerView recyclerNuestrasPaginas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNuestrasPaginas == null) {
        break missingId;
      }

      id = R.id.textNomPaginas;
      TextView textNomPaginas = ViewBindings.findChildViewById(rootView, id);
      if (textNomPaginas == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityNuestrasPaginasBinding((ConstraintLayout) rootView, constraintTopPaginas,
          imageBackPaginas, imagePersonPaginas, recyclerNuestrasPaginas, textNomPaginas);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
