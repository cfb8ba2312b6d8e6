/*
 * Wraps the header_nav layout; the binding exposes only its ConstraintLayout root and no child
 * views. bind performs no id lookups, so it can fail only on a null root or a root of another
 * type.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvatro.app.R;

public final class HeaderNavBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private HeaderNavBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root rather than parent, and parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.header_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderNavBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not checked at run time, so this explicit test turns a null
        // argument into a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ConstraintLayout fails here with ClassCastException.
        return new HeaderNavBinding((ConstraintLayout) rootView);
    }
}
