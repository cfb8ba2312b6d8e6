/*
 * Connects the lyt_dialog_add_contact layout to code. inflate builds the form, bind finds the
 * submit button, four text fields and the close image under its root, and the private constructor
 * stores them. A caller can inflate the form for a dialog or bind a view already created. bind
 * throws on the first missing view, so every field of a returned binding refers to a view that
 * exists.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

/**
 * Holds typed references to the views of the lyt_dialog_add_contact layout.
 */
public final class LytDialogAddContactBinding implements ViewBinding {
  /**
   * The LinearLayout that a dialog would show; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final EditText edtContactNo;

  @NonNull
  public final EditText edtEmailAddress;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final EditText edtName;

  /**
   * Shares its ID name with a view in the player sheet, but lookups only search under this root,
   * so the two do not mix.
   */
  @NonNull
  public final ImageView ivClose;

  private LytDialogAddContactBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull EditText edtContactNo, @NonNull EditText edtEmailAddress,
      @NonNull EditText edtMessage, @NonNull EditText edtName, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.edtContactNo = edtContactNo;
    this.edtEmailAddress = edtEmailAddress;
    this.edtMessage = edtMessage;
    this.edtName = edtName;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytDialogAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the form without a parent; for a dialog the caller passes getRoot() to the dialog.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it right after
   * inflation.
   */
  @NonNull
  public static LytDialogAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.lyt_dialog_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytDialogAddContactBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Fields are checked in field order, from btnEnter to ivClose, and the first one missing is
    // reported.
    missingId: {
      id = R.id.btnEnter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.edtContactNo;
      EditText edtContactNo = ViewBindings.findChildViewById(rootView, id);
      if (edtContactNo == null) {
        break missingId;
      }

      id = R.id.edtEmailAddress;
      EditText edtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAddress == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast here, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new LytDialogAddContactBinding((LinearLayout) rootView, btnEnter, edtContactNo,
          edtEmailAddress, edtMessage, edtName, ivClose);
    }
    // The missing view's resource name is added to the message, for example
    // com.telvatro.app:id/edtEmailAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
