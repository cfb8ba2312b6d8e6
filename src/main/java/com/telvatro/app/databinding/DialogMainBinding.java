/*
 * Inflates or binds the dialog_main layout and exposes its close button, popup image and progress
 * bar as fields. Both inflate overloads end in bind, which looks up each child by id under the
 * root and stops at the first one absent, so a built binding holds only non-null views. The root
 * must be a CoordinatorLayout, and it doubles as coordinatorDialogMain.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class DialogMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton buttonCerrarDialogMain;

  /**
   * Same object as the root: bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorDialogMain;

  @NonNull
  public final ImageView ivPopup;

  @NonNull
  public final ProgressBar progressbarDialogMain;

  private DialogMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton buttonCerrarDialogMain,
      @NonNull CoordinatorLayout coordinatorDialogMain, @NonNull ImageView ivPopup,
      @NonNull ProgressBar progressbarDialogMain) {
    this.rootView = rootView;
    this.buttonCerrarDialogMain = buttonCerrarDialogMain;
    this.coordinatorDialogMain = coordinatorDialogMain;
    this.ivPopup = ivPopup;
    this.progressbarDialogMain = progressbarDialogMain;
  }

  @NonNull
  public static DialogMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so attaching happens once
    // below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message below.
    int id;
    // Lookups run in field order. For example, if the button is found but ivPopup is absent, the
    // break leaves id at R.id.ivPopup and the message names that view.
    missingId: {
      id = R.id.button_cerrar_dialog_main;
      AppCompatButton buttonCerrarDialogMain = ViewBindings.findChildViewById(rootView, id);
      if (buttonCerrarDialogMain == null) {
        break missingId;
      }

      // No lookup is needed here. A root that is not a CoordinatorLayout throws ClassCastException
      // at this point, before the remaining ids are checked.
      CoordinatorLayout coordinatorDialogMain = (CoordinatorLayout) rootView;

      id = R.id.ivPopup;
      ImageView ivPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivPopup == null) {
        break missingId;
      }

      id = R.id.progressbar_dialog_main;
      ProgressBar progressbarDialogMain = ViewBindings.findChildViewById(rootView, id);
      if (progressbarDialogMain == null) {
        break missingId;
      }

      return new DialogMainBinding((CoordinatorLayout) rootView, buttonCerrarDialogMain,
          coordinatorDialogMain, ivPopup, progressbarDialogMain);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
