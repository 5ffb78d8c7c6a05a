/*
 * Holds references to the time_slot_row layout: a LinearLayout root, the nested lin_drd
 * LinearLayout, and the tv_date_display and txt_available_slot TextViews. Both inflate overloads
 * build the tree and call bind. bind resolves the three children in that order and constructs the
 * binding only after all of them are found.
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

public final class TimeSlotRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linDrd;

  @NonNull
  public final TextView tvDateDisplay;

  @NonNull
  public final TextView txtAvailableSlot;

  private TimeSlotRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linDrd,
      @NonNull TextView tvDateDisplay, @NonNull TextView txtAvailableSlot) {
    this.rootView = rootView;
    this.linDrd = linDrd;
    this.tvDateDisplay = tvDateDisplay;
    this.txtAvailableSlot = txtAvailableSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the root gets LayoutParams from parent.
    // Attaching happens in the addView call that follows, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.time_slot_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotRowBinding bind(@NonNull View rootView) {
    int id;
    // For example, if lin_drd is present and tv_date_display is absent, the second check breaks
    // out and the exception names tv_date_display, even if txt_available_slot is also absent.
    missingId: {
      id = R.id.lin_drd;
      LinearLayout linDrd = rootView.findViewById(id);
      if (linDrd == null) {
        break missingId;
      }

      id = R.id.tv_date_display;
      TextView tvDateDisplay = rootView.findViewById(id);
      if (tvDateDisplay == null) {
        break missingId;
      }

      id = R.id.txt_available_slot;
      TextView txtAvailableSlot = rootView.findViewById(id);
      if (txtAvailableSlot == null) {
        break missingId;
      }

      return new TimeSlotRowBinding((LinearLayout) rootView, linDrd, tvDateDisplay,
          txtAvailableSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
