/*
 * Binds the bottom_chat layout, a CardView root, to its chat controls: a login button, a text
 * field, a floating action button, a RecyclerView and two TextViews. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up six child ids in field order and reuses the root
 * itself as cardChat. It either returns a complete binding or throws naming the first absent id.
 * Every public field is final and non-null once construction succeeds.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvatro.app.R;

public final class BottomChatBinding implements ViewBinding {
  /**
   * Same object as cardChat, kept separately so getRoot can return the root with its CardView
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final CardView cardChat;

  @NonNull
  public final EditText editChat;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final TextView textConectadoChat;

  @NonNull
  public final TextView textVivoChat;

  private BottomChatBinding(@NonNull CardView rootView, @NonNull Button buttonLogin,
      @NonNull CardView cardChat, @NonNull EditText editChat, @NonNull FloatingActionButton fabChat,
      @NonNull RecyclerView recyclerChat, @NonNull TextView textConectadoChat,
      @NonNull TextView textVivoChat) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.cardChat = cardChat;
    this.editChat = editChat;
    this.fabChat = fabChat;
    this.recyclerChat = recyclerChat;
    this.textConectadoChat = textConectadoChat;
    this.textVivoChat = textVivoChat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the layout use the parent's
    // params while attaching only on request, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      // The root doubles as cardChat, so it is cast rather than searched, and a root that is not a
      // CardView throws ClassCastException here.
      CardView cardChat = (CardView) rootView;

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
      RecyclerView recyclerChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChat == null) {
        break missingId;
      }

      id = R.id.textConectadoChat;
      TextView textConectadoChat = ViewBindings.findChildViewById(rootView, id);
      if (textConectadoChat == null) {
        break missingId;
      }

      id = R.id.textVivoChat;
      TextView textVivoChat = ViewBindings.findChildViewById(rootView, id);
      if (textVivoChat == null) {
        break missingId;
      }

      return new BottomChatBinding((CardView) rootView, buttonLogin, cardChat, editChat, fabChat,
          recyclerChat, textConectadoChat, textVivoChat);
    }
    // Example: if buttonLogin, editChat and fabChat are found but recyclerChat is absent, id is
    // R.id.recyclerChat here and the two TextViews are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
