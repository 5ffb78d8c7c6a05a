/*
 * Binds the change-password screen's layout, exposing its app bar, toolbar, heading text and three
 * password fields as final fields. inflate turns the layout into views and hands the root to bind.
 * bind finds each required view by id and returns a full binding, or throws naming the first id it
 * could not find. getRoot hands back the same root that bind received.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbevia.nextgendoctor.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach it. Its declared ConstraintLayout type matches
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText edtConfirmNewPwd;

  @NonNull
  public final EditText edtCurrentPwd;

  @NonNull
  public final EditText edtNewPwd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtChangePassword;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditText edtConfirmNewPwd,
      @NonNull EditText edtCurrentPwd, @NonNull EditText edtNewPwd, @NonNull Toolbar toolbar,
      @NonNull TextView txtChangePassword) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.edtConfirmNewPwd = edtConfirmNewPwd;
    this.edtCurrentPwd = edtCurrentPwd;
    this.edtNewPwd = edtNewPwd;
    this.toolbar = toolbar;
    this.txtChangePassword = txtChangePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind receives the layout's own root. With true,
    // LayoutInflater would return the parent instead, and the lookups and cast in bind would run
    // on the wrong view.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run appbar, then the three password fields, then toolbar and heading text. The error
    // therefore names the first missing view in that order, because a break leaves id set to that
    // lookup's id.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.edt_confirm_new_pwd;
      EditText edtConfirmNewPwd = rootView.findViewById(id);
      if (edtConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.edt_current_pwd;
      EditText edtCurrentPwd = rootView.findViewById(id);
      if (edtCurrentPwd == null) {
        break missingId;
      }

      id = R.id.edt_new_pwd;
      EditText edtNewPwd = rootView.findViewById(id);
      if (edtNewPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_change_password;
      TextView txtChangePassword = rootView.findViewById(id);
      if (txtChangePassword == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, appbar,
          edtConfirmNewPwd, edtCurrentPwd, edtNewPwd, toolbar, txtChangePassword);
    }
    // A missing view surfaces as a NullPointerException naming the id, for example
    // "com.ixbevia.nextgendoctor:id/edt_new_pwd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
