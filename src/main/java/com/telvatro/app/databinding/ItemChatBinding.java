/*
 * Holds typed references to one ImageView and two TextViews inside the item_chat layout, under a
 * ConstraintLayout root. An instance comes either from inflate, which always ends in bind, or from
 * calling bind on a root that is already inflated. bind looks the three children up in order and
 * throws a NullPointerException naming the first missing id. Every field is final and set once in
 * the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ItemChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageChat;

    @NonNull
    public final TextView textChat;

    @NonNull
    public final TextView textNombreChat;

    private ItemChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageChat,
            @NonNull TextView textChat, @NonNull TextView textNombreChat) {
        this.rootView = rootView;
        this.imageChat = imageChat;
        this.textChat = textChat;
        this.textNombreChat = textNombreChat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the result the layout's own root, not parent. The addView below is the only
        // attachment and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // Lookup order decides which id the error names. If both TextViews are missing,
            // imageChat is found first and textChat fails before textNombreChat is tried, so the
            // message names textChat.
            id = R.id.imageChat;
            ImageView imageChat = ViewBindings.findChildViewById(rootView, id);
            if (imageChat == null) {
                break missingId;
            }

            id = R.id.textChat;
            TextView textChat = ViewBindings.findChildViewById(rootView, id);
            if (textChat == null) {
                break missingId;
            }

            id = R.id.textNombreChat;
            TextView textNombreChat = ViewBindings.findChildViewById(rootView, id);
            if (textNombreChat == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the tree passed in does not have a
            // ConstraintLayout root.
            return new ItemChatBinding((ConstraintLayout) rootView, imageChat, textChat,
                    textNombreChat);
        }
        // id still refers to the lookup that broke out, so a missing textNombreChat gives a
        // message of the form package:id/textNombreChat.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
