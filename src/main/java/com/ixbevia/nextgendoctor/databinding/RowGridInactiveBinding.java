/*
 * Binds the row_grid_inactive layout to six typed view references plus its LinearLayout root. It
 * looks up the same ids, in the same order, as the row_grid binding, so code that fills one can
 * fill the other through fields of the same names. inflate creates the views and delegates to
 * bind, bind checks each id and builds the instance, and callers add getRoot to a container. An
 * absent id ends binding with an exception naming it.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

public final class RowGridInactiveBinding implements ViewBinding {
  /**
   * Set from the view bind receives; bind requires that view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtDeActive;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtTitle;

  private RowGridInactiveBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView image, @NonNull TextView txtDeActive, @NonNull TextView txtEndDate,
      @NonNull TextView txtStartDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.txtDeActive = txtDeActive;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGridInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGridInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to create matching layout parameters; adding is done separately.
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    View root = inflater.inflate(R.layout.row_grid_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGridInactiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each findViewById covers rootView and everything below it; the checks stop at the first id
    // that yields null.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt_de_active;
      TextView txtDeActive = rootView.findViewById(id);
      if (txtDeActive == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = rootView.findViewById(id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      TextView txtStartDate = rootView.findViewById(id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new RowGridInactiveBinding((LinearLayout) rootView, cardView, image, txtDeActive,
          txtEndDate, txtStartDate, txtTitle);
    }
    // For example, if only txt_title is missing, the five earlier lookups succeed, id holds
    // R.id.txt_title, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
