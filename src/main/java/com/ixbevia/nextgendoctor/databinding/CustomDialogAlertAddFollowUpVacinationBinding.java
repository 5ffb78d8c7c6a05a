/*
 * Binds custom_dialog_alert_add_follow_up_vacination, a LinearLayout holding five TextViews, to a
 * final class with one field per view. inflate creates the tree without attaching it during
 * inflation, optionally adds it to the parent, and passes it to bind. bind resolves the views in
 * the order tv_select, tvtitle, txt_cancel, txt_confirm_message, txt_send, and constructs the
 * binding only after all five succeed.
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
 * The type Custom dialog alert add follow up vaccination binding.
 */
public final class CustomDialogAlertAddFollowUpVacinationBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvtitle;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtConfirmMessage;

    @NonNull
    public final TextView txtSend;

    private CustomDialogAlertAddFollowUpVacinationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvSelect, @NonNull TextView tvtitle, @NonNull TextView txtCancel,
            @NonNull TextView txtConfirmMessage, @NonNull TextView txtSend) {
        this.rootView = rootView;
        this.tvSelect = tvSelect;
        this.tvtitle = tvtitle;
        this.txtCancel = txtCancel;
        this.txtConfirmMessage = txtConfirmMessage;
        this.txtSend = txtSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 
     * @return A new instance of CustomDialogAlertAddFollowUpVacinationBinding.
     */
    @NonNull
    public static CustomDialogAlertAddFollowUpVacinationBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    /**
     * 
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *     parent. If false, parent is only used to create the correct subclass of LayoutParams
     *     for the root view in the XML.
     */
    @NonNull
    public static CustomDialogAlertAddFollowUpVacinationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflated root, not the parent, is what gets
        // returned and bound.
        View root = inflater.inflate(R.layout.custom_dialog_alert_add_follow_up_vacination, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogAlertAddFollowUpVacinationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so breaking out of this block leaves id naming the view
        // that was missing. Example: with txt_cancel absent, the two earlier lookups succeed, id
        // becomes R.id.txt_cancel, and the later lookups never run.
        missingId: {
            id = R.id.tv_select;
            TextView tvSelect = (TextView) rootView.findViewById(id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tvtitle;
            TextView tvtitle = (TextView) rootView.findViewById(id);
            if (tvtitle == null) {
                break missingId;
            }

            id = R.id.txt_cancel;
            TextView txtCancel = (TextView) rootView.findViewById(id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txt_confirm_message;
            TextView txtConfirmMessage = (TextView) rootView.findViewById(id);
            if (txtConfirmMessage == null) {
                break missingId;
            }

            id = R.id.txt_send;
            TextView txtSend = (TextView) rootView.findViewById(id);
            if (txtSend == null) {
                break missingId;
            }

            // All five views are TextViews, so argument order is not checked by the compiler; it
            // must follow the constructor's parameter order.
            return new CustomDialogAlertAddFollowUpVacinationBinding((LinearLayout) rootView, tvSelect,
                    tvtitle, txtCancel, txtConfirmMessage, txtSend);
        }
        // Reached only through a break. The resource name is included so the failure can be traced
        // to the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
