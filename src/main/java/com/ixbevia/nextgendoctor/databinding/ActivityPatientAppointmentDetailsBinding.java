/*
 * Holds the activity_patient_appointment_details layout's LinearLayout root and thirteen required
 * child views as final fields, one of them a CircleImageView from the de.hdodenhof library.
 * inflate builds the view tree from that layout and passes its root to bind, and bind can also be
 * called on a tree that already exists. bind looks up the ids one at a time in declaration order
 * and builds the object only after all are found, so a returned instance has no null fields. The
 * first missing id stops the search and is named in a NullPointerException.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbevia.nextgendoctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPatientAppointmentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The field type must match the view class used at btn_cancel in the layout; bind assigns
   * findViewById's result to this type, so a different class there throws ClassCastException
   * during bind.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CircleImageView imageContects;

  @NonNull
  public final LinearLayout linCallClinic;

  @NonNull
  public final TextView nameContacts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView txtAppointmentNumber;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDept;

  @NonNull
  public final TextView txtDirection;

  @NonNull
  public final TextView txtPatientName;

  /**
   * Private, so only bind creates instances, after confirming that all thirteen views exist.
   */
  private ActivityPatientAppointmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull CircleImageView imageContects, @NonNull LinearLayout linCallClinic,
      @NonNull TextView nameContacts, @NonNull Toolbar toolbar, @NonNull TextView tvToolbar,
      @NonNull TextView txtAppointmentNumber, @NonNull TextView txtDateTime,
      @NonNull TextView txtDept, @NonNull TextView txtDirection, @NonNull TextView txtPatientName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imageContects = imageContects;
    this.linCallClinic = linCallClinic;
    this.nameContacts = nameContacts;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
    this.txtAppointmentNumber = txtAppointmentNumber;
    this.txtDateTime = txtDateTime;
    this.txtDept = txtDept;
    this.txtDirection = txtDirection;
    this.txtPatientName = txtPatientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with root layout params left unresolved; the caller is responsible for
    // attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than the parent, and parent is used only
    // to build layout params.
    View root = inflater.inflate(R.layout.activity_patient_appointment_details, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientAppointmentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Code after this block runs only after a break, and id then still holds the id of the first
    // missing view; for example, if name_contacts and txt_dept are both absent, only name_contacts
    // is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.image_contects;
      // Must be a CircleImageView, or a subclass of it, in the layout; any other class at
      // image_contects throws ClassCastException on assignment rather than taking the null path.
      CircleImageView imageContects = rootView.findViewById(id);
      if (imageContects == null) {
        break missingId;
      }

      id = R.id.lin_call_clinic;
      LinearLayout linCallClinic = rootView.findViewById(id);
      if (linCallClinic == null) {
        break missingId;
      }

      id = R.id.name_contacts;
      TextView nameContacts = rootView.findViewById(id);
      if (nameContacts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = rootView.findViewById(id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.txt_appointment_number;
      TextView txtAppointmentNumber = rootView.findViewById(id);
      if (txtAppointmentNumber == null) {
        break missingId;
      }

      id = R.id.txt_date_time;
      TextView txtDateTime = rootView.findViewById(id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txt_dept;
      TextView txtDept = rootView.findViewById(id);
      if (txtDept == null) {
        break missingId;
      }

      id = R.id.txt_direction;
      TextView txtDirection = rootView.findViewById(id);
      if (txtDirection == null) {
        break missingId;
      }

      id = R.id.txt_patient_name;
      TextView txtPatientName = rootView.findViewById(id);
      if (txtPatientName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityPatientAppointmentDetailsBinding((LinearLayout) rootView, appbar,
          btnCancel, btnConfirm, imageContects, linCallClinic, nameContacts, toolbar, tvToolbar,
          txtAppointmentNumber, txtDateTime, txtDept, txtDirection, txtPatientName);
    }
    // getResourceName gives the full package:id/entry form, so the message names the XML id, such
    // as id/txt_patient_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
