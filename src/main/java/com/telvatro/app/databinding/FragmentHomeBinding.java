/*
 * Binds the views of the fragment_home layout to typed final fields, so callers reach twelve child
 * views and the ConstraintLayout root without doing their own lookups. Either inflate overload
 * builds the view tree from that layout and hands its root to bind; bind can also be called on its
 * own for a tree that already exists. bind looks up each required id in a fixed order and builds
 * the holder only when every view is found; otherwise it throws and names the first id it could
 * not find.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvatro.app.R;
import com.zhpan.indicator.IndicatorView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot; bind casts
   * the given view to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonPlayPauseHome;

  @NonNull
  public final CardView cardMinirepHome;

  @NonNull
  public final ImageView imageMinirepHome;

  @NonNull
  public final ImageButton imageNextHome;

  @NonNull
  public final ImageButton imagePrevHome;

  @NonNull
  public final ImageButton imageTimerHome;

  @NonNull
  public final ImageButton imageVolHome;

  @NonNull
  public final IndicatorView indicatorProgsHome;

  @NonNull
  public final RecyclerView recyclerNotHome;

  @NonNull
  public final TextView textArtMinirepHome;

  @NonNull
  public final TextView textTitMinirepHome;

  @NonNull
  public final ViewPager2 viewPager2ProgsHome;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null first.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonPlayPauseHome, @NonNull CardView cardMinirepHome,
      @NonNull ImageView imageMinirepHome, @NonNull ImageButton imageNextHome,
      @NonNull ImageButton imagePrevHome, @NonNull ImageButton imageTimerHome,
      @NonNull ImageButton imageVolHome, @NonNull IndicatorView indicatorProgsHome,
      @NonNull RecyclerView recyclerNotHome, @NonNull TextView textArtMinirepHome,
      @NonNull TextView textTitMinirepHome, @NonNull ViewPager2 viewPager2ProgsHome) {
    this.rootView = rootView;
    this.buttonPlayPauseHome = buttonPlayPauseHome;
    this.cardMinirepHome = cardMinirepHome;
    this.imageMinirepHome = imageMinirepHome;
    this.imageNextHome = imageNextHome;
    this.imagePrevHome = imagePrevHome;
    this.imageTimerHome = imageTimerHome;
    this.imageVolHome = imageVolHome;
    this.indicatorProgsHome = indicatorProgsHome;
    this.recyclerNotHome = recyclerNotHome;
    this.textArtMinirepHome = textArtMinirepHome;
    this.textTitMinirepHome = textTitMinirepHome;
    this.viewPager2ProgsHome = viewPager2ProgsHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the layout's root element have no parent to
    // build layout params from, and nothing is attached; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The parent is still
    // used to build the root's layout params, and attaching is done by hand below. Because of
    // this, bind receives the layout's own root and not the parent, which the inflater would
    // return if it attached.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so after a break id holds exactly the view that failed.
    // When several views are absent, the order of these steps decides which one is reported.
    missingId: {
      id = R.id.buttonPlayPauseHome;
      // findChildViewById is generic, so its result is cast to ImageView in this assignment. A
      // view of some other class with this id throws ClassCastException here and never reaches the
      // null check.
      ImageView buttonPlayPauseHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayPauseHome == null) {
        break missingId;
      }

      id = R.id.cardMinirepHome;
      CardView cardMinirepHome = ViewBindings.findChildViewById(rootView, id);
      if (cardMinirepHome == null) {
        break missingId;
      }

      id = R.id.imageMinirepHome;
      ImageView imageMinirepHome = ViewBindings.findChildViewById(rootView, id);
      if (imageMinirepHome == null) {
        break missingId;
      }

      id = R.id.imageNextHome;
      ImageButton imageNextHome = ViewBindings.findChildViewById(rootView, id);
      if (imageNextHome == null) {
        break missingId;
      }

      id = R.id.imagePrevHome;
      ImageButton imagePrevHome = ViewBindings.findChildViewById(rootView, id);
      if (imagePrevHome == null) {
        break missingId;
      }

      id = R.id.imageTimerHome;
      ImageButton imageTimerHome = ViewBindings.findChildViewById(rootView, id);
      if (imageTimerHome == null) {
        break missingId;
      }

      id = R.id.imageVolHome;
      ImageButton imageVolHome = ViewBindings.findChildViewById(rootView, id);
      if (imageVolHome == null) {
        break missingId;
      }

      id = R.id.indicatorProgsHome;
      IndicatorView indicatorProgsHome = ViewBindings.findChildViewById(rootView, id);
      if (indicatorProgsHome == null) {
        break missingId;
      }

      id = R.id.recyclerNotHome;
      RecyclerView recyclerNotHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotHome == null) {
        break missingId;
      }

      id = R.id.textArtMinirepHome;
      TextView textArtMinirepHome = ViewBindings.findChildViewById(rootView, id);
      if (textArtMinirepHome == null) {
        break missingId;
      }

      id = R.id.textTitMinirepHome;
      TextView textTitMinirepHome = ViewBindings.findChildViewById(rootView, id);
      if (textTitMinirepHome == null) {
        break missingId;
      }

      id = R.id.viewPager2ProgsHome;
      ViewPager2 viewPager2ProgsHome = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2ProgsHome == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, buttonPlayPauseHome,
          cardMinirepHome, imageMinirepHome, imageNextHome, imagePrevHome, imageTimerHome,
          imageVolHome, indicatorProgsHome, recyclerNotHome, textArtMinirepHome, textTitMinirepHome,
          viewPager2ProgsHome);
    }
    // For example, if buttonPlayPauseHome and cardMinirepHome are found but imageMinirepHome is
    // not, id still holds R.id.imageMinirepHome, so the message gives that resource's full name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
