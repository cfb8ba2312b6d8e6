/*
 * Binds the slide screen layout, a paging view with a page indicator, to typed fields. inflate
 * creates the tree and hands it to bind, which requires both views. A missing view stops bind with
 * an exception naming the first ID that was not found.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvatro.app.R;
import com.zhpan.indicator.IndicatorView;

public final class FragmentSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up before viewpagerSlide, so it is the one reported if both are missing.
   */
  @NonNull
  public final IndicatorView indicatorSlide;

  @NonNull
  public final ViewPager2 viewpagerSlide;

  private FragmentSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView indicatorSlide, @NonNull ViewPager2 viewpagerSlide) {
    this.rootView = rootView;
    this.indicatorSlide = indicatorSlide;
    this.viewpagerSlide = viewpagerSlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned. A manual addView follows
    // only when asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so the throw after the block names the view that broke out.
    missingId: {
      id = R.id.indicatorSlide;
      IndicatorView indicatorSlide = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSlide == null) {
        break missingId;
      }

      id = R.id.viewpagerSlide;
      ViewPager2 viewpagerSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSlide == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast after both lookups
      // succeed.
      return new FragmentSlideBinding((ConstraintLayout) rootView, indicatorSlide, viewpagerSlide);
    }
    // Resolves the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
