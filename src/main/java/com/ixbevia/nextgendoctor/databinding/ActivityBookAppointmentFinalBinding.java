/*
 * Binds the activity_book_appointment_final layout, a LinearLayout root with twenty-four required
 * child views, to typed references. The children include three Spinners, each paired with an
 * ImageView and a plain View, an EditText, a Button and a number of TextViews. inflate builds the
 * tree and hands its root to bind. bind looks up every id in a fixed order and either constructs
 * the binding or throws, naming the first id that was absent. Callers read and change the views
 * only through the public final fields, and display the whole tree through getRoot.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbevia.nextgendoctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * With twenty-four required views, any layout change that removes or renames one of these ids
 * makes every bind call for this layout throw.
 */
public final class ActivityBookAppointmentFinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnBookapt;

  /**
   * ddAptMode, ddAptType and ddService are ImageViews, so the views under dd_apt_mode, dd_apt_type
   * and dd_service must be ImageView or a subclass.
   */
  @NonNull
  public final ImageView ddAptMode;

  @NonNull
  public final ImageView ddAptType;

  @NonNull
  public final ImageView ddService;

  @NonNull
  public final EditText edtPurposeText;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final LinearLayout linHis;

  @NonNull
  public final LinearLayout linService;

  /**
   * The three Spinners hold no adapter here; the caller must set one before they show any items.
   */
  @NonNull
  public final Spinner spinnerAppointmentType;

  @NonNull
  public final Spinner spinnerAptMode;

  @NonNull
  public final Spinner spinnerService;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDocFees;

  @NonNull
  public final TextView txtDrName;

  @NonNull
  public final TextView txtEmergencyCharges;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtPatName;

  @NonNull
  public final TextView txtSlotTime;

  @NonNull
  public final TextView txtSpecilist;

  /**
   * viewAptMode, viewAptType and viewService are typed as plain View, so any view class under
   * those ids is accepted.
   */
  @NonNull
  public final View viewAptMode;

  @NonNull
  public final View viewAptType;

  @NonNull
  public final View viewService;

  /**
   * The private constructor is reached only from bind, after every lookup has succeeded, so none
   * of the twenty-five references it stores is null.
   */
  private ActivityBookAppointmentFinalBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnBookapt, @NonNull ImageView ddAptMode,
      @NonNull ImageView ddAptType, @NonNull ImageView ddService,
      @NonNull EditText edtPurposeText, @NonNull CircleImageView imageProfile,
      @NonNull LinearLayout linHis, @NonNull LinearLayout linService,
      @NonNull Spinner spinnerAppointmentType, @NonNull Spinner spinnerAptMode,
      @NonNull Spinner spinnerService, @NonNull Toolbar toolbar, @NonNull TextView txtDate,
      @NonNull TextView txtDocFees, @NonNull TextView txtDrName,
      @NonNull TextView txtEmergencyCharges, @NonNull TextView txtMonth,
      @NonNull TextView txtPatName, @NonNull TextView txtSlotTime, @NonNull TextView txtSpecilist,
      @NonNull View viewAptMode, @NonNull View viewAptType, @NonNull View viewService) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBookapt = btnBookapt;
    this.ddAptMode = ddAptMode;
    this.ddAptType = ddAptType;
    this.ddService = ddService;
    this.edtPurposeText = edtPurposeText;
    this.imageProfile = imageProfile;
    this.linHis = linHis;
    this.linService = linService;
    this.spinnerAppointmentType = spinnerAppointmentType;
    this.spinnerAptMode = spinnerAptMode;
    this.spinnerService = spinnerService;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtDocFees = txtDocFees;
    this.txtDrName = txtDrName;
    this.txtEmergencyCharges = txtEmergencyCharges;
    this.txtMonth = txtMonth;
    this.txtPatName = txtPatName;
    this.txtSlotTime = txtSlotTime;
    this.txtSpecilist = txtSpecilist;
    this.viewAptMode = viewAptMode;
    this.viewAptType = viewAptType;
    this.viewService = viewService;
  }

  /**
   * Returns the LinearLayout that bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree whose root has no layout parameters from a container.
   */
  @NonNull
  public static ActivityBookAppointmentFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view, so it returns the layout root. That root is then added
   * to parent only when asked, which requires parent to be non-null in that case.
   */
  @NonNull
  public static ActivityBookAppointmentFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_book_appointment_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups cover twenty-four ids in a fixed order and stop at the first absent one. rootView
   * must be a LinearLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityBookAppointmentFinalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from any step skips the return and reaches the throw, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_bookapt;
      // findViewById's result takes the declared type, so a view under btn_bookapt that is not a
      // Button fails with ClassCastException at this assignment, not with the missing-view
      // message.
      Button btnBookapt = rootView.findViewById(id);
      if (btnBookapt == null) {
        break missingId;
      }

      id = R.id.dd_apt_mode;
      ImageView ddAptMode = rootView.findViewById(id);
      if (ddAptMode == null) {
        break missingId;
      }

      id = R.id.dd_apt_type;
      ImageView ddAptType = rootView.findViewById(id);
      if (ddAptType == null) {
        break missingId;
      }

      id = R.id.dd_service;
      ImageView ddService = rootView.findViewById(id);
      if (ddService == null) {
        break missingId;
      }

      // The id edtPurpose_text mixes camel case and an underscore, and its field is
      // edtPurposeText; renaming the id in the layout means changing both.
      id = R.id.edtPurpose_text;
      EditText edtPurposeText = rootView.findViewById(id);
      if (edtPurposeText == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.lin_his;
      LinearLayout linHis = rootView.findViewById(id);
      if (linHis == null) {
        break missingId;
      }

      id = R.id.lin_service;
      LinearLayout linService = rootView.findViewById(id);
      if (linService == null) {
        break missingId;
      }

      // The three Spinner lookups run in the order spinner_appointment_type, spinner_apt_mode,
      // spinner_service, which decides which one is named if more than one is missing.
      id = R.id.spinner_appointment_type;
      Spinner spinnerAppointmentType = rootView.findViewById(id);
      if (spinnerAppointmentType == null) {
        break missingId;
      }

      id = R.id.spinner_apt_mode;
      Spinner spinnerAptMode = rootView.findViewById(id);
      if (spinnerAptMode == null) {
        break missingId;
      }

      id = R.id.spinner_service;
      Spinner spinnerService = rootView.findViewById(id);
      if (spinnerService == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_doc_fees;
      TextView txtDocFees = rootView.findViewById(id);
      if (txtDocFees == null) {
        break missingId;
      }

      id = R.id.txt_dr_name;
      TextView txtDrName = rootView.findViewById(id);
      if (txtDrName == null) {
        break missingId;
      }

      id = R.id.txt_emergency_charges;
      TextView txtEmergencyCharges = rootView.findViewById(id);
      if (txtEmergencyCharges == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_pat_name;
      TextView txtPatName = rootView.findViewById(id);
      if (txtPatName == null) {
        break missingId;
      }

      id = R.id.txt_slot_time;
      TextView txtSlotTime = rootView.findViewById(id);
      if (txtSlotTime == null) {
        break missingId;
      }

      id = R.id.txt_specilist;
      TextView txtSpecilist = rootView.findViewById(id);
      if (txtSpecilist == null) {
        break missingId;
      }

      // The last three lookups accept any View subclass, so they can fail only on an absent id,
      // never on a type mismatch.
      id = R.id.view_apt_mode;
      View viewAptMode = rootView.findViewById(id);
      if (viewAptMode == null) {
        break missingId;
      }

      id = R.id.view_apt_type;
      View viewAptType = rootView.findViewById(id);
      if (viewAptType == null) {
        break missingId;
      }

      id = R.id.view_service;
      View viewService = rootView.findViewById(id);
      if (viewService == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; reordering one side
      // without the other would pass views into the wrong fields wherever two parameters share a
      // type.
      return new ActivityBookAppointmentFinalBinding((LinearLayout) rootView, appbar, btnBookapt,
          ddAptMode, ddAptType, ddService, edtPurposeText, imageProfile, linHis, linService,
          spinnerAppointmentType, spinnerAptMode, spinnerService, toolbar, txtDate, txtDocFees,
          txtDrName, txtEmergencyCharges, txtMonth, txtPatName, txtSlotTime, txtSpecilist,
          viewAptMode, viewAptType, viewService);
    }
    // For example, if txt_month were the first absent id, the message would end with
    // com.ixbevia.nextgendoctor:id/txt_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
