/*
 * Gives typed access to the row_time_slot_footer layout: a LinearLayout root, a nested
 * RecyclerView and six TextViews. inflate builds the view tree and passes its root to bind. bind
 * looks up the seven children one by one and constructs the binding only when all of them are
 * present. The binding only stores references and sets no adapter, text or listener, so callers
 * fill these views themselves.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

public final class RowTimeSlotFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class gives the nested list no adapter or layout manager, so it shows no items until the
   * caller sets both.
   */
  @NonNull
  public final RecyclerView childRecyclerview;

  @NonNull
  public final TextView txtAvailable;

  @NonNull
  public final TextView txtBetweenTime;

  @NonNull
  public final TextView txtBooked;

  @NonNull
  public final TextView txtReserved;

  @NonNull
  public final TextView txtTimeElapse;

  @NonNull
  public final TextView txtUnavailable;

  private RowTimeSlotFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecyclerview, @NonNull TextView txtAvailable,
      @NonNull TextView txtBetweenTime, @NonNull TextView txtBooked, @NonNull TextView txtReserved,
      @NonNull TextView txtTimeElapse, @NonNull TextView txtUnavailable) {
    this.rootView = rootView;
    this.childRecyclerview = childRecyclerview;
    this.txtAvailable = txtAvailable;
    this.txtBetweenTime = txtBetweenTime;
    this.txtBooked = txtBooked;
    this.txtReserved = txtReserved;
    this.txtTimeElapse = txtTimeElapse;
    this.txtUnavailable = txtUnavailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimeSlotFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeSlotFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only so the root's layout attributes become LayoutParams. Attaching is
    // left to the addView call below, so bind receives the same root whether or not the view is
    // attached.
    View root = inflater.inflate(R.layout.row_time_slot_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeSlotFooterBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. For example, if txt_Booked and txt_Reserved were both absent, id
    // would hold R.id.txt_Booked at the break, and only that name would appear in the exception.
    missingId: {
      id = R.id.child_recyclerview;
      RecyclerView childRecyclerview = rootView.findViewById(id);
      if (childRecyclerview == null) {
        break missingId;
      }

      id = R.id.txt_Available;
      TextView txtAvailable = rootView.findViewById(id);
      if (txtAvailable == null) {
        break missingId;
      }

      id = R.id.txt_between_time;
      TextView txtBetweenTime = rootView.findViewById(id);
      if (txtBetweenTime == null) {
        break missingId;
      }

      id = R.id.txt_Booked;
      TextView txtBooked = rootView.findViewById(id);
      if (txtBooked == null) {
        break missingId;
      }

      id = R.id.txt_Reserved;
      TextView txtReserved = rootView.findViewById(id);
      if (txtReserved == null) {
        break missingId;
      }

      id = R.id.txt_Time_Elapse;
      TextView txtTimeElapse = rootView.findViewById(id);
      if (txtTimeElapse == null) {
        break missingId;
      }

      id = R.id.txt_Unavailable;
      TextView txtUnavailable = rootView.findViewById(id);
      if (txtUnavailable == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. The cast fails with
      // ClassCastException if rootView is not a LinearLayout.
      return new RowTimeSlotFooterBinding((LinearLayout) rootView, childRecyclerview, txtAvailable,
          txtBetweenTime, txtBooked, txtReserved, txtTimeElapse, txtUnavailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
