/*
 * Wraps custom_dialog_alert_appointment_cancel, a LinearLayout with two TextViews, in a final
 * class holding a direct reference to each. Both inflate overloads reach bind, which finds btn_yes
 * and then txt_confirm_message and returns a binding only if both exist. Otherwise it throws a
 * NullPointerException naming the absent one.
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

/**
 * The type Custom dialog alert appointment cancel binding.
 */
public final class CustomDialogAlertAppointmentCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnYes;

    @NonNull
    public final TextView txtConfirmMessage;

    private CustomDialogAlertAppointmentCancelBinding(@NonNull LinearLayout rootView,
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

    /**
     * 
     * @return A new instance of CustomDialogAlertAppointmentCancelBinding.
     */
    @NonNull
    public static CustomDialogAlertAppointmentCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached hierarchy with no parent; the caller decides where getRoot() goes.
        return inflate(inflater, null, false);
    }

    /**
     * 
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *     parent. If false, parent is only used to create the correct subclass of LayoutParams
     *     for the root view in the XML.
     */
    @NonNull
    public static CustomDialogAlertAppointmentCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the root's layout_ attributes be
        // converted into parent's LayoutParams type without adding it yet.
        View root = inflater.inflate(R.layout.custom_dialog_alert_appointment_cancel, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogAlertAppointmentCancelBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, on a break, it identifies exactly which of
        // the two views was missing.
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

            // The cast requires the root of custom_dialog_alert_appointment_cancel to be a
            // LinearLayout; any other root throws ClassCastException.
            return new CustomDialogAlertAppointmentCancelBinding((LinearLayout) rootView, btnYes,
                    txtConfirmMessage);
        }
        // Resolves the failed id to its resource name for the message. Example: if btn_yes is
        // absent, the message ends with the name of R.id.btn_yes, and txt_confirm_message is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
