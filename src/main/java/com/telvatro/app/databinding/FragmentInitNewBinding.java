/*
 * Binds the views of the fragment_init_new layout to typed final fields: thirty child views plus a
 * NestedScrollView root. The two inflate overloads create the tree and pass its root to bind,
 * while bind can also wrap a tree that already exists. bind looks up each id in a fixed order,
 * stops at the first one it cannot find and throws with that id's resource name. Only when every
 * lookup succeeds does it call the private constructor, so every public field of an instance it
 * returns refers to a real view. The holder keeps no other state.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvatro.app.R;

public final class FragmentInitNewBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot. bind casts the incoming view to
   * NestedScrollView, so the layout's root element must be that class or a subclass of it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnFaceRadioInit;

  @NonNull
  public final ImageView btnInstaRadioInit;

  @NonNull
  public final ImageView btnTiktokInit;

  @NonNull
  public final ImageView btnWebRadioInit;

  @NonNull
  public final ImageView btnWhatsRadioInit;

  @NonNull
  public final ImageView btnYoutubeRadioInit;

  @NonNull
  public final CardView cardProgInit;

  /**
   * Declared as ImageView, and bind casts the found view to that type, so the view with this id in
   * the layout must be an ImageView or a subclass of one.
   */
  @NonNull
  public final ImageView constraintHistorialInit;

  /**
   * A ConstraintLayout nested inside the tree, distinct from the root. The layout must declare it
   * as a ConstraintLayout or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout constraintVideos;

  @NonNull
  public final ImageView ivBackInit;

  @NonNull
  public final ImageView ivInit;

  @NonNull
  public final ImageView ivLogoInit;

  @NonNull
  public final ImageView ivRepInit;

  @NonNull
  public final LinearLayout linearOnlive;

  /**
   * LinearLayoutCompat is a separate class, not a subclass of LinearLayout. The view with this id
   * must therefore be declared as LinearLayoutCompat, unlike the two LinearLayout fields that
   * follow.
   */
  @NonNull
  public final LinearLayoutCompat llRedesInit;

  @NonNull
  public final LinearLayout llReprod;

  @NonNull
  public final LinearLayout llTvLive;

  @NonNull
  public final RecyclerView recyclerRankingInit;

  @NonNull
  public final RecyclerView recyclerVideosInit;

  @NonNull
  public final TextView textReprod;

  @NonNull
  public final TextView textTitNoticiasInit;

  @NonNull
  public final TextView textTitRankingInit;

  @NonNull
  public final TextView textTitRedesInit;

  @NonNull
  public final TextView textTitVideosInit;

  @NonNull
  public final TextView textTvLive;

  @NonNull
  public final TextView tvDescProgInit;

  @NonNull
  public final TextView tvHorarioInit;

  @NonNull
  public final TextView tvOnAirInit;

  @NonNull
  public final TextView tvTitleProgInit;

  @NonNull
  public final ViewPager2 viewpagerSlideInit;

  /**
   * The parameters are positional and many share a type. If two ImageView or TextView arguments
   * are swapped in the call inside bind, the code still compiles but the fields point at the wrong
   * views, so this order and the call's order must be kept in step.
   */
  private FragmentInitNewBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnFaceRadioInit, @NonNull ImageView btnInstaRadioInit,
      @NonNull ImageView btnTiktokInit, @NonNull ImageView btnWebRadioInit,
      @NonNull ImageView btnWhatsRadioInit, @NonNull ImageView btnYoutubeRadioInit,
      @NonNull CardView cardProgInit, @NonNull ImageView constraintHistorialInit,
      @NonNull ConstraintLayout constraintVideos, @NonNull ImageView ivBackInit,
      @NonNull ImageView ivInit, @NonNull ImageView ivLogoInit, @NonNull ImageView ivRepInit,
      @NonNull LinearLayout linearOnlive, @NonNull LinearLayoutCompat llRedesInit,
      @NonNull LinearLayout llReprod, @NonNull LinearLayout llTvLive,
      @NonNull RecyclerView recyclerRankingInit, @NonNull RecyclerView recyclerVideosInit,
      @NonNull TextView textReprod, @NonNull TextView textTitNoticiasInit,
      @NonNull TextView textTitRankingInit, @NonNull TextView textTitRedesInit,
      @NonNull TextView textTitVideosInit, @NonNull TextView textTvLive,
      @NonNull TextView tvDescProgInit, @NonNull TextView tvHorarioInit,
      @NonNull TextView tvOnAirInit, @NonNull TextView tvTitleProgInit,
      @NonNull ViewPager2 viewpagerSlideInit) {
    this.rootView = rootView;
    this.btnFaceRadioInit = btnFaceRadioInit;
    this.btnInstaRadioInit = btnInstaRadioInit;
    this.btnTiktokInit = btnTiktokInit;
    this.btnWebRadioInit = btnWebRadioInit;
    this.btnWhatsRadioInit = btnWhatsRadioInit;
    this.btnYoutubeRadioInit = btnYoutubeRadioInit;
    this.cardProgInit = cardProgInit;
    this.constraintHistorialInit = constraintHistorialInit;
    this.constraintVideos = constraintVideos;
    this.ivBackInit = ivBackInit;
    this.ivInit = ivInit;
    this.ivLogoInit = ivLogoInit;
    this.ivRepInit = ivRepInit;
    this.linearOnlive = linearOnlive;
    this.llRedesInit = llRedesInit;
    this.llReprod = llReprod;
    this.llTvLive = llTvLive;
    this.recyclerRankingInit = recyclerRankingInit;
    this.recyclerVideosInit = recyclerVideosInit;
    this.textReprod = textReprod;
    this.textTitNoticiasInit = textTitNoticiasInit;
    this.textTitRankingInit = textTitRankingInit;
    this.textTitRedesInit = textTitRedesInit;
    this.textTitVideosInit = textTitVideosInit;
    this.textTvLive = textTvLive;
    this.tvDescProgInit = tvDescProgInit;
    this.tvHorarioInit = tvHorarioInit;
    this.tvOnAirInit = tvOnAirInit;
    this.tvTitleProgInit = tvTitleProgInit;
    this.viewpagerSlideInit = viewpagerSlideInit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent and no attaching. The root's layout_* attributes then have
    // no parent from which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. If it attached, it would return the parent rather
    // than this layout's root, and bind would then search the wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_init_new, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // There are thirty lookups, run in the same order as the fields. id is overwritten just before
    // each search, so once the block is left it identifies the view that was absent.
    missingId: {
      id = R.id.btnFaceRadioInit;
      ImageView btnFaceRadioInit = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceRadioInit == null) {
        break missingId;
      }

      id = R.id.btnInstaRadioInit;
      ImageView btnInstaRadioInit = ViewBindings.findChildViewById(rootView, id);
      if (btnInstaRadioInit == null) {
        break missingId;
      }

      id = R.id.btnTiktokInit;
      ImageView btnTiktokInit = ViewBindings.findChildViewById(rootView, id);
      if (btnTiktokInit == null) {
        break missingId;
      }

      id = R.id.btnWebRadioInit;
      ImageView btnWebRadioInit = ViewBindings.findChildViewById(rootView, id);
      if (btnWebRadioInit == null) {
        break missingId;
      }

      id = R.id.btnWhatsRadioInit;
      ImageView btnWhatsRadioInit = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsRadioInit == null) {
        break missingId;
      }

      id = R.id.btnYoutubeRadioInit;
      ImageView btnYoutubeRadioInit = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutubeRadioInit == null) {
        break missingId;
      }

      id = R.id.cardProgInit;
      CardView cardProgInit = ViewBindings.findChildViewById(rootView, id);
      if (cardProgInit == null) {
        break missingId;
      }

      id = R.id.constraintHistorialInit;
      // The generic lookup returns whatever view carries this id and casts it to ImageView at this
      // assignment. A mismatched class fails with ClassCastException before the null check is
      // reached.
      ImageView constraintHistorialInit = ViewBindings.findChildViewById(rootView, id);
      if (constraintHistorialInit == null) {
        break missingId;
      }

      id = R.id.constraintVideos;
      ConstraintLayout constraintVideos = ViewBindings.findChildViewById(rootView, id);
      if (constraintVideos == null) {
        break missingId;
      }

      id = R.id.ivBackInit;
      ImageView ivBackInit = ViewBindings.findChildViewById(rootView, id);
      if (ivBackInit == null) {
        break missingId;
      }

      id = R.id.ivInit;
      ImageView ivInit = ViewBindings.findChildViewById(rootView, id);
      if (ivInit == null) {
        break missingId;
      }

      id = R.id.ivLogoInit;
      ImageView ivLogoInit = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoInit == null) {
        break missingId;
      }

      id = R.id.ivRepInit;
      ImageView ivRepInit = ViewBindings.findChildViewById(rootView, id);
      if (ivRepInit == null) {
        break missingId;
      }

      id = R.id.linearOnlive;
      LinearLayout linearOnlive = ViewBindings.findChildViewById(rootView, id);
      if (linearOnlive == null) {
        break missingId;
      }

      id = R.id.llRedesInit;
      LinearLayoutCompat llRedesInit = ViewBindings.findChildViewById(rootView, id);
      if (llRedesInit == null) {
        break missingId;
      }

      id = R.id.llReprod;
      LinearLayout llReprod = ViewBindings.findChildViewById(rootView, id);
      if (llReprod == null) {
        break missingId;
      }

      id = R.id.llTvLive;
      LinearLayout llTvLive = ViewBindings.findChildViewById(rootView, id);
      if (llTvLive == null) {
        break missingId;
      }

      id = R.id.recyclerRankingInit;
      RecyclerView recyclerRankingInit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRankingInit == null) {
        break missingId;
      }

      id = R.id.recyclerVideosInit;
      RecyclerView recyclerVideosInit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideosInit == null) {
        break missingId;
      }

      id = R.id.textReprod;
      TextView textReprod = ViewBindings.findChildViewById(rootView, id);
      if (textReprod == null) {
        break missingId;
      }

      id = R.id.textTitNoticiasInit;
      TextView textTitNoticiasInit = ViewBindings.findChildViewById(rootView, id);
      if (textTitNoticiasInit == null) {
        break missingId;
      }

      id = R.id.textTitRankingInit;
      TextView textTitRankingInit = ViewBindings.findChildViewById(rootView, id);
      if (textTitRankingInit == null) {
        break missingId;
      }

      id = R.id.textTitRedesInit;
      TextView textTitRedesInit = ViewBindings.findChildViewById(rootView, id);
      if (textTitRedesInit == null) {
        break missingId;
      }

      id = R.id.textTitVideosInit;
      TextView textTitVideosInit = ViewBindings.findChildViewById(rootView, id);
      if (textTitVideosInit == null) {
        break missingId;
      }

      id = R.id.textTvLive;
      TextView textTvLive = ViewBindings.findChildViewById(rootView, id);
      if (textTvLive == null) {
        break missingId;
      }

      id = R.id.tvDescProgInit;
      TextView tvDescProgInit = ViewBindings.findChildViewById(rootView, id);
      if (tvDescProgInit == null) {
        break missingId;
      }

      id = R.id.tvHorarioInit;
      TextView tvHorarioInit = ViewBindings.findChildViewById(rootView, id);
      if (tvHorarioInit == null) {
        break missingId;
      }

      id = R.id.tvOnAirInit;
      TextView tvOnAirInit = ViewBindings.findChildViewById(rootView, id);
      if (tvOnAirInit == null) {
        break missingId;
      }

      id = R.id.tvTitleProgInit;
      TextView tvTitleProgInit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProgInit == null) {
        break missingId;
      }

      id = R.id.viewpagerSlideInit;
      ViewPager2 viewpagerSlideInit = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSlideInit == null) {
        break missingId;
      }

      // Reached only after all thirty lookups return non-null views. The cast throws
      // ClassCastException if the view passed to bind is not a NestedScrollView.
      return new FragmentInitNewBinding((NestedScrollView) rootView, btnFaceRadioInit,
          btnInstaRadioInit, btnTiktokInit, btnWebRadioInit, btnWhatsRadioInit, btnYoutubeRadioInit,
          cardProgInit, constraintHistorialInit, constraintVideos, ivBackInit, ivInit, ivLogoInit,
          ivRepInit, linearOnlive, llRedesInit, llReprod, llTvLive, recyclerRankingInit,
          recyclerVideosInit, textReprod, textTitNoticiasInit, textTitRankingInit, textTitRedesInit,
          textTitVideosInit, textTvLive, tvDescProgInit, tvHorarioInit, tvOnAirInit,
          tvTitleProgInit, viewpagerSlideInit);
    }
    // For example, if every view up to btnWebRadioInit is found but btnWhatsRadioInit is missing,
    // id holds R.id.btnWhatsRadioInit here. The exception message then carries that resource's
    // full name, and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
