/*
 * Wraps a layout whose root is a LinearLayout and gives callers typed references to two TextViews
 * in it, btnYes and txtConfirmMessage. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each view by id and builds the object only when all of them are found, so
 * the public fields are non-null on any returned instance.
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

public final class CustomDialogAlertAppointmentFinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView txtConfirmMessage;

  private CustomDialogAlertAppointmentFinalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnYes, @NonNull TextView txtConfirmMessage) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.txtConfirmMessage = txtConfirmMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAlertAppointmentFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAlertAppointmentFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself rather than the
    // parent; a non-null parent only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.custom_dialog_alert_appointment_final, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAlertAppointmentFinalBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.btn_yes;
      TextView btnYes = (TextView) rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.txt_confirm_message;
      TextView txtConfirmMessage = (TextView) rootView.findViewById(id);
      if (txtConfirmMessage == null) {
        break missingId;
      }

      return new CustomDialogAlertAppointmentFinalBinding((LinearLayout) rootView, btnYes,
          txtConfirmMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
