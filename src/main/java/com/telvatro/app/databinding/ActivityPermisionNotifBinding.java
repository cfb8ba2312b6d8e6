/*
 * Gives typed access to seven views of the activity_permision_notif layout: two buttons, two
 * images, two texts and the root layout itself. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or from bind on a root they already hold. bind
 * looks up six child IDs in order and returns only when all six are found. The first one missing
 * ends the search with a NullPointerException naming it.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ActivityPermisionNotifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnActivar;

  @NonNull
  public final Button btnNoActivar;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Not looked up among the children: bind assigns the root view itself here, so main and getRoot
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityPermisionNotifBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnActivar, @NonNull Button btnNoActivar, @NonNull ImageView ivHeader,
      @NonNull ImageView ivNotification, @NonNull ConstraintLayout main,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActivar = btnActivar;
    this.btnNoActivar = btnNoActivar;
    this.ivHeader = ivHeader;
    this.ivNotification = ivNotification;
    this.main = main;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermisionNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermisionNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_permision_notif, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermisionNotifBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnActivar;
      Button btnActivar = ViewBindings.findChildViewById(rootView, id);
      if (btnActivar == null) {
        break missingId;
      }

      id = R.id.btnNoActivar;
      Button btnNoActivar = ViewBindings.findChildViewById(rootView, id);
      if (btnNoActivar == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // There is no lookup and no break here: the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException before the two text views are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPermisionNotifBinding((ConstraintLayout) rootView, btnActivar,
          btnNoActivar, ivHeader, ivNotification, main, tvDescription, tvTitle);
    }
    // id still holds the last ID tried, for example R.id.tvTitle when only the title is missing,
    // and getResourceName turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
