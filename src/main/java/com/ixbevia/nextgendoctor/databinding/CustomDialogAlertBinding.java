/*
 * Gives typed access to a layout whose root is a LinearLayout and which holds one TextView,
 * buttonOk. inflate builds the view tree and hands it to bind. bind fails at once with a
 * NullPointerException naming the id when buttonOk is absent.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

public final class CustomDialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonOk;

  private CustomDialogAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonOk) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAlertBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and all its descendants. If a view with this id is found but
    // is not a TextView, the cast throws ClassCastException instead.
    TextView buttonOk = (TextView) rootView.findViewById(R.id.buttonOk);
    if (buttonOk == null) {
      // getResourceName gives the full name in package:type/entry form, so the message reads like
      // "Missing required view with ID: <package>:id/buttonOk".
      String missingId = rootView.getResources().getResourceName(R.id.buttonOk);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomDialogAlertBinding((LinearLayout) rootView, buttonOk);
  }
}
