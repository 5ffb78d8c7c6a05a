/*
 * Gives typed access to the five views of the row_admission layout, whose root is a LinearLayout.
 * inflate builds the view tree and hands it to bind. bind checks linearrow, tvage, tvdetail,
 * tvname and tvstatus in that order and throws a NullPointerException naming the first one absent.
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

public final class RowAdmissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearrow;

  @NonNull
  public final TextView tvage;

  @NonNull
  public final TextView tvdetail;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvstatus;

  private RowAdmissionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearrow,
      @NonNull TextView tvage, @NonNull TextView tvdetail, @NonNull TextView tvname,
      @NonNull TextView tvstatus) {
    this.rootView = rootView;
    this.linearrow = linearrow;
    this.tvage = tvage;
    this.tvdetail = tvdetail;
    this.tvname = tvname;
    this.tvstatus = tvstatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params only. The attach is the addView call, and
    // the returned binding is the same either way.
    View root = inflater.inflate(R.layout.row_admission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdmissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups stop at the first failure. If tvage is absent, for example, the remaining three
    // lookups never run and the error names tvage.
    missingId: {
      id = R.id.linearrow;
      LinearLayout linearrow = rootView.findViewById(id);
      if (linearrow == null) {
        break missingId;
      }

      id = R.id.tvage;
      TextView tvage = rootView.findViewById(id);
      if (tvage == null) {
        break missingId;
      }

      id = R.id.tvdetail;
      TextView tvdetail = rootView.findViewById(id);
      if (tvdetail == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvstatus;
      TextView tvstatus = rootView.findViewById(id);
      if (tvstatus == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a wrong root type shows up as a
      // ClassCastException, not as the missing-view error.
      return new RowAdmissionBinding((LinearLayout) rootView, linearrow, tvage, tvdetail, tvname,
          tvstatus);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
