/*
 * Inflates or binds the fragment_chat_new layout. It carries the same login button, text field,
 * floating action button and RecyclerView ids as the fragment_chat binding, plus a nested
 * ConstraintLayout, an ImageView, two TextViews and buttonPlayPauseChat typed as an ImageView.
 * bind looks up the nine children by id in field order. It builds the binding only when all nine
 * are present, and otherwise throws with the first missing id's resource name. constraintChat is
 * the ConstraintLayout root itself, so rootView and constraintChat always refer to one view.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvatro.app.R;

public final class FragmentChatNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLogin;

  /**
   * Typed as ImageView, so the view with this id must be an ImageView or a subclass for bind's
   * assignment cast to pass.
   */
  @NonNull
  public final ImageView buttonPlayPauseChat;

  /**
   * Same object as rootView; bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout constraintChat;

  @NonNull
  public final ConstraintLayout constraintMinirepChat;

  @NonNull
  public final EditText editChat;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final ImageView imageMinirepChat;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final TextView textArtMinirepChat;

  @NonNull
  public final TextView textTitMinirepChat;

  /**
   * Private; bind passes the arguments in exactly this order. The two ConstraintLayout parameters
   * share a type, so swapping them would still compile.
   */
  private FragmentChatNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonLogin,
      @NonNull ImageView buttonPlayPauseChat, @NonNull ConstraintLayout constraintChat,
      @NonNull ConstraintLayout constraintMinirepChat, @NonNull EditText editChat,
      @NonNull FloatingActionButton fabChat, @NonNull ImageView imageMinirepChat,
      @NonNull RecyclerView recyclerChat, @NonNull TextView textArtMinirepChat,
      @NonNull TextView textTitMinirepChat) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonPlayPauseChat = buttonPlayPauseChat;
    this.constraintChat = constraintChat;
    this.constraintMinirepChat = constraintMinirepChat;
    this.editChat = editChat;
    this.fabChat = fabChat;
    this.imageMinirepChat = imageMinirepChat;
    this.recyclerChat = recyclerChat;
    this.textArtMinirepChat = textArtMinirepChat;
    this.textTitMinirepChat = textTitMinirepChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so attaching happens once
    // below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message below.
    int id;
    // Checks run in field order, with constraintChat skipped. If editChat and recyclerChat were
    // both absent, the break at editChat leaves id there and the message names only editChat.
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonPlayPauseChat;
      ImageView buttonPlayPauseChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayPauseChat == null) {
        break missingId;
      }

      // The root alias has no id check. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first two lookups passed.
      ConstraintLayout constraintChat = (ConstraintLayout) rootView;

      id = R.id.constraintMinirepChat;
      // This ConstraintLayout is a descendant found by id, distinct from constraintChat, which is
      // the root.
      ConstraintLayout constraintMinirepChat = ViewBindings.findChildViewById(rootView, id);
      if (constraintMinirepChat == null) {
        break missingId;
      }

      id = R.id.editChat;
      EditText editChat = ViewBindings.findChildViewById(rootView, id);
      if (editChat == null) {
        break missingId;
      }

      id = R.id.fabChat;
      FloatingActionButton fabChat = ViewBindings.findChildViewById(rootView, id);
      if (fabChat == null) {
        break missingId;
      }

      id = R.id.imageMinirepChat;
      ImageView imageMinirepChat = ViewBindings.findChildViewById(rootView, id);
      if (imageMinirepChat == null) {
        break missingId;
      }

      id = R.id.recyclerChat;
      RecyclerView recyclerChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChat == null) {
        break missingId;
      }

      id = R.id.textArtMinirepChat;
      TextView textArtMinirepChat = ViewBindings.findChildViewById(rootView, id);
      if (textArtMinirepChat == null) {
        break missingId;
      }

      id = R.id.textTitMinirepChat;
      TextView textTitMinirepChat = ViewBindings.findChildViewById(rootView, id);
      if (textTitMinirepChat == null) {
        break missingId;
      }

      return new FragmentChatNewBinding((ConstraintLayout) rootView, buttonLogin, buttonPlayPauseChat,
          constraintChat, constraintMinirepChat, editChat, fabChat, imageMinirepChat, recyclerChat,
          textArtMinirepChat, textTitMinirepChat);
    }
    // id still holds the failing lookup's id, which getResourceName turns into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
