/*
 * Binds a layout whose root is a LinearLayout and exposes nine views as typed fields: one EditText
 * for a title and eight TextViews for labels, dates and actions. Both inflate overloads inflate
 * the layout and delegate to bind. bind resolves the nine ids in a fixed order and stops at the
 * first one that is missing. A returned instance therefore has every field non-null, and a failed
 * bind reports exactly one missing id.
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

public final class CustomDialogUpdatePromotionBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field typed EditText. bind casts the found view to EditText, so a view with this id
   * that is not an EditText throws ClassCastException.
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
  public final TextView txtActive;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtPrTitle;

  @NonNull
  public final TextView txtTrEDate;

  @NonNull
  public final TextView txtTrSDate;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as the
   * fields.
   */
  private CustomDialogUpdatePromotionBannerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPromotionTitle, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate, @NonNull TextView tvtitle, @NonNull TextView txtActive,
      @NonNull TextView txtClose, @NonNull TextView txtPrTitle, @NonNull TextView txtTrEDate,
      @NonNull TextView txtTrSDate) {
    this.rootView = rootView;
    this.edtPromotionTitle = edtPromotionTitle;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvtitle = tvtitle;
    this.txtActive = txtActive;
    this.txtClose = txtClose;
    this.txtPrTitle = txtPrTitle;
    this.txtTrEDate = txtTrEDate;
    this.txtTrSDate = txtTrSDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogUpdatePromotionBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogUpdatePromotionBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root returned is the layout's own, and parent serves only
    // for layout parameters. Attachment, if asked for, is done on the next line and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_update_promotion_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogUpdatePromotionBannerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // Nine lookups run in order. Trace: if tv_start_date is missing, id holds R.id.tv_start_date
      // at the break, and the six lookups after it never run.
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

      id = R.id.txt_active;
      TextView txtActive = (TextView) rootView.findViewById(id);
      if (txtActive == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = (TextView) rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_pr_title;
      TextView txtPrTitle = (TextView) rootView.findViewById(id);
      if (txtPrTitle == null) {
        break missingId;
      }

      id = R.id.txt_tr_e_date;
      TextView txtTrEDate = (TextView) rootView.findViewById(id);
      if (txtTrEDate == null) {
        break missingId;
      }

      id = R.id.txt_tr_s_date;
      TextView txtTrSDate = (TextView) rootView.findViewById(id);
      if (txtTrSDate == null) {
        break missingId;
      }

      // Reached only when all nine views were found. It still requires the root to be a
      // LinearLayout, or the cast throws ClassCastException.
      return new CustomDialogUpdatePromotionBannerBinding((LinearLayout) rootView,
          edtPromotionTitle, tvEndDate, tvStartDate, tvtitle, txtActive, txtClose, txtPrTitle,
          txtTrEDate, txtTrSDate);
    }
    // Turns the failing int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
