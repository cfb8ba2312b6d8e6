/*
 * Gives typed access to the fragment_new_radio layout: a root CoordinatorLayout and twenty
 * required descendants. These are a CardView, two ConstraintLayouts, nine ImageViews, four
 * TextViews, two plain Views, a ViewPager2 and an IndicatorView from the com.zhpan indicator
 * library. bind resolves them by id in field order and passes them positionally to the private
 * constructor. The first missing id aborts with a NullPointerException naming it, so no partly
 * filled binding is ever returned. Both inflate overloads end in bind, and the resulting fields
 * never change.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvatro.app.R;
import com.zhpan.indicator.IndicatorView;

public final class FragmentNewRadioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardTvNewRadio;

  @NonNull
  public final ConstraintLayout constraintRedesNewRadio;

  @NonNull
  public final ImageView imageChat;

  @NonNull
  public final ImageView imageDownRadio;

  @NonNull
  public final ImageView imageFacebookNewRadio;

  @NonNull
  public final ImageView imageInstagramNewRadio;

  @NonNull
  public final ImageView imageOnliveNewRadio;

  @NonNull
  public final ImageView imageTvNewRadio;

  @NonNull
  public final ImageView imageWebNewRadio;

  @NonNull
  public final ImageView imageWhatsappNewRadio;

  @NonNull
  public final ImageView imageYoutubeNewRadio;

  /**
   * A view class from the com.zhpan indicator library; bind accepts it only if the view under its
   * id is an IndicatorView.
   */
  @NonNull
  public final IndicatorView indicatorView;

  /**
   * Despite its name, this field holds a ConstraintLayout, and bind requires the view with this id
   * to be one.
   */
  @NonNull
  public final ConstraintLayout textAppName;

  @NonNull
  public final TextView textDescNewRadio;

  @NonNull
  public final TextView textEnDirecto;

  @NonNull
  public final TextView textTitNewRadio;

  @NonNull
  public final TextView textTvNewRadio;

  /**
   * viewAuxNewRadio and viewLineRadio are typed as plain View, so any widget class with these ids
   * satisfies bind; only their presence is checked.
   */
  @NonNull
  public final View viewAuxNewRadio;

  @NonNull
  public final View viewLineRadio;

  @NonNull
  public final ViewPager2 viewPager2NewRadio;

  /**
   * Nine ImageView and four TextView parameters sit side by side, so swapping two arguments in
   * bind still compiles but binds the wrong views to fields. Argument order must follow this
   * parameter list.
   */
  private FragmentNewRadioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardTvNewRadio, @NonNull ConstraintLayout constraintRedesNewRadio,
      @NonNull ImageView imageChat, @NonNull ImageView imageDownRadio,
      @NonNull ImageView imageFacebookNewRadio, @NonNull ImageView imageInstagramNewRadio,
      @NonNull ImageView imageOnliveNewRadio, @NonNull ImageView imageTvNewRadio,
      @NonNull ImageView imageWebNewRadio, @NonNull ImageView imageWhatsappNewRadio,
      @NonNull ImageView imageYoutubeNewRadio, @NonNull IndicatorView indicatorView,
      @NonNull ConstraintLayout textAppName, @NonNull TextView textDescNewRadio,
      @NonNull TextView textEnDirecto, @NonNull TextView textTitNewRadio,
      @NonNull TextView textTvNewRadio, @NonNull View viewAuxNewRadio,
      @NonNull View viewLineRadio, @NonNull ViewPager2 viewPager2NewRadio) {
    // Each field is assigned once here and, being final, cannot be rebound later; a new layout
    // instance needs a new binding from bind.
    this.rootView = rootView;
    this.cardTvNewRadio = cardTvNewRadio;
    this.constraintRedesNewRadio = constraintRedesNewRadio;
    this.imageChat = imageChat;
    this.imageDownRadio = imageDownRadio;
    this.imageFacebookNewRadio = imageFacebookNewRadio;
    this.imageInstagramNewRadio = imageInstagramNewRadio;
    this.imageOnliveNewRadio = imageOnliveNewRadio;
    this.imageTvNewRadio = imageTvNewRadio;
    this.imageWebNewRadio = imageWebNewRadio;
    this.imageWhatsappNewRadio = imageWhatsappNewRadio;
    this.imageYoutubeNewRadio = imageYoutubeNewRadio;
    this.indicatorView = indicatorView;
    this.textAppName = textAppName;
    this.textDescNewRadio = textDescNewRadio;
    this.textEnDirecto = textEnDirecto;
    this.textTitNewRadio = textTitNewRadio;
    this.textTvNewRadio = textTvNewRadio;
    this.viewAuxNewRadio = viewAuxNewRadio;
    this.viewLineRadio = viewLineRadio;
    this.viewPager2NewRadio = viewPager2NewRadio;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container to derive layout params from and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly. When attachToParent is true, the root is added by
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_new_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRadioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checks start here and follow field order, so with imageChat and textTvNewRadio both
      // absent, the message names imageChat.
      id = R.id.cardTvNewRadio;
      // findChildViewById returns a generic type, so a view with this id that is not a CardView
      // fails with ClassCastException on this assignment rather than with the missing-view error.
      CardView cardTvNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (cardTvNewRadio == null) {
        break missingId;
      }

      id = R.id.constraintRedesNewRadio;
      ConstraintLayout constraintRedesNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (constraintRedesNewRadio == null) {
        break missingId;
      }

      id = R.id.imageChat;
      ImageView imageChat = ViewBindings.findChildViewById(rootView, id);
      if (imageChat == null) {
        break missingId;
      }

      id = R.id.imageDownRadio;
      ImageView imageDownRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageDownRadio == null) {
        break missingId;
      }

      id = R.id.imageFacebookNewRadio;
      ImageView imageFacebookNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageFacebookNewRadio == null) {
        break missingId;
      }

      id = R.id.imageInstagramNewRadio;
      ImageView imageInstagramNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageInstagramNewRadio == null) {
        break missingId;
      }

      id = R.id.imageOnliveNewRadio;
      ImageView imageOnliveNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageOnliveNewRadio == null) {
        break missingId;
      }

      id = R.id.imageTvNewRadio;
      ImageView imageTvNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageTvNewRadio == null) {
        break missingId;
      }

      id = R.id.imageWebNewRadio;
      ImageView imageWebNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageWebNewRadio == null) {
        break missingId;
      }

      id = R.id.imageWhatsappNewRadio;
      ImageView imageWhatsappNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageWhatsappNewRadio == null) {
        break missingId;
      }

      id = R.id.imageYoutubeNewRadio;
      ImageView imageYoutubeNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageYoutubeNewRadio == null) {
        break missingId;
      }

      // The only snake_case id in this layout, mapped to the camelCase indicatorView field;
      // renaming either side must keep this lookup in step.
      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.textAppName;
      ConstraintLayout textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.textDescNewRadio;
      TextView textDescNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (textDescNewRadio == null) {
        break missingId;
      }

      id = R.id.textEnDirecto;
      TextView textEnDirecto = ViewBindings.findChildViewById(rootView, id);
      if (textEnDirecto == null) {
        break missingId;
      }

      id = R.id.textTitNewRadio;
      TextView textTitNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (textTitNewRadio == null) {
        break missingId;
      }

      id = R.id.textTvNewRadio;
      TextView textTvNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (textTvNewRadio == null) {
        break missingId;
      }

      // Every lookup is independent, so moving a block changes only which missing id gets named,
      // not whether bind fails.
      id = R.id.viewAuxNewRadio;
      View viewAuxNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewAuxNewRadio == null) {
        break missingId;
      }

      id = R.id.viewLineRadio;
      View viewLineRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRadio == null) {
        break missingId;
      }

      id = R.id.viewPager2NewRadio;
      // Last lookup; reaching the return below means all twenty views were found.
      ViewPager2 viewPager2NewRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2NewRadio == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException
      // even when every child was found.
      return new FragmentNewRadioBinding((CoordinatorLayout) rootView, cardTvNewRadio,
          constraintRedesNewRadio, imageChat, imageDownRadio, imageFacebookNewRadio,
          imageInstagramNewRadio, imageOnliveNewRadio, imageTvNewRadio, imageWebNewRadio,
          imageWhatsappNewRadio, imageYoutubeNewRadio, indicatorView, textAppName, textDescNewRadio,
          textEnDirecto, textTitNewRadio, textTvNewRadio, viewAuxNewRadio, viewLineRadio,
          viewPager2NewRadio);
    }
    // id holds the last id assigned before the break. For example, it is R.id.indicator_view if
    // that lookup failed, giving a message ending in id/indicator_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
