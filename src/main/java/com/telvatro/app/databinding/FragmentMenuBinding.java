/*
 * Binds the fragment_menu layout to seven TextView fields and a CoordinatorLayout root. inflate
 * creates the tree from that layout and passes its root to bind, while bind can also wrap a tree
 * that already exists. bind looks up the seven ids in a fixed order and builds the holder only
 * when all are present. Otherwise it throws NullPointerException naming the first absent id.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView textMenuCom;

  @NonNull
  public final TextView textMenuDj;

  @NonNull
  public final TextView textMenuMusica;

  @NonNull
  public final TextView textMenuProg;

  @NonNull
  public final TextView textMenuPubli;

  @NonNull
  public final TextView textMenuTv;

  @NonNull
  public final TextView textMenuVideo;

  /**
   * Private, so every instance comes from bind, which has already checked each of the seven
   * TextViews for null.
   */
  private FragmentMenuBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView textMenuCom,
      @NonNull TextView textMenuDj, @NonNull TextView textMenuMusica, @NonNull TextView textMenuProg,
      @NonNull TextView textMenuPubli, @NonNull TextView textMenuTv, @NonNull TextView textMenuVideo) {
    this.rootView = rootView;
    this.textMenuCom = textMenuCom;
    this.textMenuDj = textMenuDj;
    this.textMenuMusica = textMenuMusica;
    this.textMenuProg = textMenuProg;
    this.textMenuPubli = textMenuPubli;
    this.textMenuTv = textMenuTv;
    this.textMenuVideo = textMenuVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes have no parent to build layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root and not the parent.
    // The parent is used only for layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The resource ids here use underscores, such as text_menu_com, while the fields are
      // camelCase. Renaming an id in the layout therefore means changing both this lookup and the
      // field it fills.
      id = R.id.text_menu_com;
      TextView textMenuCom = ViewBindings.findChildViewById(rootView, id);
      if (textMenuCom == null) {
        break missingId;
      }

      id = R.id.text_menu_dj;
      TextView textMenuDj = ViewBindings.findChildViewById(rootView, id);
      if (textMenuDj == null) {
        break missingId;
      }

      id = R.id.text_menu_musica;
      TextView textMenuMusica = ViewBindings.findChildViewById(rootView, id);
      if (textMenuMusica == null) {
        break missingId;
      }

      id = R.id.text_menu_prog;
      TextView textMenuProg = ViewBindings.findChildViewById(rootView, id);
      if (textMenuProg == null) {
        break missingId;
      }

      id = R.id.text_menu_publi;
      TextView textMenuPubli = ViewBindings.findChildViewById(rootView, id);
      if (textMenuPubli == null) {
        break missingId;
      }

      id = R.id.text_menu_tv;
      TextView textMenuTv = ViewBindings.findChildViewById(rootView, id);
      if (textMenuTv == null) {
        break missingId;
      }

      id = R.id.text_menu_video;
      TextView textMenuVideo = ViewBindings.findChildViewById(rootView, id);
      if (textMenuVideo == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeed. The cast throws ClassCastException if the view
      // passed to bind is not a CoordinatorLayout.
      return new FragmentMenuBinding((CoordinatorLayout) rootView, textMenuCom, textMenuDj,
          textMenuMusica, textMenuProg, textMenuPubli, textMenuTv, textMenuVideo);
    }
    // For example, if text_menu_com and text_menu_dj are found but text_menu_musica is not, id
    // still holds R.id.text_menu_musica. The message then names that resource and not the ones
    // after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
