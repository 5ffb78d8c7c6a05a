/*
 * Holds typed references to four TextViews inside a layout whose root is a LinearLayout: btnNo,
 * btnYes, tvtitle and txtConfirmMessage. Both inflate paths end in bind. bind finds each view by
 * id in declaration order and throws on the first one missing, so a returned binding always has
 * all four fields set.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

public final class CustomDialogAlertMobileVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final TextView txtConfirmMessage;

  private CustomDialogAlertMobileVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull TextView tvtitle,
      @NonNull TextView txtConfirmMessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvtitle = tvtitle;
    this.txtConfirmMessage = txtConfirmMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAlertMobileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAlertMobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root to parent. Attachment, when asked for,
    // happens on the next line, so the value passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.custom_dialog_alert_mobile_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAlertMobileVerifyBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // The order here sets which id is reported: if both btn_no and btn_yes are missing, only
      // btn_no appears in the exception.
      id = R.id.btn_no;
      TextView btnNo = (TextView) rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = (TextView) rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = (TextView) rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      id = R.id.txt_confirm_message;
      TextView txtConfirmMessage = (TextView) rootView.findViewById(id);
      if (txtConfirmMessage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast then needs the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new CustomDialogAlertMobileVerifyBinding((LinearLayout) rootView, btnNo, btnYes,
          tvtitle, txtConfirmMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
