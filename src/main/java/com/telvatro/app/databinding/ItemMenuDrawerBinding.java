/*
 * Wraps the item_menu_drawer layout, exposing only its LinearLayout root and no child views. bind
 * does no id lookups; it fails only on a null root or one that is not a LinearLayout.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvatro.app.R;

public final class ItemMenuDrawerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemMenuDrawerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is left detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout's own root; addView below needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_menu_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuDrawerBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not enforced at run time, so a null root is rejected here with
        // a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        return new ItemMenuDrawerBinding((LinearLayout) rootView);
    }
}
