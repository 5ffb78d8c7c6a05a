/*
 * Binds a layout whose root is a LinearLayout and exposes three TextViews as typed fields: btnNo,
 * btnYes and txtConfirmMessage. Both inflate overloads end in bind. bind checks each id in turn
 * and constructs the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first id it could not find.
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

public final class CustomDialogAlertAppointmentFinalConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView txtConfirmMessage;

  private CustomDialogAlertAppointmentFinalConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull TextView txtConfirmMessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.txtConfirmMessage = txtConfirmMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAlertAppointmentFinalConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAlertAppointmentFinalConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_alert_appointment_final_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAlertAppointmentFinalConfirmBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // Lookups run in field order: btn_no, btn_yes, then txt_confirm_message. If btn_no and
      // txt_confirm_message are both absent, the exception names btn_no, because the first failure
      // breaks out before the later ids are tried.
      id = R.id.btn_no;
      TextView btnNo = (TextView) rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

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

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all three lookups have succeeded.
      return new CustomDialogAlertAppointmentFinalConfirmBinding((LinearLayout) rootView, btnNo,
          btnYes, txtConfirmMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
