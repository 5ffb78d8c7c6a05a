/*
 * Binds the row_visitlist layout to public final fields: a ConstraintLayout root with the
 * rel_visit RelativeLayout and three TextViews. The inflate overloads create the view tree and
 * pass it to bind. bind finds each child by ID and constructs the binding only when all four
 * exist; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

public final class RowVisitlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relVisit;

  @NonNull
  public final TextView tvAptNo;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvVisitno;

  private RowVisitlistBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout relVisit,
      @NonNull TextView tvAptNo, @NonNull TextView tvDateTime, @NonNull TextView tvVisitno) {
    this.rootView = rootView;
    this.relVisit = relVisit;
    this.tvAptNo = tvAptNo;
    this.tvDateTime = tvDateTime;
    this.tvVisitno = tvVisitno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVisitlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no LayoutParams until a caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVisitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_visitlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVisitlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById on the root also matches the root itself and searches all of its descendants,
      // so a view with one of these IDs is accepted wherever it sits in the row.
      id = R.id.rel_visit;
      RelativeLayout relVisit = rootView.findViewById(id);
      if (relVisit == null) {
        break missingId;
      }

      id = R.id.tv_apt_no;
      TextView tvAptNo = rootView.findViewById(id);
      if (tvAptNo == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_visitno;
      TextView tvVisitno = rootView.findViewById(id);
      if (tvVisitno == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new RowVisitlistBinding((ConstraintLayout) rootView, relVisit, tvAptNo, tvDateTime,
          tvVisitno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
