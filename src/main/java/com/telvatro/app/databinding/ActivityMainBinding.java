package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

/**
 * Holds typed references to the views of the activity_main layout, including a nested binding
 * for the included player sheet.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomfragmentRadioBinding layoutBorromRadio;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: only bind builds it, after every required view is found.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomfragmentRadioBinding layoutBorromRadio, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutBorromRadio = layoutBorromRadio;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the DrawerLayout root and not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The view found here must be the RelativeLayout root of bottomfragment_radio, since the
      // nested bind casts it to that type.
      id = R.id.layoutBorromRadio;
      View layoutBorromRadio = ViewBindings.findChildViewById(rootView, id);
      if (layoutBorromRadio == null) {
        break missingId;
      }
      // A failure inside the included layout throws from BottomfragmentRadioBinding.bind itself.
      BottomfragmentRadioBinding binding_layoutBorromRadio =
          BottomfragmentRadioBinding.bind(layoutBorromRadio);

      // This is checked after the nested binding, so a fault inside the player sheet is reported
      // before a missing toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs activity_main's root to be a DrawerLayout; any other root throws
      // ClassCastException.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_layoutBorromRadio, toolbar);
    }
    // For example, a missing toolbar is reported as com.telvatro.app:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
