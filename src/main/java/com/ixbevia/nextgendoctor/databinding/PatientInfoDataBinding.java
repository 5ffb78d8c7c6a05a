/*
 * Declares the data-binding contract for the activity_patient_info layout: public view fields, one
 * bindable view-model slot and static factories. Every inflate overload leads to
 * ViewDataBinding.inflateInternal with that layout, and both bind overloads lead to
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setPatientinfoviewmodel and
 * the binding work; this class only stores the views it is given.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.viewmodel.PatientInfoViewModel;

public abstract class PatientInfoDataBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnPatDischarge;

  @NonNull
  public final Button btnPatHistory;

  @NonNull
  public final Button btnPatOtherRept;

  @NonNull
  public final Button btnReports;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPatientDetail;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView tvdetail;

  /**
   * Holds the model passed to setPatientinfoviewmodel. It stays null until a setter call, and
   * getPatientinfoviewmodel returns it unchanged.
   */
  @Bindable
  protected PatientInfoViewModel mPatientinfoviewmodel;

  protected PatientInfoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnPatDischarge, Button btnPatHistory, Button btnPatOtherRept,
      Button btnReports, LinearLayout linear1, Toolbar toolbar, TextView tvPatientDetail,
      TextView tvToolbar, TextView tvdetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnPatDischarge = btnPatDischarge;
    this.btnPatHistory = btnPatHistory;
    this.btnPatOtherRept = btnPatOtherRept;
    this.btnReports = btnReports;
    this.linear1 = linear1;
    this.toolbar = toolbar;
    this.tvPatientDetail = tvPatientDetail;
    this.tvToolbar = tvToolbar;
    this.tvdetail = tvdetail;
  }

  /**
   * Left abstract so the concrete binding can store the new model, mark it dirty and request a
   * rebind in one step.
   */
  public abstract void setPatientinfoviewmodel(@Nullable PatientInfoViewModel patientinfoviewmodel);

  @Nullable
  public PatientInfoViewModel getPatientinfoviewmodel() {
    return mPatientinfoviewmodel;
  }

  @NonNull
  public static PatientInfoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PatientInfoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates activity_patient_info and creates the concrete binding registered
    // for that layout, so the result is a subclass instance, never this abstract type.
    return ViewDataBinding.<PatientInfoDataBinding>inflateInternal(inflater, R.layout.activity_patient_info, root, attachToRoot, component);
  }

  @NonNull
  public static PatientInfoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PatientInfoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching, so the root view gets
    // no layout params from a parent.
    return ViewDataBinding.<PatientInfoDataBinding>inflateInternal(inflater, R.layout.activity_patient_info, null, false, component);
  }

  @NonNull
  public static PatientInfoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PatientInfoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_patient_info, because the base lookup chooses the binding
    // by that layout id before this cast.
    return (PatientInfoDataBinding)bind(component, view, R.layout.activity_patient_info);
  }
}
