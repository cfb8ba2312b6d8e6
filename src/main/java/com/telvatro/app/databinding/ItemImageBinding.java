/*
 * Binds the item_image layout: a CardView root holding one RoundedImageView. bind looks that child
 * up by id and throws a NullPointerException naming it if it is absent, so an instance always
 * holds both views.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telvatro.app.R;

public final class ItemImageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RoundedImageView imageItemImage;

    private ItemImageBinding(@NonNull CardView rootView,
            @NonNull RoundedImageView imageItemImage) {
        this.rootView = rootView;
        this.imageItemImage = imageItemImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout root rather than parent; attaching by hand below
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.imageItemImage;
            RoundedImageView imageItemImage = ViewBindings.findChildViewById(rootView, id);
            // With a single required view, any failure message names imageItemImage, in the form
            // package:id/imageItemImage.
            if (imageItemImage == null) {
                break missingId;
            }

            // A root that is not a CardView fails here with ClassCastException, even though the
            // lookup has already succeeded.
            return new ItemImageBinding((CardView) rootView, imageItemImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
