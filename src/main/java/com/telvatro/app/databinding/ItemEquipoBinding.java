/*
 * Holds typed references to the CardView root of the item_equipo layout and to its ImageView and
 * TextView. inflate always ends in bind. bind resolves the two children by id in order and throws
 * a NullPointerException naming the first missing one, so an instance never holds a null view.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ItemEquipoBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imageItemEquipo;

    @NonNull
    public final TextView textNomItemEquipo;

    private ItemEquipoBinding(@NonNull CardView rootView, @NonNull ImageView imageItemEquipo,
            @NonNull TextView textNomItemEquipo) {
        this.rootView = rootView;
        this.imageItemEquipo = imageItemEquipo;
        this.textNomItemEquipo = textNomItemEquipo;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEquipoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEquipoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root rather than parent; the addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_equipo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEquipoBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.imageItemEquipo;
            ImageView imageItemEquipo = ViewBindings.findChildViewById(rootView, id);
            if (imageItemEquipo == null) {
                break missingId;
            }

            id = R.id.textNomItemEquipo;
            TextView textNomItemEquipo = ViewBindings.findChildViewById(rootView, id);
            if (textNomItemEquipo == null) {
                break missingId;
            }

            // The root must be a CardView; any other root type fails here with ClassCastException.
            return new ItemEquipoBinding((CardView) rootView, imageItemEquipo, textNomItemEquipo);
        }
        // id is still the failed lookup, so a missing TextView yields a message of the form
        // package:id/textNomItemEquipo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
