/*
 * Gives typed access to the fragment_player_new layout: a root ConstraintLayout, a
 * CoordinatorLayout, a PanoramaImageView from the com.gjiazhe panorama library, a plain View, and
 * a nested layout wrapped in its own BottomPlayerNewBinding. bind resolves each id in field order.
 * For the nested layout, bind hands the found view to BottomPlayerNewBinding.bind, so both
 * bindings are built in one pass. A missing outer id ends in a NullPointerException naming it.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gjiazhe.panoramaimageview.PanoramaImageView;
import com.telvatro.app.R;

public final class FragmentPlayerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorPlayerNew;

  /**
   * Holds the nested binding, not the raw view; its views are reached through that binding's
   * members.
   */
  @NonNull
  public final BottomPlayerNewBinding layoutPlayerNew;

  @NonNull
  public final PanoramaImageView panoramaImagePlayerNew;

  @NonNull
  public final View viewAuxPlayerNew;

  private FragmentPlayerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorPlayerNew,
      @NonNull BottomPlayerNewBinding layoutPlayerNew,
      @NonNull PanoramaImageView panoramaImagePlayerNew, @NonNull View viewAuxPlayerNew) {
    this.rootView = rootView;
    this.coordinatorPlayerNew = coordinatorPlayerNew;
    this.layoutPlayerNew = layoutPlayerNew;
    this.panoramaImagePlayerNew = panoramaImagePlayerNew;
    this.viewAuxPlayerNew = viewAuxPlayerNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.coordinatorPlayerNew;
      CoordinatorLayout coordinatorPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorPlayerNew == null) {
        break missingId;
      }

      id = R.id.layoutPlayerNew;
      // Found as a plain View because only its presence is checked here; typing is left to the
      // nested bind.
      View layoutPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerNew == null) {
        break missingId;
      }
      // Runs before panoramaImagePlayerNew and viewAuxPlayerNew are checked, so any exception from
      // the nested bind propagates out first and no FragmentPlayerNewBinding is created.
      BottomPlayerNewBinding binding_layoutPlayerNew = BottomPlayerNewBinding.bind(layoutPlayerNew);

      id = R.id.panoramaImagePlayerNew;
      PanoramaImageView panoramaImagePlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (panoramaImagePlayerNew == null) {
        break missingId;
      }

      id = R.id.viewAuxPlayerNew;
      View viewAuxPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (viewAuxPlayerNew == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentPlayerNewBinding((ConstraintLayout) rootView, coordinatorPlayerNew,
          binding_layoutPlayerNew, panoramaImagePlayerNew, viewAuxPlayerNew);
    }
    // Reached only through break, so this reports outer-layout ids; failures inside the nested
    // bind never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
