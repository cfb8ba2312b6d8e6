/*
 * Connects the bottomfragment_radio layout to code. ActivityMainBinding.bind passes the included
 * player view to bind here, and inflate can also build the layout on its own. bind looks up the
 * album art, the social buttons, the seek bar and time labels, the multiradio pager and the other
 * views under the root, and the private constructor stores them. If any required child is missing,
 * bind throws at once. Because the included view goes through this same bind, a missing player
 * view also stops ActivityMainBinding from being built.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;

import com.telvatro.app.R;

/**
 * Holds typed references to the views of the bottomfragment_radio layout, the player sheet of
 * activity_main.
 */
public final class BottomfragmentRadioBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind; getRoot returns it, and relativeRadioMain refers to the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView albumArt;

  @NonNull
  public final ImageView btnFaceRadio;

  @NonNull
  public final ImageView btnInstaRadio;

  @NonNull
  public final ImageView btnTiktok;

  @NonNull
  public final ImageView btnWebRadio;

  @NonNull
  public final ImageView btnWhatsRadio;

  @NonNull
  public final ImageView btnYoutubeRadio;

  @NonNull
  public final CoordinatorLayout coordinatorRadioMain;

  @NonNull
  public final CoordinatorLayout coordinatoSingleRadio;

  @NonNull
  public final ImageView imageFondoRadioMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llOnliveArt;

  /**
   * Not a separate view: bind fills it with the root itself, so changes made through it affect
   * getRoot() too.
   */
  @NonNull
  public final RelativeLayout relativeRadioMain;

  /**
   * Paired with txtCurrentTime and txtMaxTime in the same layout; this class only holds the
   * references and sets no range or listener.
   */
  @NonNull
  public final SeekBar simpleSeekBar;

  @NonNull
  public final TextView textReturnRadio;

  @NonNull
  public final TextView txtCurrentTime;

  @NonNull
  public final TextView txtMaxTime;

  /**
   * Declared as plain View, so whatever view carries this ID is accepted without a narrower type
   * check.
   */
  @NonNull
  public final View viewBackBottom;

  @NonNull
  public final View viewBackRadio;

  /**
   * The pager is stored without an adapter; filling it is left to whoever holds the binding.
   */
  @NonNull
  public final ViewPager2 viewpagerMultiradio;

  /**
   * Takes the root twice, once as rootView and once as relativeRadioMain, because bind passes the
   * same cast view for both.
   */
  private BottomfragmentRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView albumArt, @NonNull ImageView btnFaceRadio,
      @NonNull ImageView btnInstaRadio, @NonNull ImageView btnTiktok,
      @NonNull ImageView btnWebRadio, @NonNull ImageView btnWhatsRadio,
      @NonNull ImageView btnYoutubeRadio, @NonNull CoordinatorLayout coordinatorRadioMain,
      @NonNull CoordinatorLayout coordinatoSingleRadio, @NonNull ImageView imageFondoRadioMain,
      @NonNull ImageView ivClose, @NonNull LinearLayout llOnliveArt,
      @NonNull RelativeLayout relativeRadioMain, @NonNull SeekBar simpleSeekBar,
      @NonNull TextView textReturnRadio, @NonNull TextView txtCurrentTime,
      @NonNull TextView txtMaxTime, @NonNull View viewBackBottom, @NonNull View viewBackRadio,
      @NonNull ViewPager2 viewpagerMultiradio) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.btnFaceRadio = btnFaceRadio;
    this.btnInstaRadio = btnInstaRadio;
    this.btnTiktok = btnTiktok;
    this.btnWebRadio = btnWebRadio;
    this.btnWhatsRadio = btnWhatsRadio;
    this.btnYoutubeRadio = btnYoutubeRadio;
    this.coordinatorRadioMain = coordinatorRadioMain;
    this.coordinatoSingleRadio = coordinatoSingleRadio;
    this.imageFondoRadioMain = imageFondoRadioMain;
    this.ivClose = ivClose;
    this.llOnliveArt = llOnliveArt;
    this.relativeRadioMain = relativeRadioMain;
    this.simpleSeekBar = simpleSeekBar;
    this.textReturnRadio = textReturnRadio;
    this.txtCurrentTime = txtCurrentTime;
    this.txtMaxTime = txtMaxTime;
    this.viewBackBottom = viewBackBottom;
    this.viewBackRadio = viewBackRadio;
    this.viewpagerMultiradio = viewpagerMultiradio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached player sheet; nothing adds it to a parent until the caller does.
   */
  @NonNull
  public static BottomfragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomfragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the result the layout's own RelativeLayout root;
    // attaching by hand afterwards keeps that root for bind.
    View root = inflater.inflate(R.layout.bottomfragment_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also reached from ActivityMainBinding.bind, so an exception thrown here surfaces while the
   * main screen binding is built.
   */
  @NonNull
  public static BottomfragmentRadioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Checks run from albumArt to viewpagerMultiradio, and the first absent view ends the block
    // with id naming it.
    missingId: {
      id = R.id.albumArt;
      // findChildViewById is generic, so a view with this ID but of another class throws
      // ClassCastException at this assignment instead of reaching the missing-ID message.
      RoundedImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.btnFaceRadio;
      ImageView btnFaceRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceRadio == null) {
        break missingId;
      }

      id = R.id.btnInstaRadio;
      ImageView btnInstaRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnInstaRadio == null) {
        break missingId;
      }

      id = R.id.btnTiktok;
      ImageView btnTiktok = ViewBindings.findChildViewById(rootView, id);
      if (btnTiktok == null) {
        break missingId;
      }

      id = R.id.btnWebRadio;
      ImageView btnWebRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnWebRadio == null) {
        break missingId;
      }

      id = R.id.btnWhatsRadio;
      ImageView btnWhatsRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsRadio == null) {
        break missingId;
      }

      id = R.id.btnYoutubeRadio;
      ImageView btnYoutubeRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutubeRadio == null) {
        break missingId;
      }

      id = R.id.coordinatorRadioMain;
      CoordinatorLayout coordinatorRadioMain = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorRadioMain == null) {
        break missingId;
      }

      id = R.id.coordinatoSingleRadio;
      CoordinatorLayout coordinatoSingleRadio = ViewBindings.findChildViewById(rootView, id);
      if (coordinatoSingleRadio == null) {
        break missingId;
      }

      id = R.id.imageFondoRadioMain;
      ImageView imageFondoRadioMain = ViewBindings.findChildViewById(rootView, id);
      if (imageFondoRadioMain == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llOnliveArt;
      LinearLayout llOnliveArt = ViewBindings.findChildViewById(rootView, id);
      if (llOnliveArt == null) {
        break missingId;
      }

      // relativeRadioMain is the root cast, not a child lookup, so both hold the same view.
      RelativeLayout relativeRadioMain = (RelativeLayout) rootView;

      id = R.id.simpleSeekBar;
      SeekBar simpleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleSeekBar == null) {
        break missingId;
      }

      id = R.id.textReturnRadio;
      TextView textReturnRadio = ViewBindings.findChildViewById(rootView, id);
      if (textReturnRadio == null) {
        break missingId;
      }

      id = R.id.txtCurrentTime;
      TextView txtCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTime == null) {
        break missingId;
      }

      id = R.id.txtMaxTime;
      TextView txtMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxTime == null) {
        break missingId;
      }

      id = R.id.viewBackBottom;
      View viewBackBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBackBottom == null) {
        break missingId;
      }

      id = R.id.viewBackRadio;
      View viewBackRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewBackRadio == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, every required child exists and the binding can be
      // built.
      id = R.id.viewpagerMultiradio;
      ViewPager2 viewpagerMultiradio = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMultiradio == null) {
        break missingId;
      }

      // The second cast of rootView to RelativeLayout runs after all lookups, so a root of another
      // type fails here with ClassCastException.
      return new BottomfragmentRadioBinding((RelativeLayout) rootView, albumArt, btnFaceRadio,
          btnInstaRadio, btnTiktok, btnWebRadio, btnWhatsRadio, btnYoutubeRadio,
          coordinatorRadioMain, coordinatoSingleRadio, imageFondoRadioMain, ivClose, llOnliveArt,
          relativeRadioMain, simpleSeekBar, textReturnRadio, txtCurrentTime, txtMaxTime,
          viewBackBottom, viewBackRadio, viewpagerMultiradio);
    }
    // The resource name of the failing ID, for example com.telvatro.app:id/simpleSeekBar, is added
    // to the message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
