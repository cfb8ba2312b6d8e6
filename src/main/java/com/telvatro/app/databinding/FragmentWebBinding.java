/*
 * Holds typed references to the CoordinatorLayout root, the ProgressBar and the WebView of the
 * fragment_web layout. Both inflate overloads finish in bind. bind resolves the two children by id
 * and throws a NullPointerException naming the first one missing, so an instance never carries a
 * null view.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class FragmentWebBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ProgressBar progressMenu;

    @NonNull
    public final WebView webviewMenu;

    private FragmentWebBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ProgressBar progressMenu, @NonNull WebView webviewMenu) {
        this.rootView = rootView;
        this.progressMenu = progressMenu;
        this.webviewMenu = webviewMenu;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attachment; the caller adds the root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout's own root, and the addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // The resource ids use underscores while the fields use camel case, so an error for
            // this view names progress_menu, not progressMenu.
            id = R.id.progress_menu;
            ProgressBar progressMenu = ViewBindings.findChildViewById(rootView, id);
            if (progressMenu == null) {
                break missingId;
            }

            id = R.id.webview_menu;
            WebView webviewMenu = ViewBindings.findChildViewById(rootView, id);
            if (webviewMenu == null) {
                break missingId;
            }

            // Throws ClassCastException if the supplied root is not a CoordinatorLayout.
            return new FragmentWebBinding((CoordinatorLayout) rootView, progressMenu, webviewMenu);
        }
        // id still holds the failed lookup, so a missing WebView gives a message of the form
        // package:id/webview_menu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
