/*
 * Turns the row_grid layout into an object holding a card, an image and four text views. The
 * inflate overloads build the view tree and pass its root to bind, which resolves each view by id
 * and calls the private constructor. Callers read the public final fields to fill the row and use
 * getRoot to add it to a container. If any of the six ids is not found, an exception reports the
 * first one missing.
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

public final class RowGridBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to LinearLayout.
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

  private RowGridBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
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

  /**
   * With a null parent, the root gets no layout parameters from a container and is attached
   * nowhere.
   */
  @NonNull
  public static RowGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the layout parameters without adding
    // the view. The optional add below needs a non-null parent.
    View root = inflater.inflate(R.layout.row_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run card_view, image, txt_de_active, txt_end_date, txt_start_date, txt_title, and
    // the first null one ends the block.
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

      // All six views exist at this point; the cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      return new RowGridBinding((LinearLayout) rootView, cardView, image, txtDeActive, txtEndDate,
          txtStartDate, txtTitle);
    }
    // For instance, with card_view and image present but txt_de_active absent, id keeps
    // R.id.txt_de_active, and that resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
