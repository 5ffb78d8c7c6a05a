/*
 * Inflates the activity_add_general_info_patient layout, rooted in a LinearLayout, and keeps
 * references to thirteen of its views. These are height and weight inputs each with a spinner, a
 * save button, a progress indicator, a profile image, a thumbnail layout, toolbar views and two
 * patient text fields. inflate produces the view tree and hands it to bind, which finds each view
 * by id and returns an instance only when none is missing. Otherwise bind throws a
 * NullPointerException naming the first id not found.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddGeneralInfoPatientBinding implements ViewBinding {
  /**
   * The layout root given to bind, cast to LinearLayout. getRoot returns it for setContentView or
   * for adding to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSaveInfo;

  /**
   * Field names follow the ids with underscores removed and the next letter capitalized, so
   * edt_height becomes edtHeight and txt_patient_dob_uhid becomes txtPatientDobUhid.
   */
  @NonNull
  public final EditText edtHeight;

  @NonNull
  public final EditText edtWeight;

  @NonNull
  public final CircleImageView imageProfile;

  /**
   * Bound from the id progressBar, which has no underscores, so the name passes through unchanged.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final Spinner spinnerHeight;

  @NonNull
  public final Spinner spinnerWeight;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView txtPatientDobUhid;

  @NonNull
  public final TextView txtPatientName;

  /**
   * Private; only bind calls it, after all thirteen lookups have returned non-null views.
   */
  private ActivityAddGeneralInfoPatientBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnSaveInfo, @NonNull EditText edtHeight,
      @NonNull EditText edtWeight, @NonNull CircleImageView imageProfile,
      @NonNull LinearProgressIndicator progressBar, @NonNull Spinner spinnerHeight,
      @NonNull Spinner spinnerWeight, @NonNull LinearLayout thumbnail, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbar, @NonNull TextView txtPatientDobUhid,
      @NonNull TextView txtPatientName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSaveInfo = btnSaveInfo;
    this.edtHeight = edtHeight;
    this.edtWeight = edtWeight;
    this.imageProfile = imageProfile;
    this.progressBar = progressBar;
    this.spinnerHeight = spinnerHeight;
    this.spinnerWeight = spinnerWeight;
    this.thumbnail = thumbnail;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
    this.txtPatientDobUhid = txtPatientDobUhid;
    this.txtPatientName = txtPatientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGeneralInfoPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes produce no LayoutParams until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGeneralInfoPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, so bind always receives the layout root. When attachToParent
    // is true the root is added on the next line, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_general_info_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGeneralInfoPatientBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first null, with id left at that
    // lookup's value. For example, if both spinners are absent, spinner_height is reported because
    // it is checked first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_save_info;
      Button btnSaveInfo = (Button) rootView.findViewById(id);
      if (btnSaveInfo == null) {
        break missingId;
      }

      id = R.id.edt_height;
      EditText edtHeight = (EditText) rootView.findViewById(id);
      if (edtHeight == null) {
        break missingId;
      }

      id = R.id.edt_weight;
      EditText edtWeight = (EditText) rootView.findViewById(id);
      if (edtWeight == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile = (CircleImageView) rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A view under this id that is not a LinearProgressIndicator fails the cast with
      // ClassCastException rather than reaching the null check.
      LinearProgressIndicator progressBar = (LinearProgressIndicator) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner_height;
      Spinner spinnerHeight = (Spinner) rootView.findViewById(id);
      if (spinnerHeight == null) {
        break missingId;
      }

      id = R.id.spinner_weight;
      Spinner spinnerWeight = (Spinner) rootView.findViewById(id);
      if (spinnerWeight == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      LinearLayout thumbnail = (LinearLayout) rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = (TextView) rootView.findViewById(id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.txt_patient_dob_uhid;
      TextView txtPatientDobUhid = (TextView) rootView.findViewById(id);
      if (txtPatientDobUhid == null) {
        break missingId;
      }

      id = R.id.txt_patient_name;
      TextView txtPatientName = (TextView) rootView.findViewById(id);
      if (txtPatientName == null) {
        break missingId;
      }

      // Reached only when every view was found; a root that is not a LinearLayout fails this cast.
      return new ActivityAddGeneralInfoPatientBinding((LinearLayout) rootView, appbar, btnSaveInfo,
          edtHeight, edtWeight, imageProfile, progressBar, spinnerHeight, spinnerWeight, thumbnail,
          toolbar, tvToolbar, txtPatientDobUhid, txtPatientName);
    }
    // For example, "com.ixbevia.nextgendoctor:id/spinner_weight" if the weight spinner is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
