/*
 * Binds custom_dialog_alert_appointment_cancel_confirmation, a LinearLayout root holding three
 * TextViews, to a final class. Inflation goes through either inflate overload into bind. bind
 * resolves btn_no, btn_yes and txt_confirm_message in that order and returns a binding only when
 * all three are found. If one is absent it throws a NullPointerException whose message carries
 * that view's resource name, and the lookups after it never run.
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
 * The type Custom dialog alert appointment cancel confirmation binding.
 */
public final class CustomDialogAlertAppointmentCancelConfirmationBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnNo;

    @NonNull
    public final TextView btnYes;

    @NonNull
    public final TextView txtConfirmMessage;

    private CustomDialogAlertAppointmentCancelConfirmationBinding(@NonNull LinearLayout rootView,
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

    /**
     * 
     * @return A new instance of CustomDialogAlertAppointmentCancelConfirmationBinding.
     */
    @NonNull
    public static CustomDialogAlertAppointmentCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no LayoutParams
        // from a container yet.
        return inflate(inflater, null, false);
    }

    /**
     * 
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *     parent. If false, parent is only used to create the correct subclass of LayoutParams
     *     for the root view in the XML.
     */
    @NonNull
    public static CustomDialogAlertAppointmentCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false so the returned view is this layout's root,
        // which bind then searches.
        View root = inflater.inflate(R.layout.custom_dialog_alert_appointment_cancel_confirmation, parent, false);
        if (attachToParent) {
            // parent must be non-null here; a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogAlertAppointmentCancelConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block, not nested ifs. Any null lookup breaks to the shared error path below,
        // with id still holding the failed lookup's id.
        missingId: {
            id = R.id.btn_no;
            TextView btnNo = (TextView) rootView.findViewById(id);
            if (btnNo == null) {
                break missingId;
            }

            // Example: if btn_no is found but btn_yes is not, id is R.id.btn_yes when the break
            // happens, so the message names btn_yes.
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

            // Three same-typed TextView arguments; their order must match the constructor or
            // fields receive the wrong views without any compile error.
            return new CustomDialogAlertAppointmentCancelConfirmationBinding((LinearLayout) rootView,
                    btnNo, btnYes, txtConfirmMessage);
        }
        // Built only on the failure path, after a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
