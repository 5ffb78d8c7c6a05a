/*
 * Binds a layout whose root is a LinearLayout and exposes three TextViews: txtClose,
 * txtConfirmMessage and txtInactive. inflate creates the view tree and passes it to bind, which is
 * also usable directly on an existing view. bind checks the three ids in order and constructs the
 * binding only if all are found; otherwise it reports the first missing id.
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

public final class CustomDialogAlertPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtConfirmMessage;

  @NonNull
  public final TextView txtInactive;

  private CustomDialogAlertPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtClose, @NonNull TextView txtConfirmMessage,
      @NonNull TextView txtInactive) {
    this.rootView = rootView;
    this.txtClose = txtClose;
    this.txtConfirmMessage = txtConfirmMessage;
    this.txtInactive = txtInactive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAlertPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root stands alone until the caller adds
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAlertPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_alert_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAlertPromotionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // If txt_close is found but txt_confirm_message is not, id holds txt_confirm_message at the
      // break and txt_inactive is never searched for.
      id = R.id.txt_close;
      TextView txtClose = (TextView) rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_confirm_message;
      TextView txtConfirmMessage = (TextView) rootView.findViewById(id);
      if (txtConfirmMessage == null) {
        break missingId;
      }

      id = R.id.txt_inactive;
      TextView txtInactive = (TextView) rootView.findViewById(id);
      if (txtInactive == null) {
        break missingId;
      }

      return new CustomDialogAlertPromotionBinding((LinearLayout) rootView, txtClose,
          txtConfirmMessage, txtInactive);
    }
    // Runs only after a break. It resolves the failing id to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
