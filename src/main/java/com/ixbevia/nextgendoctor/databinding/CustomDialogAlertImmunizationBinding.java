/*
 * Binds a layout whose root is a LinearLayout and exposes five TextViews: two buttons, a title, a
 * message and a patient name. Both inflate overloads inflate the layout and delegate to bind. bind
 * resolves the five ids in a fixed order and returns an instance only when all are present. A
 * missing id ends the lookups and becomes the subject of a NullPointerException.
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

public final class CustomDialogAlertImmunizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final TextView txtConfirmMessage;

  @NonNull
  public final TextView txtPatientName;

  private CustomDialogAlertImmunizationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull TextView tvtitle,
      @NonNull TextView txtConfirmMessage, @NonNull TextView txtPatientName) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvtitle = tvtitle;
    this.txtConfirmMessage = txtConfirmMessage;
    this.txtPatientName = txtPatientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAlertImmunizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no parent to resolve its layout attributes
    // against until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAlertImmunizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_alert_immunization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAlertImmunizationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Trace: btn_no and btn_yes are found but tvtitle is not, so the break leaves id at
    // R.id.tvtitle. The message then names tvtitle, and txt_confirm_message and txt_patient_name
    // are never looked up.
    missingId: {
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

      id = R.id.tvtitle;
      TextView tvtitle = (TextView) rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      id = R.id.txt_confirm_message;
      TextView txtConfirmMessage = (TextView) rootView.findViewById(id);
      if (txtConfirmMessage == null) {
        break missingId;
      }

      id = R.id.txt_patient_name;
      TextView txtPatientName = (TextView) rootView.findViewById(id);
      if (txtPatientName == null) {
        break missingId;
      }

      return new CustomDialogAlertImmunizationBinding((LinearLayout) rootView, btnNo, btnYes,
          tvtitle, txtConfirmMessage, txtPatientName);
    }
    // The int id is turned into its resource name only on this failure path, so the message names
    // the view as it appears in the layout rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
