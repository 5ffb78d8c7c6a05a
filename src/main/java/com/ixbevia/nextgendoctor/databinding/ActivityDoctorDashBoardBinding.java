/*
 * Declares an abstract data-binding type for the doctor dashboard layout, unlike view bindings
 * that find their own views. The constructor receives eight views, among them a line chart, a
 * drawer, a navigation view and a spinner, and stores them as final fields. It also holds a
 * bindable view-model field that is read through a getter and set through an abstract setter that
 * a concrete subclass must provide. Every inflate and bind path passes
 * R.layout.activity_doctor_dash_board to a ViewDataBinding helper, with
 * DataBindingUtil.getDefaultComponent() used when no component is given.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.navigation.NavigationView;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.viewmodel.DoctorDashboardViewModel;

public abstract class ActivityDoctorDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView floatingActionButton;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Spinner spnrhospital;

  @NonNull
  public final TextView tvDocname;

  @NonNull
  public final TextView txtHospitalName;

  @Bindable
  protected DoctorDashboardViewModel mDoctordashboardviewmodel;

  /**
   * The first three arguments go straight to ViewDataBinding, and the view arguments are stored as
   * given.
   */
  protected ActivityDoctorDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, DrawerLayout drawerLayout, ImageView floatingActionButton, ImageView imgSearch,
      NavigationView navView, Spinner spnrhospital, TextView tvDocname, TextView txtHospitalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.drawerLayout = drawerLayout;
    this.floatingActionButton = floatingActionButton;
    this.imgSearch = imgSearch;
    this.navView = navView;
    this.spnrhospital = spnrhospital;
    this.tvDocname = tvDocname;
    this.txtHospitalName = txtHospitalName;
  }

  public abstract void setDoctordashboardviewmodel(@Nullable DoctorDashboardViewModel doctordashboardviewmodel);

  @Nullable
  public DoctorDashboardViewModel getDoctordashboardviewmodel() {
    return mDoctordashboardviewmodel;
  }

  @NonNull
  public static ActivityDoctorDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this call behaves like the four-argument form with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDoctorDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dashboard layout into root and returns a binding typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityDoctorDashBoardBinding>inflateInternal(inflater, R.layout.activity_doctor_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With the default component, this is the same as the two-argument inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDoctorDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root comes back detached.
    return ViewDataBinding.<ActivityDoctorDashBoardBinding>inflateInternal(inflater, R.layout.activity_doctor_dash_board, null, false, component);
  }

  public static ActivityDoctorDashBoardBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate methods without a component argument do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDoctorDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this type. The layout
    // id names which layout's binding to produce for the view.
    return (ActivityDoctorDashBoardBinding)bind(component, view, R.layout.activity_doctor_dash_board);
  }
}
