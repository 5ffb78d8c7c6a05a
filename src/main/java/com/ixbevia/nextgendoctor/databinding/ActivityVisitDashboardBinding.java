/*
 * Holds typed references to the activity_visit_dashboard views, namely the app bar, toolbar, three
 * cards and two text views, plus a bindable VisitDashBoardViewModel slot. It offers static
 * factories that inflate or bind R.layout.activity_visit_dashboard. The factories without a
 * component pass DataBindingUtil's default component to the component-taking forms, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass supplies the views
 * and implements setVisitdashboard.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.viewmodel.VisitDashBoardViewModel;

public abstract class ActivityVisitDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cardGeneralInfo;

  @NonNull
  public final CardView cardGynee;

  @NonNull
  public final CardView cardImmunization;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView txtCardGaynee;

  /**
   * Null until setVisitdashboard is called; getVisitdashboard returns this field as is.
   */
  @Bindable
  protected VisitDashBoardViewModel mVisitdashboard;

  /**
   * The subclass must pass the three cards in this parameter order, because the fields are
   * assigned positionally.
   */
  protected ActivityVisitDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CardView cardGeneralInfo, CardView cardGynee, CardView cardImmunization,
      Toolbar toolbar, TextView tvToolbar, TextView txtCardGaynee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cardGeneralInfo = cardGeneralInfo;
    this.cardGynee = cardGynee;
    this.cardImmunization = cardImmunization;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
    this.txtCardGaynee = txtCardGaynee;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and request a rebind along with storing
   * the model.
   */
  public abstract void setVisitdashboard(@Nullable VisitDashBoardViewModel visitdashboard);

  @Nullable
  public VisitDashBoardViewModel getVisitdashboard() {
    return mVisitdashboard;
  }

  @NonNull
  public static ActivityVisitDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses it as a
    // reference.
    return ViewDataBinding.<ActivityVisitDashboardBinding>inflateInternal(inflater, R.layout.activity_visit_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree; the caller places getRoot() itself.
    return ViewDataBinding.<ActivityVisitDashboardBinding>inflateInternal(inflater, R.layout.activity_visit_dashboard, null, false, component);
  }

  public static ActivityVisitDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by bind to this layout's type.
    return (ActivityVisitDashboardBinding)bind(component, view, R.layout.activity_visit_dashboard);
  }
}
