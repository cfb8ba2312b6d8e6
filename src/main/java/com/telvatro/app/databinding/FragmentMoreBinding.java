/*
 * Gives typed access to the fragment_more layout: its root ConstraintLayout plus
 * constraintTopMore, imagePersonMore and recyclerMore. Both inflate overloads build the tree and
 * pass its root to bind. bind resolves each child by id and either returns a binding with every
 * field set or throws, naming the first id it could not find. Fields are final and set once in the
 * private constructor.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTopMore;

  @NonNull
  public final ImageView imagePersonMore;

  @NonNull
  public final RecyclerView recyclerMore;

  private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTopMore, @NonNull ImageView imagePersonMore,
      @NonNull RecyclerView recyclerMore) {
    this.rootView = rootView;
    this.constraintTopMore = constraintTopMore;
    this.imagePersonMore = imagePersonMore;
    this.recyclerMore = recyclerMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent only supplies layout params. Attaching happens
    // through addView below, and passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.constraintTopMore;
      ConstraintLayout constraintTopMore = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopMore == null) {
        break missingId;
      }

      id = R.id.imagePersonMore;
      ImageView imagePersonMore = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonMore == null) {
        break missingId;
      }

      id = R.id.recyclerMore;
      RecyclerView recyclerMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMore == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentMoreBinding((ConstraintLayout) rootView, constraintTopMore,
          imagePersonMore, recyclerMore);
    }
    // id still holds the failed lookup, so a missing imagePersonMore yields a message ending in
    // id/imagePersonMore, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
