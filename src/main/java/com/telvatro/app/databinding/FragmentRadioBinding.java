/*
 * Binds the views of the radio screen layout to typed fields so that callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate methods,
 * which pass the new view to bind, or call bind directly on a view they already inflated. bind
 * looks up every required view in a fixed order and stops at the first one that is missing,
 * throwing an exception that names its resource ID. Two views, albumArtBg and toolbar, are looked
 * up without a check, so they are the only fields that can be null. The root view is held
 * privately and returned by getRoot.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telvatro.app.R;

import eu.gsottbauer.equalizerview.EqualizerView;

/**
 * Holds fixed references to the views of one inflated fragment_radio tree; the constructor is
 * private, so instances come only from bind after its checks have passed.
 */
public final class FragmentRadioBinding implements ViewBinding {
  /**
   * Top view of the bound tree, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so a view of any class with this ID satisfies the lookup; callers
   * must cast it to use a more specific API.
   */
  @NonNull
  public final View albumArt;

  /**
   * Null whenever the bound tree has no view with this ID, because bind does not require it; check
   * before use.
   */
  @Nullable
  public final RoundedImageView albumArtBg;

  @NonNull
  public final TextView alreadyPlayingTooltip;

  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final ImageView btnInstagram;

  @NonNull
  public final FloatingActionButton btnPlayPause;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnWebsite;

  @NonNull
  public final ImageView btnWhatsapp;

  @NonNull
  public final RelativeLayout constraintRadioBottomMain;

  @NonNull
  public final CoordinatorLayout coordinatorContainerMenu;

  @NonNull
  public final EqualizerView equalizer;

  @NonNull
  public final RoundedImageView imageArrowtopRadio;

  @NonNull
  public final RoundedImageView imageBottomRadio;

  @NonNull
  public final ImageView imageFondoBottomRadio;

  @NonNull
  public final ImageView imageFondoRadio;

  @NonNull
  public final ImageView imagePlayRadio;

  @NonNull
  public final ImageButton imgTimer;

  @NonNull
  public final ImageButton imgVolume;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final MaterialRippleLayout layoutFacebook;

  @NonNull
  public final MaterialRippleLayout layoutInstagram;

  @NonNull
  public final MaterialRippleLayout layoutShare;

  @NonNull
  public final MaterialRippleLayout layoutWebsite;

  @NonNull
  public final MaterialRippleLayout layoutWhatsapp;

  @NonNull
  public final LinearLayout linearBottomRadio;

  @NonNull
  public final LinearLayout lytMetadata;

  @NonNull
  public final LinearLayout lytPlaybar;

  @NonNull
  public final TextView nowPlaying;

  @NonNull
  public final TextView nowPlayingTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textArtistaRadio;

  @NonNull
  public final TextView textCancionRadio;

  /**
   * Like albumArtBg, this is optional and is null when the bound tree lacks a toolbar ID.
   */
  @Nullable
  public final Toolbar toolbar;

  /**
   * Parameters follow the field order; bind is the only caller, and it passes null only for
   * albumArtBg and toolbar.
   */
  private FragmentRadioBinding(@NonNull RelativeLayout rootView, @NonNull View albumArt,
      @Nullable RoundedImageView albumArtBg, @NonNull TextView alreadyPlayingTooltip,
      @NonNull ImageView btnFacebook, @NonNull ImageView btnInstagram,
      @NonNull FloatingActionButton btnPlayPause, @NonNull ImageView btnShare,
      @NonNull ImageView btnWebsite, @NonNull ImageView btnWhatsapp,
      @NonNull RelativeLayout constraintRadioBottomMain,
      @NonNull CoordinatorLayout coordinatorContainerMenu, @NonNull EqualizerView equalizer,
      @NonNull RoundedImageView imageArrowtopRadio, @NonNull RoundedImageView imageBottomRadio,
      @NonNull ImageView imageFondoBottomRadio, @NonNull ImageView imageFondoRadio,
      @NonNull ImageView imagePlayRadio, @NonNull ImageButton imgTimer,
      @NonNull ImageButton imgVolume, @NonNull LinearLayout layoutAction,
      @NonNull MaterialRippleLayout layoutFacebook, @NonNull MaterialRippleLayout layoutInstagram,
      @NonNull MaterialRippleLayout layoutShare, @NonNull MaterialRippleLayout layoutWebsite,
      @NonNull MaterialRippleLayout layoutWhatsapp, @NonNull LinearLayout linearBottomRadio,
      @NonNull LinearLayout lytMetadata, @NonNull LinearLayout lytPlaybar,
      @NonNull TextView nowPlaying, @NonNull TextView nowPlayingTitle,
      @NonNull ProgressBar progressBar, @NonNull TextView textArtistaRadio,
      @NonNull TextView textCancionRadio, @Nullable Toolbar toolbar) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.albumArtBg = albumArtBg;
    this.alreadyPlayingTooltip = alreadyPlayingTooltip;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnPlayPause = btnPlayPause;
    this.btnShare = btnShare;
    this.btnWebsite = btnWebsite;
    this.btnWhatsapp = btnWhatsapp;
    this.constraintRadioBottomMain = constraintRadioBottomMain;
    this.coordinatorContainerMenu = coordinatorContainerMenu;
    this.equalizer = equalizer;
    this.imageArrowtopRadio = imageArrowtopRadio;
    this.imageBottomRadio = imageBottomRadio;
    this.imageFondoBottomRadio = imageFondoBottomRadio;
    this.imageFondoRadio = imageFondoRadio;
    this.imagePlayRadio = imagePlayRadio;
    this.imgTimer = imgTimer;
    this.imgVolume = imgVolume;
    this.layoutAction = layoutAction;
    this.layoutFacebook = layoutFacebook;
    this.layoutInstagram = layoutInstagram;
    this.layoutShare = layoutShare;
    this.layoutWebsite = layoutWebsite;
    this.layoutWhatsapp = layoutWhatsapp;
    this.linearBottomRadio = linearBottomRadio;
    this.lytMetadata = lytMetadata;
    this.lytPlaybar = lytPlaybar;
    this.nowPlaying = nowPlaying;
    this.nowPlayingTitle = nowPlayingTitle;
    this.progressBar = progressBar;
    this.textArtistaRadio = textArtistaRadio;
    this.textCancionRadio = textCancionRadio;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same object that was passed to bind, typed as RelativeLayout by the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container from which to build the root's layout
   * params, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns the layout's own root and not the
    // parent, which bind needs. Passing the parent still lets the inflater build layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if any required view is missing from the inflated layout.
    return bind(root);
  }

  /**
   * Checks the required IDs in the order they are listed, so when several views are missing, only
   * the first one in that order is reported.
   */
  @NonNull
  public static FragmentRadioBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed,
    // which the error message then names.
    int id;
    // Any break out of this block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.albumArt;
      // The search covers only the descendants of rootView and returns null when no view has the
      // ID.
      View albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.albumArt_bg;
      // No null check follows, so a missing view leaves null in the field instead of aborting the
      // bind.
      RoundedImageView albumArtBg = ViewBindings.findChildViewById(rootView, id);

      // Each remaining required view follows the same three steps: set id, look up the view, and
      // break on null. The assignment to id must come first, or a failure would report the
      // previous ID.
      id = R.id.already_playing_tooltip;
      TextView alreadyPlayingTooltip = ViewBindings.findChildViewById(rootView, id);
      if (alreadyPlayingTooltip == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      ImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_instagram;
      ImageView btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      FloatingActionButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_website;
      ImageView btnWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnWebsite == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ImageView btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.constraintRadioBottomMain;
      RelativeLayout constraintRadioBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintRadioBottomMain == null) {
        break missingId;
      }

      id = R.id.coordinator_container_menu;
      CoordinatorLayout coordinatorContainerMenu = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorContainerMenu == null) {
        break missingId;
      }

      id = R.id.equalizer;
      EqualizerView equalizer = ViewBindings.findChildViewById(rootView, id);
      if (equalizer == null) {
        break missingId;
      }

      id = R.id.image_arrowtop_radio;
      RoundedImageView imageArrowtopRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowtopRadio == null) {
        break missingId;
      }

      id = R.id.image_bottom_radio;
      RoundedImageView imageBottomRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomRadio == null) {
        break missingId;
      }

      id = R.id.image_fondo_bottom_radio;
      ImageView imageFondoBottomRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageFondoBottomRadio == null) {
        break missingId;
      }

      id = R.id.image_fondo_radio;
      ImageView imageFondoRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageFondoRadio == null) {
        break missingId;
      }

      id = R.id.image_play_radio;
      ImageView imagePlayRadio = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayRadio == null) {
        break missingId;
      }

      id = R.id.img_timer;
      ImageButton imgTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.img_volume;
      ImageButton imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_facebook;
      MaterialRippleLayout layoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebook == null) {
        break missingId;
      }

      id = R.id.layout_instagram;
      MaterialRippleLayout layoutInstagram = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstagram == null) {
        break missingId;
      }

      id = R.id.layout_share;
      MaterialRippleLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_website;
      MaterialRippleLayout layoutWebsite = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebsite == null) {
        break missingId;
      }

      id = R.id.layout_whatsapp;
      MaterialRippleLayout layoutWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsapp == null) {
        break missingId;
      }

      id = R.id.linear_bottom_radio;
      LinearLayout linearBottomRadio = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomRadio == null) {
        break missingId;
      }

      id = R.id.lyt_metadata;
      LinearLayout lytMetadata = ViewBindings.findChildViewById(rootView, id);
      if (lytMetadata == null) {
        break missingId;
      }

      id = R.id.lyt_playbar;
      LinearLayout lytPlaybar = ViewBindings.findChildViewById(rootView, id);
      if (lytPlaybar == null) {
        break missingId;
      }

      id = R.id.now_playing;
      TextView nowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (nowPlaying == null) {
        break missingId;
      }

      id = R.id.now_playing_title;
      TextView nowPlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_artista_radio;
      TextView textArtistaRadio = ViewBindings.findChildViewById(rootView, id);
      if (textArtistaRadio == null) {
        break missingId;
      }

      id = R.id.text_cancion_radio;
      TextView textCancionRadio = ViewBindings.findChildViewById(rootView, id);
      if (textCancionRadio == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.toolbar;
      // This is the last lookup, and its absence does not throw, so a tree that passed all the
      // required checks always reaches the return.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

      // Casts the root only after every required view is found. For example, a root that is a
      // LinearLayout with all the IDs present would fail here with a ClassCastException instead of
      // the missing-view exception.
      return new FragmentRadioBinding((RelativeLayout) rootView, albumArt, albumArtBg,
          alreadyPlayingTooltip, btnFacebook, btnInstagram, btnPlayPause, btnShare, btnWebsite,
          btnWhatsapp, constraintRadioBottomMain, coordinatorContainerMenu, equalizer,
          imageArrowtopRadio, imageBottomRadio, imageFondoBottomRadio, imageFondoRadio,
          imagePlayRadio, imgTimer, imgVolume, layoutAction, layoutFacebook, layoutInstagram,
          layoutShare, layoutWebsite, layoutWhatsapp, linearBottomRadio, lytMetadata, lytPlaybar,
          nowPlaying, nowPlayingTitle, progressBar, textArtistaRadio, textCancionRadio, toolbar);
    }
    // Turns the numeric ID into its full resource name. If btn_share is absent, for example, id
    // still equals R.id.btn_share, and the message ends in the package name followed by
    // ":id/btn_share".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the whole bind instead of returning a binding with null required fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
