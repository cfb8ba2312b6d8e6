/*
 * Binds the activity_programa layout, whose only bound view is its CoordinatorLayout root, so bind
 * needs no child lookups and cannot report a missing ID.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.telvatro.app.R;

public final class ActivityProgramaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as the root returned by getRoot; bind stores the root twice.
   */
  @NonNull
  public final CoordinatorLayout containerPrograma;

  private ActivityProgramaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerPrograma) {
    this.rootView = rootView;
    this.containerPrograma = containerPrograma;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_programa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramaBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below, since casting null succeeds, and
    // would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CoordinatorLayout.
    CoordinatorLayout containerPrograma = (CoordinatorLayout) rootView;

    return new ActivityProgramaBinding((CoordinatorLayout) rootView, containerPrograma);
  }
}
