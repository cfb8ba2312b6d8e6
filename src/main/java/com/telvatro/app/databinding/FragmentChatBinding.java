/*
 * Inflates or binds the fragment_chat layout and exposes its login button, text field, floating
 * action button and RecyclerView. It also exposes constraintChat, which is the ConstraintLayout
 * root itself. bind resolves the four children by id in field order and stops at the first one
 * absent, reporting its resource name. Only when all four are present is the binding built, and
 * callers reach the root through either getRoot or constraintChat.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvatro.app.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLogin;

  /**
   * Always the same object as rootView, since bind assigns it from the root cast.
   */
  @NonNull
  public final ConstraintLayout constraintChat;

  @NonNull
  public final EditText editChat;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final RecyclerView recyclerChat;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonLogin,
      @NonNull ConstraintLayout constraintChat, @NonNull EditText editChat,
      @NonNull FloatingActionButton fabChat, @NonNull RecyclerView recyclerChat) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.constraintChat = constraintChat;
    this.editChat = editChat;
    this.fabChat = fabChat;
    this.recyclerChat = recyclerChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so attaching happens once
    // below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. A root that is not a
      // ConstraintLayout throws ClassCastException here, after buttonLogin was checked but before
      // editChat.
      ConstraintLayout constraintChat = (ConstraintLayout) rootView;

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

      id = R.id.recyclerChat;
      // A view with this id that is not a RecyclerView fails the assignment cast with
      // ClassCastException rather than breaking out.
      RecyclerView recyclerChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChat == null) {
        break missingId;
      }

      return new FragmentChatBinding((ConstraintLayout) rootView, buttonLogin, constraintChat,
          editChat, fabChat, recyclerChat);
    }
    // id holds the id of the first lookup that returned null, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
