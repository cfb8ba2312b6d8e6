/*
 * Gives typed access to the item_ranking_other layout: a ConstraintLayout root, one nested
 * ConstraintLayout, a RoundedImageView, the ImageView ivPlayRanking and three TextViews. The
 * inflate overloads create the tree and always hand it to bind. bind resolves the six children in
 * field order, throws on the first one it cannot find, and otherwise calls the private
 * constructor, so every returned binding is complete and unchanging.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.telvatro.app.R;

/**
 * Several ids here, such as constraintItemRanking and textTitItemRanking, are also used by
 * ItemRankingBinding. R.id constants are shared across the app, but each lookup only searches the
 * tree passed to bind.
 */
public final class ItemRankingOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItemRanking;

  @NonNull
  public final RoundedImageView imageItemRanking;

  @NonNull
  public final ImageView ivPlayRanking;

  @NonNull
  public final TextView textAutorItemRanking;

  @NonNull
  public final TextView textPosItemRanking;

  @NonNull
  public final TextView textTitItemRanking;

  /**
   * Parameters are positional and three are TextViews, so their order must stay in step with the
   * call at the end of bind.
   */
  private ItemRankingOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItemRanking,
      @NonNull RoundedImageView imageItemRanking, @NonNull ImageView ivPlayRanking,
      @NonNull TextView textAutorItemRanking, @NonNull TextView textPosItemRanking,
      @NonNull TextView textTitItemRanking) {
    this.rootView = rootView;
    this.constraintItemRanking = constraintItemRanking;
    this.imageItemRanking = imageItemRanking;
    this.ivPlayRanking = ivPlayRanking;
    this.textAutorItemRanking = textAutorItemRanking;
    this.textPosItemRanking = textPosItemRanking;
    this.textTitItemRanking = textTitItemRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the addView below controls attachment; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_ranking_other, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because lookups stop at the first null, the error names the first absent view in this order.
    // For example, if ivPlayRanking and textPosItemRanking are both absent, only ivPlayRanking is
    // reported.
    missingId: {
      id = R.id.constraintItemRanking;
      ConstraintLayout constraintItemRanking = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemRanking == null) {
        break missingId;
      }

      id = R.id.imageItemRanking;
      RoundedImageView imageItemRanking = ViewBindings.findChildViewById(rootView, id);
      if (imageItemRanking == null) {
        break missingId;
      }

      id = R.id.ivPlayRanking;
      // Cast to ImageView; a view with this id but an unrelated class throws ClassCastException
      // instead of returning null.
      ImageView ivPlayRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayRanking == null) {
        break missingId;
      }

      id = R.id.textAutorItemRanking;
      TextView textAutorItemRanking = ViewBindings.findChildViewById(rootView, id);
      if (textAutorItemRanking == null) {
        break missingId;
      }

      id = R.id.textPosItemRanking;
      TextView textPosItemRanking = ViewBindings.findChildViewById(rootView, id);
      if (textPosItemRanking == null) {
        break missingId;
      }

      id = R.id.textTitItemRanking;
      TextView textTitItemRanking = ViewBindings.findChildViewById(rootView, id);
      if (textTitItemRanking == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemRankingOtherBinding((ConstraintLayout) rootView, constraintItemRanking,
          imageItemRanking, ivPlayRanking, textAutorItemRanking, textPosItemRanking,
          textTitItemRanking);
    }
    // The id is turned into its resource name so the message identifies the view, not just a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
