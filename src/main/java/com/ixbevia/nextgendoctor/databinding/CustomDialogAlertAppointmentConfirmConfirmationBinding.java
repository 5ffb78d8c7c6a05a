/*
 * Binds custom_dialog_alert_appointment_confirm_confirmation, a LinearLayout holding three
 * TextViews, to a final class exposing each as a field. inflate builds the tree, optionally adds
 * it to a parent and hands it to bind. bind looks up btn_no, btn_yes and txt_confirm_message in
 * order and either returns a full binding or throws naming the first missing id.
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

public final class CustomDialogAlertAppointmentConfirmConfirmationBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnNo;

    @NonNull
    public final TextView btnYes;

    @NonNull
    public final TextView txtConfirmMessage;

    private CustomDialogAlertAppointmentConfirmConfirmationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull TextView txtConfirmMessage) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.txtConfirmMessage = txtConfirmMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogAlertAppointmentConfirmConfirmationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false, so the root is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogAlertAppointmentConfirmConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. Adding to parent is done separately below, so the
        // returned root is always the layout's own root.
        View root = inflater.inflate(R.layout.custom_dialog_alert_appointment_confirm_confirmation, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogAlertAppointmentConfirmConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before calling findViewById, which searches rootView and its
        // descendants. A break therefore leaves id pointing at the view that was not found.
        missingId: {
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

            id = R.id.txt_confirm_message;
            TextView txtConfirmMessage = (TextView) rootView.findViewById(id);
            if (txtConfirmMessage == null) {
                break missingId;
            }

            // The LinearLayout cast fails with ClassCastException if this layout's root is changed
            // to another type.
            return new CustomDialogAlertAppointmentConfirmConfirmationBinding((LinearLayout) rootView,
                    btnNo, btnYes, txtConfirmMessage);
        }
        // Example: with txt_confirm_message missing, btn_no and btn_yes resolve, id becomes
        // R.id.txt_confirm_message, and its resource name appears in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
