/*
 * Holds typed references to two ImageViews and a TextView inside the item_more layout, under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks the three children up in a
 * fixed order and throws a NullPointerException naming the first missing id, so an instance always
 * carries every view.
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

public final class ItemMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageItemMore;

    @NonNull
    public final ImageView imageNextMore;

    @NonNull
    public final TextView textTitItemMore;

    private ItemMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageItemMore,
            @NonNull ImageView imageNextMore, @NonNull TextView textTitItemMore) {
        this.rootView = rootView;
        this.imageItemMore = imageItemMore;
        this.imageNextMore = imageNextMore;
        this.textTitItemMore = textTitItemMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root rather than parent; the manual addView below
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // The order of these lookups decides the error text. If imageNextMore and
            // textTitItemMore are both missing, the check on imageNextMore breaks out first, so
            // the message names imageNextMore.
            id = R.id.imageItemMore;
            ImageView imageItemMore = ViewBindings.findChildViewById(rootView, id);
            if (imageItemMore == null) {
                break missingId;
            }

            id = R.id.imageNextMore;
            ImageView imageNextMore = ViewBindings.findChildViewById(rootView, id);
            if (imageNextMore == null) {
                break missingId;
            }

            id = R.id.textTitItemMore;
            TextView textTitItemMore = ViewBindings.findChildViewById(rootView, id);
            if (textTitItemMore == null) {
                break missingId;
            }

            // Throws ClassCastException if the supplied root is not a ConstraintLayout, after all
            // three lookups have passed.
            return new ItemMoreBinding((ConstraintLayout) rootView, imageItemMore, imageNextMore,
                    textTitItemMore);
        }
        // id still holds the failed lookup, so a missing title view gives a message of the form
        // package:id/textTitItemMore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
