/*
 * Gives typed access to the views of the item_ranking layout: its ConstraintLayout root, two
 * nested ConstraintLayouts, a RoundedImageView, three TextViews and a plain View. The inflate
 * overloads build the tree and pass it to bind. Only bind resolves the seven children by id and
 * calls the private constructor, so a binding that is returned always holds non-null views. All
 * fields are final and are never reassigned.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telvatro.app.R;

public final class ItemRankingBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, so callers get the ConstraintLayout type without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItemRanking;

  @NonNull
  public final ConstraintLayout constraintItemRankingContent;

  @NonNull
  public final RoundedImageView imageItemRanking;

  @NonNull
  public final TextView textAutorItemRanking;

  @NonNull
  public final TextView textPosItemRanking;

  @NonNull
  public final TextView textTitItemRanking;

  @NonNull
  public final View viewLineItemRanking;

  /**
   * Parameters are positional and three are TextViews; their order must match the call at the end
   * of bind, or labels end up on the wrong fields without a compile error.
   */
  private ItemRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItemRanking,
      @NonNull ConstraintLayout constraintItemRankingContent,
      @NonNull RoundedImageView imageItemRanking, @NonNull TextView textAutorItemRanking,
      @NonNull TextView textPosItemRanking, @NonNull TextView textTitItemRanking,
      @NonNull View viewLineItemRanking) {
    this.rootView = rootView;
    this.constraintItemRanking = constraintItemRanking;
    this.constraintItemRankingContent = constraintItemRankingContent;
    this.imageItemRanking = imageItemRanking;
    this.textAutorItemRanking = textAutorItemRanking;
    this.textPosItemRanking = textPosItemRanking;
    this.textTitItemRanking = textTitItemRanking;
    this.viewLineItemRanking = viewLineItemRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are ignored when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the separate addView below decides attachment, while
    // parent still provides layout parameters.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, so the message names the first absent view in this sequence. For
    // example, if constraintItemRankingContent and textTitItemRanking are both absent, only
    // constraintItemRankingContent is reported.
    missingId: {
      id = R.id.constraintItemRanking;
      ConstraintLayout constraintItemRanking = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemRanking == null) {
        break missingId;
      }

      id = R.id.constraintItemRankingContent;
      ConstraintLayout constraintItemRankingContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemRankingContent == null) {
        break missingId;
      }

      id = R.id.imageItemRanking;
      // The result is cast to RoundedImageView, so a view with this id of another class throws
      // ClassCastException instead of returning null.
      RoundedImageView imageItemRanking = ViewBindings.findChildViewById(rootView, id);
      if (imageItemRanking == null) {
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

      id = R.id.viewLineItemRanking;
      // Declared as plain View, so any widget type with this id is accepted.
      View viewLineItemRanking = ViewBindings.findChildViewById(rootView, id);
      if (viewLineItemRanking == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemRankingBinding((ConstraintLayout) rootView, constraintItemRanking,
          constraintItemRankingContent, imageItemRanking, textAutorItemRanking, textPosItemRanking,
          textTitItemRanking, viewLineItemRanking);
    }
    // getResourceName gives the package:type/entry form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
