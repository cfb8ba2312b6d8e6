/*
 * Inflates or binds the fragment_audio_recording layout, whose RelativeLayout root holds one
 * required Button exposed as btnRecord. bind checks that single child and then builds the binding.
 * The inflate overloads differ only in whether a parent supplies layout params and receives the
 * view.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class FragmentAudioRecordingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecord;

  private FragmentAudioRecordingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRecord) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so attaching happens once below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioRecordingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message below.
    int id;
    // With one lookup, a failure always reports btn_record, since id is set to it before the only
    // check.
    missingId: {
      id = R.id.btn_record;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the button was
      // found.
      return new FragmentAudioRecordingBinding((RelativeLayout) rootView, btnRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
