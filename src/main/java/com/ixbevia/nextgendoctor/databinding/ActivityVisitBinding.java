/*
 * Holds typed references to the views of the activity_visit layout, plus one bindable
 * AddVisitViewModel slot, and offers static factories that inflate or bind that layout. The
 * overloads without a component fetch DataBindingUtil's default component and pass it to the
 * component-taking overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_visit. A concrete subclass passes the view references to the constructor
 * and implements setVisitviewmodel, which stores the model in mVisitviewmodel.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.viewmodel.AddVisitViewModel;

public abstract class ActivityVisitBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recVisit;

  @NonNull
  public final RelativeLayout relShow;

  @NonNull
  public final EditText searchUserText;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Starts as null and stays null until setVisitviewmodel runs, so getVisitviewmodel can return
   * null on a fresh binding.
   */
  @Bindable
  protected AddVisitViewModel mVisitviewmodel;

  /**
   * The view arguments are stored in the order the subclass passes them, so that order must match
   * the parameter list exactly. _localFieldCount goes to ViewDataBinding and sizes the set of
   * observable fields it tracks.
   */
  protected ActivityVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FloatingActionButton fabAdd, LinearProgressIndicator progressBar,
      RecyclerView recVisit, RelativeLayout relShow, EditText searchUserText,
      SwipeRefreshLayout swipeToRefresh, Toolbar toolbar, TextView tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fabAdd = fabAdd;
    this.progressBar = progressBar;
    this.recVisit = recVisit;
    this.relShow = relShow;
    this.searchUserText = searchUserText;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
  }

  /**
   * Declared abstract so the concrete binding can record a dirty flag and request a rebind along
   * with storing the model.
   */
  public abstract void setVisitviewmodel(@Nullable AddVisitViewModel visitviewmodel);

  @Nullable
  public AddVisitViewModel getVisitviewmodel() {
    return mVisitviewmodel;
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is handed to inflateInternal together with attachToRoot, so the inflated tree is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityVisitBinding>inflateInternal(inflater, R.layout.activity_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself,
    // for example as an activity's content view.
    return ViewDataBinding.<ActivityVisitBinding>inflateInternal(inflater, R.layout.activity_visit, null, false, component);
  }

  public static ActivityVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding
    // class.
    return (ActivityVisitBinding)bind(component, view, R.layout.activity_visit);
  }
}
