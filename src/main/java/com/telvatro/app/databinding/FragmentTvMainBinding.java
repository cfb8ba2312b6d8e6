/*
 * Holds typed references to the views of the fragment_tv_main layout, so callers reach the player,
 * the pager, the texts and the nested tool views without their own id lookups. Both inflate
 * overloads end in bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * looks up each required child by id in a fixed order. It throws a NullPointerException naming the
 * first id it cannot find, so any instance that exists has every reference set, and none of them
 * changes afterwards.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.telvatro.app.R;

public final class FragmentTvMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintTopTv;

    /**
     * Not looked up by id: bind fills this with the root view itself, so it is the same object
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraintTvMainFrag;

    @NonNull
    public final CoordinatorLayout coordinatorPlayerTv;

    @NonNull
    public final ImageView imagePersonTv;

    @NonNull
    public final PlayerView playerviewTvMain;

    @NonNull
    public final TextView textVistas;

    /**
     * Holds the nested binding built over the view found under R.id.toolsVideo, not that view
     * itself; the views inside it are reached through this object.
     */
    @NonNull
    public final ToolsVideoBinding toolsVideo;

    @NonNull
    public final ViewPager2 viewPager2Chat;

    private FragmentTvMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintTopTv, @NonNull ConstraintLayout constraintTvMain,
            @NonNull CoordinatorLayout coordinatorPlayerTv, @NonNull ImageView imagePersonTv,
            @NonNull PlayerView playerviewTvMain, @NonNull TextView textVistas,
            @NonNull ToolsVideoBinding toolsVideo, @NonNull ViewPager2 viewPager2Chat) {
        this.rootView = rootView;
        this.constraintTopTv = constraintTopTv;
        this.constraintTvMainFrag = constraintTvMain;
        this.coordinatorPlayerTv = coordinatorPlayerTv;
        this.imagePersonTv = imagePersonTv;
        this.playerviewTvMain = playerviewTvMain;
        this.textVistas = textVistas;
        this.toolsVideo = toolsVideo;
        this.viewPager2Chat = viewPager2Chat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTvMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTvMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root instead of parent, so bind
        // always sees that root. Attaching is then done by hand, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tv_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTvMainBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.constraintTopTv;
            ConstraintLayout constraintTopTv = ViewBindings.findChildViewById(rootView, id);
            if (constraintTopTv == null) {
                break missingId;
            }

            // No lookup happens here, so this step cannot fail on a missing id; a root that is not
            // a ConstraintLayout fails with ClassCastException instead.
            ConstraintLayout constraintTvMain = (ConstraintLayout) rootView;

            id = R.id.coordinatorPlayerTv;
            CoordinatorLayout coordinatorPlayerTv = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorPlayerTv == null) {
                break missingId;
            }

            id = R.id.imagePersonTv;
            ImageView imagePersonTv = ViewBindings.findChildViewById(rootView, id);
            if (imagePersonTv == null) {
                break missingId;
            }

            id = R.id.playerviewTvMain;
            PlayerView playerviewTvMain = ViewBindings.findChildViewById(rootView, id);
            if (playerviewTvMain == null) {
                break missingId;
            }

            id = R.id.textVistas;
            TextView textVistas = ViewBindings.findChildViewById(rootView, id);
            if (textVistas == null) {
                break missingId;
            }

            id = R.id.toolsVideo;
            // Fetched as a plain View because it is handed whole to ToolsVideoBinding.bind below,
            // and only the binding that call returns is kept.
            View toolsVideo = ViewBindings.findChildViewById(rootView, id);
            if (toolsVideo == null) {
                break missingId;
            }
            ToolsVideoBinding binding_toolsVideo = ToolsVideoBinding.bind(toolsVideo);

            id = R.id.viewPager2Chat;
            ViewPager2 viewPager2Chat = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2Chat == null) {
                break missingId;
            }

            // Reached only after all seven id lookups succeed; the root is cast again for the
            // private constructor.
            return new FragmentTvMainBinding((ConstraintLayout) rootView, constraintTopTv,
                    constraintTvMain, coordinatorPlayerTv, imagePersonTv, playerviewTvMain,
                    textVistas, binding_toolsVideo, viewPager2Chat);
        }
        // Reached only through a break, with id still set to the lookup that failed. For example,
        // if textVistas is absent, the four lookups before it succeed, id is R.id.textVistas, and
        // the message ends with a resource name of the form package:id/textVistas.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
