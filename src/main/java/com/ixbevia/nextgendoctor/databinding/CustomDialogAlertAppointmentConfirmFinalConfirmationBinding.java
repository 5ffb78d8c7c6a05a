/*
 * Binds custom_dialog_alert_appointment_confirm_final_confirmation, a LinearLayout with two
 * TextViews, to a final class. Both inflate overloads pass the inflated root to bind. bind finds
 * btn_yes, then txt_confirm_message, and constructs the binding only when both exist; otherwise it
 * throws a NullPointerException naming the missing view.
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

public final class CustomDialogAlertAppointmentConfirmFinalConfirmationBinding implements ViewBinding {
    /**
     * Private, read through getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnYes;

    @NonNull
    public final TextView txtConfirmMessage;

    private CustomDialogAlertAppointmentConfirmFinalConfirmationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnYes, @NonNull TextView txtConfirmMessage) {
        this.rootView = rootView;
        this.btnYes = btnYes;
        this.txtConfirmMessage = txtConfirmMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogAlertAppointmentConfirmFinalConfirmationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogAlertAppointmentConfirmFinalConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root and not the parent.
        View root = inflater.inflate(R.layout.custom_dialog_alert_appointment_confirm_final_confirmation, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogAlertAppointmentConfirmFinalConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each findViewById call, so the error path below knows which view was
        // absent.
        missingId: {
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

            // Reached only after both lookups succeed; a non-LinearLayout root throws
            // ClassCastException in this cast.
            return new CustomDialogAlertAppointmentConfirmFinalConfirmationBinding((LinearLayout) rootView,
                    btnYes, txtConfirmMessage);
        }
        // Example: if btn_yes is missing, the second lookup is skipped and the message names
        // R.id.btn_yes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
