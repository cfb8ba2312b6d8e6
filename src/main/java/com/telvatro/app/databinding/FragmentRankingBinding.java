/*
 * Binds the ranking screen layout, a scrolling root holding two lists, to typed fields. inflate
 * creates the tree and passes it to bind. bind requires both list views and throws, naming the
 * first missing ID, if either is absent.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class FragmentRankingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up first in bind, so if both lists are missing, this ID is the one reported.
   */
  @NonNull
  public final RecyclerView recyclerRankinkInit;

  @NonNull
  public final RecyclerView recyclerRankinkSecond;

  private FragmentRankingBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerRankinkInit, @NonNull RecyclerView recyclerRankinkSecond) {
    this.rootView = rootView;
    this.recyclerRankinkInit = recyclerRankinkInit;
    this.recyclerRankinkSecond = recyclerRankinkSecond;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root; the root is then added manually
    // when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and jumps to the throw; id still holds the ID whose lookup failed.
    missingId: {
      id = R.id.recyclerRankinkInit;
      RecyclerView recyclerRankinkInit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRankinkInit == null) {
        break missingId;
      }

      id = R.id.recyclerRankinkSecond;
      RecyclerView recyclerRankinkSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRankinkSecond == null) {
        break missingId;
      }

      // Throws a ClassCastException here if the bound root is not a NestedScrollView, even when
      // both lists were found.
      return new FragmentRankingBinding((NestedScrollView) rootView, recyclerRankinkInit,
          recyclerRankinkSecond);
    }
    // The message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
