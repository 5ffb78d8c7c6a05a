/*
 * Binds the row_patienthistorey layout, whose root is a CardView. bind finds LinTodayPatient,
 * table3 and three TextViews by id, reuses the root itself as cardView, and passes all of them to
 * the constructor; any missing child aborts with an exception naming its id.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

public final class RowPatienthistoreyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout LinTodayPatient;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TableLayout table3;

  @NonNull
  public final TextView tvActivityDate;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvDoctName;

  /**
   * rootView and cardView receive the same object, since bind passes the cast root for both.
   */
  private RowPatienthistoreyBinding(@NonNull CardView rootView,
      @NonNull LinearLayout LinTodayPatient, @NonNull CardView cardView,
      @NonNull TableLayout table3, @NonNull TextView tvActivityDate,
      @NonNull TextView tvActivityName, @NonNull TextView tvDoctName) {
    this.rootView = rootView;
    this.LinTodayPatient = LinTodayPatient;
    this.cardView = cardView;
    this.table3 = table3;
    this.tvActivityDate = tvActivityDate;
    this.tvActivityName = tvActivityName;
    this.tvDoctName = tvDoctName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPatienthistoreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPatienthistoreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is false the caller adds getRoot(), the CardView, to
    // a container itself.
    View root = inflater.inflate(R.layout.row_patienthistorey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPatienthistoreyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.LinTodayPatient;
      LinearLayout LinTodayPatient = rootView.findViewById(id);
      if (LinTodayPatient == null) {
        break missingId;
      }

      // Taken from the root without a lookup; a root of another type throws ClassCastException
      // here, before the remaining lookups run.
      CardView cardView = (CardView) rootView;

      id = R.id.table3;
      // The TableLayout is matched by id only; its rows are not fields of the binding and must be
      // reached through table3.
      TableLayout table3 = rootView.findViewById(id);
      if (table3 == null) {
        break missingId;
      }

      id = R.id.tv_activity_date;
      TextView tvActivityDate = rootView.findViewById(id);
      if (tvActivityDate == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_doct_name;
      TextView tvDoctName = rootView.findViewById(id);
      if (tvDoctName == null) {
        break missingId;
      }

      return new RowPatienthistoreyBinding((CardView) rootView, LinTodayPatient, cardView, table3,
          tvActivityDate, tvActivityName, tvDoctName);
    }
    // id now names the first absent child among LinTodayPatient, table3, tv_activity_date,
    // tv_activity_name and tv_doct_name, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
