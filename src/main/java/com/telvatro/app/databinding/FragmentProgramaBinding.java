/*
 * Gives typed access to the fragment_programa layout, whose root is a CoordinatorLayout and whose
 * only bound child is recyclerPrograma. inflate builds the tree and calls bind. bind returns a
 * binding only when that RecyclerView is found and otherwise throws a NullPointerException naming
 * its id.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class FragmentProgramaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerPrograma;

  private FragmentProgramaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerPrograma) {
    this.rootView = rootView;
    this.recyclerPrograma = recyclerPrograma;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_programa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramaBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.recyclerPrograma;
      RecyclerView recyclerPrograma = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrograma == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other type throws ClassCastException.
      return new FragmentProgramaBinding((CoordinatorLayout) rootView, recyclerPrograma);
    }
    // With a single lookup, id here is always R.id.recyclerPrograma.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
