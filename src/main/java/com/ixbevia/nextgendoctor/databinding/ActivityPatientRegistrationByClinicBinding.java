/*
 * Wraps a LinearLayout inflated from R.layout.activity_patient_registration_by_clinic and holds a
 * typed, final reference to each of its 31 required child views: the app bar, toolbar, EditTexts,
 * Spinners, a RelativeLayout and many TextViews. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up every view by id in a fixed order and calls the private
 * constructor only when all of them are found. If any id is absent, bind throws a
 * NullPointerException that names that id, so a caller gets either a complete binding or none at
 * all.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbevia.nextgendoctor.R;

/**
 * Implements ViewBinding so code that holds only the interface type can still reach the root
 * through getRoot.
 */
public final class ActivityPatientRegistrationByClinicBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is final and is set once by the constructor, so once bind
   * succeeds, readers need no null check.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText edtRegisterAddress1;

  @NonNull
  public final EditText edtRegisterAddress2;

  @NonNull
  public final EditText edtRegisterCity;

  @NonNull
  public final EditText edtRegisterCountry;

  @NonNull
  public final EditText edtRegisterEmailId;

  @NonNull
  public final EditText edtRegisterMobileNumber;

  @NonNull
  public final EditText edtRegisterName;

  @NonNull
  public final EditText edtRegisterPinCode;

  @NonNull
  public final EditText edtRegisterState;

  /**
   * A RelativeLayout rather than an input widget, yet bind requires it like every other view, so
   * removing it from the layout makes bind fail.
   */
  @NonNull
  public final RelativeLayout relDob;

  /**
   * The three Spinner fields are only located by id. Nothing here sets an adapter or a selection,
   * so the code that uses this binding has to supply them.
   */
  @NonNull
  public final Spinner spinGender;

  @NonNull
  public final Spinner spinMaritalStatus;

  @NonNull
  public final Spinner spinTreatmentType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView txtRegisterAddress1;

  @NonNull
  public final TextView txtRegisterAddress2;

  @NonNull
  public final TextView txtRegisterCity;

  @NonNull
  public final TextView txtRegisterCountry;

  @NonNull
  public final TextView txtRegisterDob;

  @NonNull
  public final TextView txtRegisterEmailId;

  @NonNull
  public final TextView txtRegisterGender;

  @NonNull
  public final TextView txtRegisterMaritalStatus;

  @NonNull
  public final TextView txtRegisterMobileNumber;

  @NonNull
  public final TextView txtRegisterName;

  @NonNull
  public final TextView txtRegisterPatient;

  @NonNull
  public final TextView txtRegisterPinCode;

  @NonNull
  public final TextView txtRegisterState;

  @NonNull
  public final TextView txtRegisterTreatmentType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order in bind must match this parameter list exactly: many parameters share a
   * type, and a swapped pair would still compile while wiring the wrong widgets.
   */
  private ActivityPatientRegistrationByClinicBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditText edtRegisterAddress1,
      @NonNull EditText edtRegisterAddress2, @NonNull EditText edtRegisterCity,
      @NonNull EditText edtRegisterCountry, @NonNull EditText edtRegisterEmailId,
      @NonNull EditText edtRegisterMobileNumber, @NonNull EditText edtRegisterName,
      @NonNull EditText edtRegisterPinCode, @NonNull EditText edtRegisterState,
      @NonNull RelativeLayout relDob, @NonNull Spinner spinGender,
      @NonNull Spinner spinMaritalStatus, @NonNull Spinner spinTreatmentType,
      @NonNull Toolbar toolbar, @NonNull TextView tvSelect, @NonNull TextView tvToolbar,
      @NonNull TextView txtRegisterAddress1, @NonNull TextView txtRegisterAddress2,
      @NonNull TextView txtRegisterCity, @NonNull TextView txtRegisterCountry,
      @NonNull TextView txtRegisterDob, @NonNull TextView txtRegisterEmailId,
      @NonNull TextView txtRegisterGender, @NonNull TextView txtRegisterMaritalStatus,
      @NonNull TextView txtRegisterMobileNumber, @NonNull TextView txtRegisterName,
      @NonNull TextView txtRegisterPatient, @NonNull TextView txtRegisterPinCode,
      @NonNull TextView txtRegisterState, @NonNull TextView txtRegisterTreatmentType) {
    // Plain assignments with no checks. The non-null guarantee behind the annotations rests
    // entirely on the lookups in bind.
    this.rootView = rootView;
    this.appbar = appbar;
    this.edtRegisterAddress1 = edtRegisterAddress1;
    this.edtRegisterAddress2 = edtRegisterAddress2;
    this.edtRegisterCity = edtRegisterCity;
    this.edtRegisterCountry = edtRegisterCountry;
    this.edtRegisterEmailId = edtRegisterEmailId;
    this.edtRegisterMobileNumber = edtRegisterMobileNumber;
    this.edtRegisterName = edtRegisterName;
    this.edtRegisterPinCode = edtRegisterPinCode;
    this.edtRegisterState = edtRegisterState;
    this.relDob = relDob;
    this.spinGender = spinGender;
    this.spinMaritalStatus = spinMaritalStatus;
    this.spinTreatmentType = spinTreatmentType;
    this.toolbar = toolbar;
    this.tvSelect = tvSelect;
    this.tvToolbar = tvToolbar;
    this.txtRegisterAddress1 = txtRegisterAddress1;
    this.txtRegisterAddress2 = txtRegisterAddress2;
    this.txtRegisterCity = txtRegisterCity;
    this.txtRegisterCountry = txtRegisterCountry;
    this.txtRegisterDob = txtRegisterDob;
    this.txtRegisterEmailId = txtRegisterEmailId;
    this.txtRegisterGender = txtRegisterGender;
    this.txtRegisterMaritalStatus = txtRegisterMaritalStatus;
    this.txtRegisterMobileNumber = txtRegisterMobileNumber;
    this.txtRegisterName = txtRegisterName;
    this.txtRegisterPatient = txtRegisterPatient;
    this.txtRegisterPinCode = txtRegisterPinCode;
    this.txtRegisterState = txtRegisterState;
    this.txtRegisterTreatmentType = txtRegisterTreatmentType;
  }

  /**
   * Returns the exact view that bind received, cast to LinearLayout. This is the view to attach or
   * display, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientRegistrationByClinicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced. The root comes back unattached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientRegistrationByClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when a parent is given. The parent is still used to build
    // the root's LayoutParams, and because nothing is attached here, inflate returns the layout
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_patient_registration_by_clinic, parent, false);
    // Precondition: attachToParent true requires a non-null parent. With a null parent, this
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one built by inflate. rootView must be a LinearLayout at
   * runtime, or the cast in the final constructor call throws ClassCastException even after every
   * lookup succeeds.
   */
  @NonNull
  public static ActivityPatientRegistrationByClinicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before calling findViewById, so after a break, id still holds the
    // lookup that failed, and no later lookups run.
    missingId: {
      // findViewById searches rootView and its descendants. The order of lookups only decides
      // which missing id gets reported. For example, if both rel_dob and spin_marital_status were
      // absent, the error would name rel_dob, because it is checked first.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.edt_register_address_1;
      EditText edtRegisterAddress1 = rootView.findViewById(id);
      if (edtRegisterAddress1 == null) {
        break missingId;
      }

      id = R.id.edt_register_address_2;
      EditText edtRegisterAddress2 = rootView.findViewById(id);
      if (edtRegisterAddress2 == null) {
        break missingId;
      }

      id = R.id.edt_register_city;
      EditText edtRegisterCity = rootView.findViewById(id);
      if (edtRegisterCity == null) {
        break missingId;
      }

      id = R.id.edt_register_country;
      EditText edtRegisterCountry = rootView.findViewById(id);
      if (edtRegisterCountry == null) {
        break missingId;
      }

      id = R.id.edt_register_email_id;
      EditText edtRegisterEmailId = rootView.findViewById(id);
      if (edtRegisterEmailId == null) {
        break missingId;
      }

      id = R.id.edt_register_mobile_number;
      EditText edtRegisterMobileNumber = rootView.findViewById(id);
      if (edtRegisterMobileNumber == null) {
        break missingId;
      }

      id = R.id.edt_register_name;
      EditText edtRegisterName = rootView.findViewById(id);
      if (edtRegisterName == null) {
        break missingId;
      }

      id = R.id.edt_register_pin_code;
      EditText edtRegisterPinCode = rootView.findViewById(id);
      if (edtRegisterPinCode == null) {
        break missingId;
      }

      id = R.id.edt_register_state;
      EditText edtRegisterState = rootView.findViewById(id);
      if (edtRegisterState == null) {
        break missingId;
      }

      id = R.id.rel_dob;
      RelativeLayout relDob = rootView.findViewById(id);
      if (relDob == null) {
        break missingId;
      }

      // This id keeps its capital G exactly as written. The layout must declare the same spelling,
      // or this lookup returns null and bind stops here.
      id = R.id.spin_Gender;
      Spinner spinGender = rootView.findViewById(id);
      if (spinGender == null) {
        break missingId;
      }

      id = R.id.spin_marital_status;
      Spinner spinMaritalStatus = rootView.findViewById(id);
      if (spinMaritalStatus == null) {
        break missingId;
      }

      id = R.id.spin_treatment_type;
      Spinner spinTreatmentType = rootView.findViewById(id);
      if (spinTreatmentType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = rootView.findViewById(id);
      if (tvToolbar == null) {
        break missingId;
      }

      // All 14 TextViews from here down are required as well, so a layout variant that drops any
      // one of them cannot be bound.
      id = R.id.txt_register_address_1;
      TextView txtRegisterAddress1 = rootView.findViewById(id);
      if (txtRegisterAddress1 == null) {
        break missingId;
      }

      id = R.id.txt_register_address_2;
      TextView txtRegisterAddress2 = rootView.findViewById(id);
      if (txtRegisterAddress2 == null) {
        break missingId;
      }

      id = R.id.txt_register_city;
      TextView txtRegisterCity = rootView.findViewById(id);
      if (txtRegisterCity == null) {
        break missingId;
      }

      id = R.id.txt_register_country;
      TextView txtRegisterCountry = rootView.findViewById(id);
      if (txtRegisterCountry == null) {
        break missingId;
      }

      id = R.id.txt_register_dob;
      TextView txtRegisterDob = rootView.findViewById(id);
      if (txtRegisterDob == null) {
        break missingId;
      }

      id = R.id.txt_register_email_id;
      TextView txtRegisterEmailId = rootView.findViewById(id);
      if (txtRegisterEmailId == null) {
        break missingId;
      }

      id = R.id.txt_register_gender;
      TextView txtRegisterGender = rootView.findViewById(id);
      if (txtRegisterGender == null) {
        break missingId;
      }

      id = R.id.txt_register_marital_status;
      TextView txtRegisterMaritalStatus = rootView.findViewById(id);
      if (txtRegisterMaritalStatus == null) {
        break missingId;
      }

      id = R.id.txt_register_mobile_number;
      TextView txtRegisterMobileNumber = rootView.findViewById(id);
      if (txtRegisterMobileNumber == null) {
        break missingId;
      }

      id = R.id.txt_register_name;
      TextView txtRegisterName = rootView.findViewById(id);
      if (txtRegisterName == null) {
        break missingId;
      }

      id = R.id.txt_register_patient;
      TextView txtRegisterPatient = rootView.findViewById(id);
      if (txtRegisterPatient == null) {
        break missingId;
      }

      id = R.id.txt_register_pin_code;
      TextView txtRegisterPinCode = rootView.findViewById(id);
      if (txtRegisterPinCode == null) {
        break missingId;
      }

      id = R.id.txt_register_state;
      TextView txtRegisterState = rootView.findViewById(id);
      if (txtRegisterState == null) {
        break missingId;
      }

      id = R.id.txt_register_treatment_type;
      TextView txtRegisterTreatmentType = rootView.findViewById(id);
      if (txtRegisterTreatmentType == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The arguments follow the constructor's
      // parameter order one for one.
      return new ActivityPatientRegistrationByClinicBinding((LinearLayout) rootView, appbar,
          edtRegisterAddress1, edtRegisterAddress2, edtRegisterCity, edtRegisterCountry,
          edtRegisterEmailId, edtRegisterMobileNumber, edtRegisterName, edtRegisterPinCode,
          edtRegisterState, relDob, spinGender, spinMaritalStatus, spinTreatmentType, toolbar,
          tvSelect, tvToolbar, txtRegisterAddress1, txtRegisterAddress2, txtRegisterCity,
          txtRegisterCountry, txtRegisterDob, txtRegisterEmailId, txtRegisterGender,
          txtRegisterMaritalStatus, txtRegisterMobileNumber, txtRegisterName, txtRegisterPatient,
          txtRegisterPinCode, txtRegisterState, txtRegisterTreatmentType);
    }
    // Only a break reaches this line, so id holds the first missing view. getResourceName turns it
    // into a package:type/name string, e.g. "com.ixbevia.nextgendoctor:id/rel_dob" for the
    // date-of-birth row.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a more specific type, so code
    // that wants to catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
