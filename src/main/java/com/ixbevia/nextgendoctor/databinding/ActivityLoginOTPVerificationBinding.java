/*
 * Binds the activity_login_o_t_p_verification layout to a holder with a LinearLayout root and six
 * required children: an app bar, a toolbar, an EditText and three TextViews. inflate creates the
 * tree and passes it to bind. bind resolves the ids in a fixed order and builds the instance only
 * when all six are found. Otherwise it reports the first missing id through a
 * NullPointerException.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbevia.nextgendoctor.R;

/**
 * A view binding class for the layout file {@code /res/layout/activity_login_o_t_p_verification.xml}
 */
public final class ActivityLoginOTPVerificationBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts it to LinearLayout only after all six lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView txtResendOtp;

  @NonNull
  public final TextView txtVerifyOtp;

  /**
   * Private, so a caller can get an instance only through bind, which never passes null.
   */
  private ActivityLoginOTPVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditText edtOtp, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbar, @NonNull TextView txtResendOtp, @NonNull TextView txtVerifyOtp) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.edtOtp = edtOtp;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
    this.txtResendOtp = txtResendOtp;
    this.txtVerifyOtp = txtVerifyOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOTPVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place getRoot into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOTPVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToRoot false the inflater returns the
    // inflated root, which bind expects.
    View root = inflater.inflate(R.layout.activity_login_o_t_p_verification, parent, false);
    // Adds the root to parent only on request; a null parent here fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOTPVerificationBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; the error path after the block depends on that order.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      EditText edtOtp = (EditText) rootView.findViewById(id);
      if (edtOtp == null) {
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

      // txt_resend_otp and txt_verify_otp are both typed as TextView, so each is matched only by
      // its own id.
      id = R.id.txt_resend_otp;
      TextView txtResendOtp = (TextView) rootView.findViewById(id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.id.txt_verify_otp;
      TextView txtVerifyOtp = (TextView) rootView.findViewById(id);
      if (txtVerifyOtp == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ActivityLoginOTPVerificationBinding((LinearLayout) rootView, appbar, edtOtp,
          toolbar, tvToolbar, txtResendOtp, txtVerifyOtp);
    }
    // For example, if edt_otp is absent the message ends in
    // "com.ixbevia.nextgendoctor:id/edt_otp".
    String missingId = rootView.getResources().getResourceName(id);
    // The labeled block returns on success, so this throw runs only after a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
