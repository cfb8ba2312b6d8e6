/*
 * Gives typed access to the item_not_home layout: an image and a title text under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and call bind. bind resolves
 * the two children by id and throws on the first one it cannot find. Otherwise it wraps the
 * children and the cast root in a new instance.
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

public final class ItemNotHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageItemNotHome;

  @NonNull
  public final TextView textTitNotHome;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither field can be null.
   */
  private ItemNotHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageItemNotHome, @NonNull TextView textTitNotHome) {
    this.rootView = rootView;
    this.imageItemNotHome = imageItemNotHome;
    this.textTitNotHome = textTitNotHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding the view happens separately, so that
    // inflate returns the item root for bind.
    View root = inflater.inflate(R.layout.item_not_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress: if imageItemNotHome is found but textTitNotHome is not, id
    // holds R.id.textTitNotHome when the break fires.
    missingId: {
      id = R.id.imageItemNotHome;
      ImageView imageItemNotHome = ViewBindings.findChildViewById(rootView, id);
      if (imageItemNotHome == null) {
        break missingId;
      }

      id = R.id.textTitNotHome;
      TextView textTitNotHome = ViewBindings.findChildViewById(rootView, id);
      if (textTitNotHome == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemNotHomeBinding((ConstraintLayout) rootView, imageItemNotHome, textTitNotHome);
    }
    // Looks up the readable package:id/entry name for the failing id, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
