/*
 * Inflates or binds the dialog_menu layout and hands its 21 child views to callers as final
 * fields: three ConstraintLayouts, six ImageViews, a NestedScrollView, ten TextViews and one plain
 * View. Each inflate overload produces the root view and passes it to bind. bind resolves the
 * children one by one by id and builds the binding only when every lookup succeeds. The root must
 * be a CoordinatorLayout and is kept privately, reached through getRoot. No field changes after
 * construction, so a binding stays tied to the view tree it was built from.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class DialogMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintFootter;

  @NonNull
  public final ConstraintLayout constraintMenu;

  @NonNull
  public final ConstraintLayout constraintRedesMenu;

  @NonNull
  public final ImageView imageFacebookMenu;

  @NonNull
  public final ImageView imageInstagramMenu;

  @NonNull
  public final ImageView imageLogoMenu;

  @NonNull
  public final ImageView imageMenuMenu;

  @NonNull
  public final ImageView imageWebMenu;

  @NonNull
  public final ImageView imageWhatsappMenu;

  @NonNull
  public final NestedScrollView nestedMenu;

  @NonNull
  public final TextView textAnunciosMenu;

  @NonNull
  public final TextView textChatMenu;

  @NonNull
  public final TextView textCopyRMenu;

  @NonNull
  public final TextView textFaceMenu;

  @NonNull
  public final TextView textInicioMenu;

  @NonNull
  public final TextView textInstaMenu;

  @NonNull
  public final TextView textOtrosMenu;

  @NonNull
  public final TextView textVideoM;

  @NonNull
  public final TextView textWebMenu;

  @NonNull
  public final TextView textWhatsMenu;

  @NonNull
  public final View viewLineMenu;

  /**
   * Private, so instances come only from bind, which calls it after all 21 lookups succeed. The
   * argument order here must match the call at the end of bind, since many parameters share a type
   * and a swap would still compile.
   */
  private DialogMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintFootter, @NonNull ConstraintLayout constraintMenu,
      @NonNull ConstraintLayout constraintRedesMenu, @NonNull ImageView imageFacebookMenu,
      @NonNull ImageView imageInstagramMenu, @NonNull ImageView imageLogoMenu,
      @NonNull ImageView imageMenuMenu, @NonNull ImageView imageWebMenu,
      @NonNull ImageView imageWhatsappMenu, @NonNull NestedScrollView nestedMenu,
      @NonNull TextView textAnunciosMenu, @NonNull TextView textChatMenu,
      @NonNull TextView textCopyRMenu, @NonNull TextView textFaceMenu,
      @NonNull TextView textInicioMenu, @NonNull TextView textInstaMenu,
      @NonNull TextView textOtrosMenu, @NonNull TextView textVideoM, @NonNull TextView textWebMenu,
      @NonNull TextView textWhatsMenu, @NonNull View viewLineMenu) {
    this.rootView = rootView;
    this.constraintFootter = constraintFootter;
    this.constraintMenu = constraintMenu;
    this.constraintRedesMenu = constraintRedesMenu;
    this.imageFacebookMenu = imageFacebookMenu;
    this.imageInstagramMenu = imageInstagramMenu;
    this.imageLogoMenu = imageLogoMenu;
    this.imageMenuMenu = imageMenuMenu;
    this.imageWebMenu = imageWebMenu;
    this.imageWhatsappMenu = imageWhatsappMenu;
    this.nestedMenu = nestedMenu;
    this.textAnunciosMenu = textAnunciosMenu;
    this.textChatMenu = textChatMenu;
    this.textCopyRMenu = textCopyRMenu;
    this.textFaceMenu = textFaceMenu;
    this.textInicioMenu = textInicioMenu;
    this.textInstaMenu = textInstaMenu;
    this.textOtrosMenu = textOtrosMenu;
    this.textVideoM = textVideoM;
    this.textWebMenu = textWebMenu;
    this.textWhatsMenu = textWhatsMenu;
    this.viewLineMenu = viewLineMenu;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to resolve against, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so attaching happens once
    // below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message below.
    int id;
    // Lookups follow the field order, and the first id not found stops the scan. For example, with
    // constraintMenu absent the message names constraintMenu, even if later views are missing too.
    missingId: {
      id = R.id.constraintFootter;
      // findChildViewById searches the whole subtree below the root, so a view placed inside
      // another container such as nestedMenu is found like a direct child. It returns null when no
      // descendant carries the id.
      ConstraintLayout constraintFootter = ViewBindings.findChildViewById(rootView, id);
      if (constraintFootter == null) {
        break missingId;
      }

      id = R.id.constraintMenu;
      ConstraintLayout constraintMenu = ViewBindings.findChildViewById(rootView, id);
      if (constraintMenu == null) {
        break missingId;
      }

      id = R.id.constraintRedesMenu;
      ConstraintLayout constraintRedesMenu = ViewBindings.findChildViewById(rootView, id);
      if (constraintRedesMenu == null) {
        break missingId;
      }

      // Assignment to the declared type casts the found view. A view with this id but of another
      // class throws ClassCastException instead of breaking out.
      id = R.id.imageFacebookMenu;
      ImageView imageFacebookMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageFacebookMenu == null) {
        break missingId;
      }

      id = R.id.imageInstagramMenu;
      ImageView imageInstagramMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageInstagramMenu == null) {
        break missingId;
      }

      id = R.id.imageLogoMenu;
      ImageView imageLogoMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoMenu == null) {
        break missingId;
      }

      id = R.id.imageMenuMenu;
      ImageView imageMenuMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenuMenu == null) {
        break missingId;
      }

      id = R.id.imageWebMenu;
      ImageView imageWebMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageWebMenu == null) {
        break missingId;
      }

      id = R.id.imageWhatsappMenu;
      ImageView imageWhatsappMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageWhatsappMenu == null) {
        break missingId;
      }

      id = R.id.nestedMenu;
      NestedScrollView nestedMenu = ViewBindings.findChildViewById(rootView, id);
      if (nestedMenu == null) {
        break missingId;
      }

      id = R.id.textAnunciosMenu;
      TextView textAnunciosMenu = ViewBindings.findChildViewById(rootView, id);
      if (textAnunciosMenu == null) {
        break missingId;
      }

      id = R.id.textChatMenu;
      TextView textChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (textChatMenu == null) {
        break missingId;
      }

      id = R.id.textCopyRMenu;
      TextView textCopyRMenu = ViewBindings.findChildViewById(rootView, id);
      if (textCopyRMenu == null) {
        break missingId;
      }

      id = R.id.textFaceMenu;
      TextView textFaceMenu = ViewBindings.findChildViewById(rootView, id);
      if (textFaceMenu == null) {
        break missingId;
      }

      id = R.id.textInicioMenu;
      TextView textInicioMenu = ViewBindings.findChildViewById(rootView, id);
      if (textInicioMenu == null) {
        break missingId;
      }

      id = R.id.textInstaMenu;
      TextView textInstaMenu = ViewBindings.findChildViewById(rootView, id);
      if (textInstaMenu == null) {
        break missingId;
      }

      id = R.id.textOtrosMenu;
      TextView textOtrosMenu = ViewBindings.findChildViewById(rootView, id);
      if (textOtrosMenu == null) {
        break missingId;
      }

      id = R.id.textVideoM;
      TextView textVideoM = ViewBindings.findChildViewById(rootView, id);
      if (textVideoM == null) {
        break missingId;
      }

      id = R.id.textWebMenu;
      TextView textWebMenu = ViewBindings.findChildViewById(rootView, id);
      if (textWebMenu == null) {
        break missingId;
      }

      id = R.id.textWhatsMenu;
      TextView textWhatsMenu = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsMenu == null) {
        break missingId;
      }

      id = R.id.viewLineMenu;
      // Declared as plain View, so any view class with this id is accepted.
      View viewLineMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMenu == null) {
        break missingId;
      }

      // Reached only after all 21 checks pass. The cast fails with ClassCastException if the
      // layout root is not a CoordinatorLayout, since no earlier step cast it.
      return new DialogMenuBinding((CoordinatorLayout) rootView, constraintFootter, constraintMenu,
          constraintRedesMenu, imageFacebookMenu, imageInstagramMenu, imageLogoMenu,
          imageMenuMenu, imageWebMenu, imageWhatsappMenu, nestedMenu, textAnunciosMenu,
          textChatMenu, textCopyRMenu, textFaceMenu, textInicioMenu, textInstaMenu, textOtrosMenu,
          textVideoM, textWebMenu, textWhatsMenu, viewLineMenu);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root that was passed to bind, typed as CoordinatorLayout.
    return rootView;
  }
}
