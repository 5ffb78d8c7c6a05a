/*
 * Gives typed access to a layout whose root is a LinearLayout and which holds two TextViews,
 * btnExit and btnExit1, plus a DatePicker. Both inflate overloads inflate the layout and hand the
 * root to bind. bind finds the three views in order and returns a binding only when all exist;
 * otherwise it throws naming the first missing id.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

public final class DatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnExit1;

  @NonNull
  public final DatePicker datePicker;

  private DatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExit,
      @NonNull TextView btnExit1, @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnExit1 = btnExit1;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a standalone root through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.btnExit;
      TextView btnExit = (TextView) rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnExit1;
      TextView btnExit1 = (TextView) rootView.findViewById(id);
      if (btnExit1 == null) {
        break missingId;
      }

      id = R.id.datePicker;
      // The found view must be a DatePicker, or a subclass of it, for this cast to succeed; any
      // other type with this id throws ClassCastException.
      DatePicker datePicker = (DatePicker) rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      return new DatePickerBinding((LinearLayout) rootView, btnExit, btnExit1, datePicker);
    }
    // Reached only after a break. id is the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
