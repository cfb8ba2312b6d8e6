/*
 * Binds the item_multiradio layout: a CoordinatorLayout root holding one RoundedImageView. bind
 * finds that child by id or throws a NullPointerException naming it, so a built instance holds
 * both references.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telvatro.app.R;

public final class ItemMultiradioBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RoundedImageView albumArt;

    private ItemMultiradioBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RoundedImageView albumArt) {
        this.rootView = rootView;
        this.albumArt = albumArt;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMultiradioBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is left detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultiradioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the result the layout root rather than parent; parent must be non-null when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.item_multiradio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultiradioBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.albumArt;
            RoundedImageView albumArt = ViewBindings.findChildViewById(rootView, id);
            // The single lookup, so any failure message names albumArt, in the form
            // package:id/albumArt.
            if (albumArt == null) {
                break missingId;
            }

            // A root that is not a CoordinatorLayout fails here with ClassCastException, after the
            // lookup succeeds.
            return new ItemMultiradioBinding((CoordinatorLayout) rootView, albumArt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
