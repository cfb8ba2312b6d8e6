/*
 * Binds the bottom_player_new layout, a ConstraintLayout root, to eighteen typed child views:
 * seven ImageViews, three nested ConstraintLayouts, four ImageButtons, a RecyclerView and three
 * TextViews. inflate inflates the layout and forwards the tree to bind. bind resolves each id in
 * the same order as the fields and constructor parameters and stops at the first absent one. Only
 * when all eighteen are found does the private constructor run, so a returned binding never holds
 * a null field. Views are resolved once, and the binding keeps those references without looking
 * them up again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class BottomPlayerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind is generic and unchecked, so if the view under this id is not an ImageView
   * the assignment there throws ClassCastException.
   */
  @NonNull
  public final ImageView buttonFacePlayerNew;

  @NonNull
  public final ImageView buttonInstaPlayerNew;

  /**
   * Declared as ImageView while the other playback controls below are ImageButton, so code using
   * it must not rely on ImageButton members.
   */
  @NonNull
  public final ImageView buttonPlayPausePlayer;

  @NonNull
  public final ImageView buttonTvPlayerNew;

  @NonNull
  public final ImageView buttonWebPlayerNew;

  @NonNull
  public final ImageView buttonWhatsPlayerNew;

  @NonNull
  public final ImageView buttonYouPlayerNew;

  /**
   * The three ConstraintLayout fields are descendants found by id, distinct from the root, which
   * is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintControlPlayerNew;

  @NonNull
  public final ConstraintLayout constraintPodcastPlayerNew;

  @NonNull
  public final ConstraintLayout constraintRedesPlayerNew;

  @NonNull
  public final ImageButton imageNextPlayer;

  @NonNull
  public final ImageButton imagePrevPlayer;

  @NonNull
  public final ImageButton imageTimerPlayer;

  @NonNull
  public final ImageButton imageVolPlayer;

  @NonNull
  public final RecyclerView recyclerPodcastPlayerNew;

  @NonNull
  public final TextView textArtPlayerNew;

  @NonNull
  public final TextView textPodcastPlayerNew;

  @NonNull
  public final TextView textTitPlayerNew;

  /**
   * Parameters follow the field order exactly, and since several share a type, swapping two
   * arguments of the same type would still compile and wire views to the wrong fields.
   */
  private BottomPlayerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonFacePlayerNew, @NonNull ImageView buttonInstaPlayerNew,
      @NonNull ImageView buttonPlayPausePlayer, @NonNull ImageView buttonTvPlayerNew,
      @NonNull ImageView buttonWebPlayerNew, @NonNull ImageView buttonWhatsPlayerNew,
      @NonNull ImageView buttonYouPlayerNew,
      @NonNull ConstraintLayout constraintControlPlayerNew,
      @NonNull ConstraintLayout constraintPodcastPlayerNew,
      @NonNull ConstraintLayout constraintRedesPlayerNew, @NonNull ImageButton imageNextPlayer,
      @NonNull ImageButton imagePrevPlayer, @NonNull ImageButton imageTimerPlayer,
      @NonNull ImageButton imageVolPlayer, @NonNull RecyclerView recyclerPodcastPlayerNew,
      @NonNull TextView textArtPlayerNew, @NonNull TextView textPodcastPlayerNew,
      @NonNull TextView textTitPlayerNew) {
    this.rootView = rootView;
    this.buttonFacePlayerNew = buttonFacePlayerNew;
    this.buttonInstaPlayerNew = buttonInstaPlayerNew;
    this.buttonPlayPausePlayer = buttonPlayPausePlayer;
    this.buttonTvPlayerNew = buttonTvPlayerNew;
    this.buttonWebPlayerNew = buttonWebPlayerNew;
    this.buttonWhatsPlayerNew = buttonWhatsPlayerNew;
    this.buttonYouPlayerNew = buttonYouPlayerNew;
    this.constraintControlPlayerNew = constraintControlPlayerNew;
    this.constraintPodcastPlayerNew = constraintPodcastPlayerNew;
    this.constraintRedesPlayerNew = constraintRedesPlayerNew;
    this.imageNextPlayer = imageNextPlayer;
    this.imagePrevPlayer = imagePrevPlayer;
    this.imageTimerPlayer = imageTimerPlayer;
    this.imageVolPlayer = imageVolPlayer;
    this.recyclerPodcastPlayerNew = recyclerPodcastPlayerNew;
    this.textArtPlayerNew = textArtPlayerNew;
    this.textPodcastPlayerNew = textPodcastPlayerNew;
    this.textTitPlayerNew = textTitPlayerNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for layout params but not attached by the
    // inflater, and addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_player_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPlayerNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in declaration order, from buttonFacePlayerNew down to textTitPlayerNew,
      // so an earlier absent view hides any later absent one from the error.
      id = R.id.buttonFacePlayerNew;
      ImageView buttonFacePlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacePlayerNew == null) {
        break missingId;
      }

      id = R.id.buttonInstaPlayerNew;
      ImageView buttonInstaPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstaPlayerNew == null) {
        break missingId;
      }

      id = R.id.buttonPlayPausePlayer;
      ImageView buttonPlayPausePlayer = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayPausePlayer == null) {
        break missingId;
      }

      id = R.id.buttonTvPlayerNew;
      ImageView buttonTvPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonTvPlayerNew == null) {
        break missingId;
      }

      id = R.id.buttonWebPlayerNew;
      ImageView buttonWebPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonWebPlayerNew == null) {
        break missingId;
      }

      id = R.id.buttonWhatsPlayerNew;
      ImageView buttonWhatsPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhatsPlayerNew == null) {
        break missingId;
      }

      id = R.id.buttonYouPlayerNew;
      ImageView buttonYouPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonYouPlayerNew == null) {
        break missingId;
      }

      // Each child's subtree is searched, so these ids may sit at any depth below the root, not
      // only as its direct children.
      id = R.id.constraintControlPlayerNew;
      ConstraintLayout constraintControlPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (constraintControlPlayerNew == null) {
        break missingId;
      }

      id = R.id.constraintPodcastPlayerNew;
      ConstraintLayout constraintPodcastPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (constraintPodcastPlayerNew == null) {
        break missingId;
      }

      id = R.id.constraintRedesPlayerNew;
      ConstraintLayout constraintRedesPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (constraintRedesPlayerNew == null) {
        break missingId;
      }

      // Example: if all ten views above are found but imageNextPlayer is absent, the break leaves
      // id at R.id.imageNextPlayer and the remaining seven lookups are skipped.
      id = R.id.imageNextPlayer;
      ImageButton imageNextPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imageNextPlayer == null) {
        break missingId;
      }

      id = R.id.imagePrevPlayer;
      ImageButton imagePrevPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imagePrevPlayer == null) {
        break missingId;
      }

      id = R.id.imageTimerPlayer;
      ImageButton imageTimerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imageTimerPlayer == null) {
        break missingId;
      }

      id = R.id.imageVolPlayer;
      ImageButton imageVolPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imageVolPlayer == null) {
        break missingId;
      }

      id = R.id.recyclerPodcastPlayerNew;
      RecyclerView recyclerPodcastPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPodcastPlayerNew == null) {
        break missingId;
      }

      id = R.id.textArtPlayerNew;
      TextView textArtPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (textArtPlayerNew == null) {
        break missingId;
      }

      id = R.id.textPodcastPlayerNew;
      TextView textPodcastPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (textPodcastPlayerNew == null) {
        break missingId;
      }

      // This is the last lookup, and reaching the return below means all eighteen ids resolved.
      id = R.id.textTitPlayerNew;
      TextView textTitPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (textTitPlayerNew == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here even when every child was found.
      return new BottomPlayerNewBinding((ConstraintLayout) rootView, buttonFacePlayerNew,
          buttonInstaPlayerNew, buttonPlayPausePlayer, buttonTvPlayerNew, buttonWebPlayerNew,
          buttonWhatsPlayerNew, buttonYouPlayerNew, constraintControlPlayerNew,
          constraintPodcastPlayerNew, constraintRedesPlayerNew, imageNextPlayer, imagePrevPlayer,
          imageTimerPlayer, imageVolPlayer, recyclerPodcastPlayerNew, textArtPlayerNew,
          textPodcastPlayerNew, textTitPlayerNew);
    }
    // The message carries the full resource name, so the missing view can be found in the layout
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
