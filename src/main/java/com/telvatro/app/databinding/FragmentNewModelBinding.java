/*
 * Gives typed access to the fragment_new_model layout: a root CoordinatorLayout and seven required
 * descendants, which are one ConstraintLayout, one nested CoordinatorLayout, one ImageView and
 * four TextViews. inflate builds the tree, and bind resolves each child by id in a fixed order.
 * bind returns a fully populated, immutable binding or throws a NullPointerException that names
 * the first id not found. Callers reach the top view through getRoot and the children through the
 * public final fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class FragmentNewModelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRegresar;

  /**
   * A CoordinatorLayout found inside the root CoordinatorLayout. The id lookup searches only the
   * root's descendants, so it never resolves to rootView itself.
   */
  @NonNull
  public final CoordinatorLayout containerNewModel;

  @NonNull
  public final ImageView imagePod;

  @NonNull
  public final TextView textChatNewModel;

  @NonNull
  public final TextView textHomeNewModel;

  @NonNull
  public final TextView textPlayerNewModel;

  @NonNull
  public final TextView textPod;

  private FragmentNewModelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintRegresar, @NonNull CoordinatorLayout containerNewModel,
      @NonNull ImageView imagePod, @NonNull TextView textChatNewModel,
      @NonNull TextView textHomeNewModel, @NonNull TextView textPlayerNewModel,
      @NonNull TextView textPod) {
    this.rootView = rootView;
    this.constraintRegresar = constraintRegresar;
    this.containerNewModel = containerNewModel;
    this.imagePod = imagePod;
    this.textChatNewModel = textChatNewModel;
    this.textHomeNewModel = textHomeNewModel;
    this.textPlayerNewModel = textPlayerNewModel;
    this.textPod = textPod;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation. Attaching is done
    // separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewModelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, so if both textHomeNewModel and textPod are missing, the
      // exception names textHomeNewModel only.
      id = R.id.constraintRegresar;
      ConstraintLayout constraintRegresar = ViewBindings.findChildViewById(rootView, id);
      if (constraintRegresar == null) {
        break missingId;
      }

      id = R.id.containerNewModel;
      CoordinatorLayout containerNewModel = ViewBindings.findChildViewById(rootView, id);
      if (containerNewModel == null) {
        break missingId;
      }

      id = R.id.imagePod;
      ImageView imagePod = ViewBindings.findChildViewById(rootView, id);
      if (imagePod == null) {
        break missingId;
      }

      id = R.id.textChatNewModel;
      // findChildViewById is generic, so the type check happens on this assignment: a view with
      // this id that is not a TextView throws ClassCastException.
      TextView textChatNewModel = ViewBindings.findChildViewById(rootView, id);
      if (textChatNewModel == null) {
        break missingId;
      }

      id = R.id.textHomeNewModel;
      TextView textHomeNewModel = ViewBindings.findChildViewById(rootView, id);
      if (textHomeNewModel == null) {
        break missingId;
      }

      id = R.id.textPlayerNewModel;
      TextView textPlayerNewModel = ViewBindings.findChildViewById(rootView, id);
      if (textPlayerNewModel == null) {
        break missingId;
      }

      id = R.id.textPod;
      TextView textPod = ViewBindings.findChildViewById(rootView, id);
      if (textPod == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentNewModelBinding((CoordinatorLayout) rootView, constraintRegresar,
          containerNewModel, imagePod, textChatNewModel, textHomeNewModel, textPlayerNewModel,
          textPod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
