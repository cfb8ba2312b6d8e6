/*
 * Connects the activity_noticia_det layout to code through the same three steps: inflate builds
 * the tree, bind looks up nine views beneath its root, and the private constructor stores them in
 * final fields. The header, three images, four text views and the WebView must all be present. If
 * any is absent, bind throws, so a caller never receives a binding with a null field.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

/**
 * Holds typed references to the views of the activity_noticia_det layout.
 */
public final class ActivityNoticiaDetBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTopNotDet;

  @NonNull
  public final ImageView imageBackNot;

  @NonNull
  public final ImageView imageNotDet;

  @NonNull
  public final ImageView imageShareNot;

  @NonNull
  public final TextView textAutorNotDet;

  @NonNull
  public final TextView textCatNotDet;

  @NonNull
  public final TextView textDateNotDet;

  @NonNull
  public final TextView textTitleNotDet;

  /**
   * The WebView is bound like the others; this class does no loading or setup on it.
   */
  @NonNull
  public final WebView webViewNot;

  /**
   * Takes views already found by bind; the constructor is private, so only bind creates an
   * instance and the non-null check lives there.
   */
  private ActivityNoticiaDetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTopNotDet, @NonNull ImageView imageBackNot,
      @NonNull ImageView imageNotDet, @NonNull ImageView imageShareNot,
      @NonNull TextView textAutorNotDet, @NonNull TextView textCatNotDet,
      @NonNull TextView textDateNotDet, @NonNull TextView textTitleNotDet,
      @NonNull WebView webViewNot) {
    this.rootView = rootView;
    this.constraintTopNotDet = constraintTopNotDet;
    this.imageBackNot = imageBackNot;
    this.imageNotDet = imageNotDet;
    this.imageShareNot = imageShareNot;
    this.textAutorNotDet = textAutorNotDet;
    this.textCatNotDet = textCatNotDet;
    this.textDateNotDet = textDateNotDet;
    this.textTitleNotDet = textTitleNotDet;
    this.webViewNot = webViewNot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the result is detached until the caller adds getRoot()
   * to a window or view.
   */
  @NonNull
  public static ActivityNoticiaDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is read only when attachToParent is true, and then a null parent fails at addView with
   * NullPointerException.
   */
  @NonNull
  public static ActivityNoticiaDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the ConstraintLayout root and not the parent.
    View root = inflater.inflate(R.layout.activity_noticia_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that has these IDs beneath it, including a tree already inflated elsewhere;
   * nothing is inflated here.
   */
  @NonNull
  public static ActivityNoticiaDetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order and stop at the first miss, so if textDateNotDet and webViewNot
    // are both absent, only textDateNotDet is named.
    missingId: {
      id = R.id.constraintTopNotDet;
      ConstraintLayout constraintTopNotDet = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopNotDet == null) {
        break missingId;
      }

      id = R.id.imageBackNot;
      ImageView imageBackNot = ViewBindings.findChildViewById(rootView, id);
      if (imageBackNot == null) {
        break missingId;
      }

      id = R.id.imageNotDet;
      ImageView imageNotDet = ViewBindings.findChildViewById(rootView, id);
      if (imageNotDet == null) {
        break missingId;
      }

      id = R.id.imageShareNot;
      ImageView imageShareNot = ViewBindings.findChildViewById(rootView, id);
      if (imageShareNot == null) {
        break missingId;
      }

      id = R.id.textAutorNotDet;
      TextView textAutorNotDet = ViewBindings.findChildViewById(rootView, id);
      if (textAutorNotDet == null) {
        break missingId;
      }

      id = R.id.textCatNotDet;
      TextView textCatNotDet = ViewBindings.findChildViewById(rootView, id);
      if (textCatNotDet == null) {
        break missingId;
      }

      id = R.id.textDateNotDet;
      TextView textDateNotDet = ViewBindings.findChildViewById(rootView, id);
      if (textDateNotDet == null) {
        break missingId;
      }

      id = R.id.textTitleNotDet;
      TextView textTitleNotDet = ViewBindings.findChildViewById(rootView, id);
      if (textTitleNotDet == null) {
        break missingId;
      }

      id = R.id.webViewNot;
      WebView webViewNot = ViewBindings.findChildViewById(rootView, id);
      if (webViewNot == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type raises ClassCastException only after all
      // nine children have been found.
      return new ActivityNoticiaDetBinding((ConstraintLayout) rootView, constraintTopNotDet,
          imageBackNot, imageNotDet, imageShareNot, textAutorNotDet, textCatNotDet, textDateNotDet,
          textTitleNotDet, webViewNot);
    }
    // id still holds the last ID tried, which is the missing one, and is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
