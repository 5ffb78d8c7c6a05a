/*
 * Gives typed access to the custom_dialog_add_promotion_banner layout: a LinearLayout root holding
 * one EditText and six TextViews. Both inflate overloads end in bind, which looks up the seven
 * views in a fixed order and builds the binding only when all are present. A missing view stops
 * the lookups at that point and raises a NullPointerException carrying its resource name, so bind
 * never returns a partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

/**
 * The type Custom dialog add promotion banner binding.
 */
public final class CustomDialogAddPromotionBannerBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
     * View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only view here typed as EditText. bind casts the lookup result, so a view of another
     * class under this id throws ClassCastException.
     */
    @NonNull
    public final EditText edtPromotionTitle;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvtitle;

    @NonNull
    public final TextView txtCamera;

    @NonNull
    public final TextView txtExit;

    @NonNull
    public final TextView txtGallery;

    private CustomDialogAddPromotionBannerBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtPromotionTitle, @NonNull TextView tvEndDate,
            @NonNull TextView tvStartDate, @NonNull TextView tvtitle, @NonNull TextView txtCamera,
            @NonNull TextView txtExit, @NonNull TextView txtGallery) {
        this.rootView = rootView;
        this.edtPromotionTitle = edtPromotionTitle;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
        this.tvtitle = tvtitle;
        this.txtCamera = txtCamera;
        this.txtExit = txtExit;
        this.txtGallery = txtGallery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 
     * @return A new instance of CustomDialogAddPromotionBannerBinding.
     */
    @NonNull
    public static CustomDialogAddPromotionBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached; the caller must place getRoot() into a container or window
        // itself.
        return inflate(inflater, null, false);
    }

    /**
     * 
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *     parent. If false, parent is only used to create the correct subclass of LayoutParams
     *     for the root view in the XML.
     */
    @NonNull
    public static CustomDialogAddPromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id chosen here is the only thing tying this class to its XML; the ids looked
        // up in bind must exist in that layout.
        View root = inflater.inflate(R.layout.custom_dialog_add_promotion_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogAddPromotionBannerBinding bind(@NonNull View rootView) {
        int id;
        // The order of the checks decides which id is reported when several are missing. If
        // tv_end_date and txt_gallery are both absent, the message names tv_end_date, because its
        // check runs first and breaks out.
        missingId: {
            id = R.id.edt_promotion_title;
            EditText edtPromotionTitle = (EditText) rootView.findViewById(id);
            if (edtPromotionTitle == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = (TextView) rootView.findViewById(id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = (TextView) rootView.findViewById(id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tvtitle;
            TextView tvtitle = (TextView) rootView.findViewById(id);
            if (tvtitle == null) {
                break missingId;
            }

            id = R.id.txt_camera;
            TextView txtCamera = (TextView) rootView.findViewById(id);
            if (txtCamera == null) {
                break missingId;
            }

            id = R.id.txt_exit;
            TextView txtExit = (TextView) rootView.findViewById(id);
            if (txtExit == null) {
                break missingId;
            }

            id = R.id.txt_gallery;
            TextView txtGallery = (TextView) rootView.findViewById(id);
            if (txtGallery == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned views. Six arguments share the
            // TextView type, so swapping two would still compile; keep the order matching the
            // constructor's parameters.
            return new CustomDialogAddPromotionBannerBinding((LinearLayout) rootView,
                    edtPromotionTitle, tvEndDate, tvStartDate, tvtitle, txtCamera, txtExit,
                    txtGallery);
        }
        // Every break follows an assignment to id, so id is definitely assigned here and matches
        // the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
