/*
 * Holds the activity_patient_history layout's LinearLayout root and ten required child views,
 * among them two TableLayouts, a RecyclerView and a progress indicator, as final fields. inflate
 * builds the tree and passes its root to bind. bind looks up each id in declaration order, builds
 * the object once every view is found, and otherwise throws a NullPointerException naming the
 * first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;

public final class ActivityPatientHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout applaypout;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvlist;

  @NonNull
  public final TableLayout table2;

  @NonNull
  public final TableLayout table3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvIpdno;

  @NonNull
  public final TextView tvPatRegdate;

  @NonNull
  public final TextView tvPatname;

  @NonNull
  public final TextView tvuhid;

  /**
   * Private and reached only through bind, so no argument can be null here.
   */
  private ActivityPatientHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout applaypout, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView rvlist, @NonNull TableLayout table2, @NonNull TableLayout table3,
      @NonNull Toolbar toolbar, @NonNull TextView tvIpdno, @NonNull TextView tvPatRegdate,
      @NonNull TextView tvPatname, @NonNull TextView tvuhid) {
    this.rootView = rootView;
    this.applaypout = applaypout;
    this.progressBar = progressBar;
    this.rvlist = rvlist;
    this.table2 = table2;
    this.table3 = table3;
    this.toolbar = toolbar;
    this.tvIpdno = tvIpdno;
    this.tvPatRegdate = tvPatRegdate;
    this.tvPatname = tvPatname;
    this.tvuhid = tvuhid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its XML layout params are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root; parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_patient_history, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A full pass returns from inside this block; falling out of it means a break fired, and id
    // holds the failed lookup's id.
    missingId: {
      id = R.id.applaypout;
      AppBarLayout applaypout = rootView.findViewById(id);
      if (applaypout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvlist;
      RecyclerView rvlist = rootView.findViewById(id);
      if (rvlist == null) {
        break missingId;
      }

      id = R.id.table2;
      TableLayout table2 = rootView.findViewById(id);
      if (table2 == null) {
        break missingId;
      }

      id = R.id.table3;
      TableLayout table3 = rootView.findViewById(id);
      if (table3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ipdno;
      TextView tvIpdno = rootView.findViewById(id);
      if (tvIpdno == null) {
        break missingId;
      }

      // The id keeps its mixed-case XML form, tvPat_regdate, while the field uses tvPatRegdate; a
      // lookup must use the id exactly as the layout declares it.
      id = R.id.tvPat_regdate;
      TextView tvPatRegdate = rootView.findViewById(id);
      if (tvPatRegdate == null) {
        break missingId;
      }

      id = R.id.tv_patname;
      TextView tvPatname = rootView.findViewById(id);
      if (tvPatname == null) {
        break missingId;
      }

      id = R.id.tvuhid;
      TextView tvuhid = rootView.findViewById(id);
      if (tvuhid == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityPatientHistoryBinding((LinearLayout) rootView, applaypout, progressBar,
          rvlist, table2, table3, toolbar, tvIpdno, tvPatRegdate, tvPatname, tvuhid);
    }
    // Turns id into its package:id/entry name, so a missing table3, for example, is reported as
    // id/table3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
