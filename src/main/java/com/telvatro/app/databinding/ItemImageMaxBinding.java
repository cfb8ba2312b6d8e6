/*
 * Binds the item_image_max layout: a CardView root wrapping one ImageView. bind finds that child
 * by id, or throws a NullPointerException carrying its resource name, so a constructed instance
 * has both references set.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ItemImageMaxBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imageItemImageMax;

    private ItemImageMaxBinding(@NonNull CardView rootView,
            @NonNull ImageView imageItemImageMax) {
        this.rootView = rootView;
        this.imageItemImageMax = imageItemImageMax;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageMaxBinding inflate(@NonNull LayoutInflater inflater) {
        // Called without a parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageMaxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the inflated root itself instead of parent; parent must be non-null when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.item_image_max, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageMaxBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.imageItemImageMax;
            ImageView imageItemImageMax = ViewBindings.findChildViewById(rootView, id);
            // The only lookup, so every failure from this method names imageItemImageMax.
            if (imageItemImageMax == null) {
                break missingId;
            }

            // The CardView cast throws ClassCastException for a root of any other type.
            return new ItemImageMaxBinding((CardView) rootView, imageItemImageMax);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
