/*
 * Gives typed access to the item_new_radio layout: a CoordinatorLayout root holding a single
 * PanoramaImageView. Both inflate overloads create the tree and pass it to bind. bind looks up
 * that one child, throws if it is missing, and otherwise builds the binding around the cast root.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gjiazhe.panoramaimageview.PanoramaImageView;
import com.telvatro.app.R;

public final class ItemNewRadioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PanoramaImageView panoramaImageNewRadio;

  private ItemNewRadioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PanoramaImageView panoramaImageNewRadio) {
    // Private constructor; bind has already checked panoramaImageNewRadio for null before calling
    // it.
    this.rootView = rootView;
    this.panoramaImageNewRadio = panoramaImageNewRadio;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false keeps inflate returning the item root rather
    // than the parent. Attaching, if asked, happens on the next line.
    View root = inflater.inflate(R.layout.item_new_radio, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required view, reaching the break always means id is
    // R.id.panoramaImageNewRadio.
    missingId: {
      id = R.id.panoramaImageNewRadio;
      PanoramaImageView panoramaImageNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (panoramaImageNewRadio == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a CoordinatorLayout.
      return new ItemNewRadioBinding((CoordinatorLayout) rootView, panoramaImageNewRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
