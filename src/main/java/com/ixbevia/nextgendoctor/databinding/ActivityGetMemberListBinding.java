/*
 * Holds direct references to the views of the activity_get_member_list layout, whose root is a
 * LinearLayout containing an app bar, toolbar, toolbar text, a search EditText, a RelativeLayout
 * and a RecyclerView. inflate builds the tree and forwards it to bind. bind finds each required
 * view by id and builds the binding, or throws an exception naming the first id it could not find.
 * All fields are final and assigned once in the private constructor.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbevia.nextgendoctor.R;

public final class ActivityGetMemberListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so any other root type
   * throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView recPatientList;

  @NonNull
  public final RelativeLayout relShow;

  @NonNull
  public final EditText searchUserText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  private ActivityGetMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView recPatientList,
      @NonNull RelativeLayout relShow, @NonNull EditText searchUserText,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.recPatientList = recPatientList;
    this.relShow = relShow;
    this.searchUserText = searchUserText;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityGetMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to the parent by hand only when asked, so the view
   * passed to bind is always the layout root. A null parent together with attachToParent true
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityGetMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in a fixed order and the first failure stops the rest. For example, if
   * rel_show and toolbar are both missing, only rel_show is reported. findViewById searches the
   * whole subtree, so nesting depth does not matter.
   */
  @NonNull
  public static ActivityGetMemberListBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, break out and report its ID.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.rec_patient_list;
      RecyclerView recPatientList = rootView.findViewById(id);
      if (recPatientList == null) {
        break missingId;
      }

      id = R.id.rel_show;
      RelativeLayout relShow = rootView.findViewById(id);
      if (relShow == null) {
        break missingId;
      }

      id = R.id.search_user_text;
      EditText searchUserText = rootView.findViewById(id);
      if (searchUserText == null) {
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

      return new ActivityGetMemberListBinding((LinearLayout) rootView, appbar, recPatientList,
          relShow, searchUserText, toolbar, tvToolbar);
    }
    // id is left at the value that failed the lookup, so the message names exactly that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
