/*
 * Inflates the activity_abot_doctor_and_book_apt layout and holds references to its root and
 * sixteen of its child views. Callers either use inflate, which builds the view tree and passes it
 * to bind, or call bind on a tree they already have. bind looks each view up by id in a fixed
 * order and returns an instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first id not found, so every public field of a returned instance
 * is non-null.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbevia.nextgendoctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAbotDoctorAndBookAptBinding implements ViewBinding {
  /**
   * The layout root as passed to bind, cast to RelativeLayout. getRoot hands it back so the caller
   * can set it as content or add it to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnBookapt;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RecyclerView recTimingList;

  @NonNull
  public final ScrollView scrollbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAboutdoct;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocqualification;

  @NonNull
  public final TextView tvDoctFees;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvHospitaladdress;

  @NonNull
  public final TextView tvHospitalname;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAbotDoctorAndBookAptBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnBookapt,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout lin,
      @NonNull RecyclerView recTimingList, @NonNull ScrollView scrollbar, @NonNull Toolbar toolbar,
      @NonNull TextView tvAboutdoct, @NonNull TextView tvDept, @NonNull TextView tvDocName,
      @NonNull TextView tvDocqualification, @NonNull TextView tvDoctFees,
      @NonNull TextView tvExp, @NonNull TextView tvHospitaladdress,
      @NonNull TextView tvHospitalname, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBookapt = btnBookapt;
    this.imgProfile = imgProfile;
    this.lin = lin;
    this.recTimingList = recTimingList;
    this.scrollbar = scrollbar;
    this.toolbar = toolbar;
    this.tvAboutdoct = tvAboutdoct;
    this.tvDept = tvDept;
    this.tvDocName = tvDocName;
    this.tvDocqualification = tvDocqualification;
    this.tvDoctFees = tvDoctFees;
    this.tvExp = tvExp;
    this.tvHospitaladdress = tvHospitaladdress;
    this.tvHospitalname = tvHospitalname;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbotDoctorAndBookAptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not turned into
    // LayoutParams; the caller supplies those when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbotDoctorAndBookAptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the view is added by hand below. This way bind
    // receives the layout root itself, rather than the parent that inflate returns when attaching,
    // while passing parent still lets its LayoutParams be built.
    View root = inflater.inflate(R.layout.activity_abot_doctor_and_book_apt, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so a parent is required whenever
      // attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbotDoctorAndBookAptBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each lookup breaks out of this labeled block on the first null; reaching the return at its
    // end means all sixteen views were found. Because the order is fixed, when several views are
    // missing only the first one checked is reported, with appbar checked before btn_bookapt and
    // so on.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and all its descendants. A view found under this id but of
      // another type fails the cast with ClassCastException, not the null check.
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_bookapt;
      Button btnBookapt = (Button) rootView.findViewById(id);
      if (btnBookapt == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = (CircleImageView) rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = (LinearLayout) rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.rec_timing_list;
      RecyclerView recTimingList = (RecyclerView) rootView.findViewById(id);
      if (recTimingList == null) {
        break missingId;
      }

      id = R.id.scrollbar;
      ScrollView scrollbar = (ScrollView) rootView.findViewById(id);
      if (scrollbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_aboutdoct;
      TextView tvAboutdoct = (TextView) rootView.findViewById(id);
      if (tvAboutdoct == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = (TextView) rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = (TextView) rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_docqualification;
      TextView tvDocqualification = (TextView) rootView.findViewById(id);
      if (tvDocqualification == null) {
        break missingId;
      }

      id = R.id.tv_doct_fees;
      TextView tvDoctFees = (TextView) rootView.findViewById(id);
      if (tvDoctFees == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = (TextView) rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_hospitaladdress;
      TextView tvHospitaladdress = (TextView) rootView.findViewById(id);
      if (tvHospitaladdress == null) {
        break missingId;
      }

      id = R.id.tv_hospitalname;
      TextView tvHospitalname = (TextView) rootView.findViewById(id);
      if (tvHospitalname == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even when all
      // the children were found.
      return new ActivityAbotDoctorAndBookAptBinding((RelativeLayout) rootView, appbar, btnBookapt,
          imgProfile, lin, recTimingList, scrollbar, toolbar, tvAboutdoct, tvDept, tvDocName,
          tvDocqualification, tvDoctFees, tvExp, tvHospitaladdress, tvHospitalname, tvName);
    }
    // This is the full resource name, e.g. "com.ixbevia.nextgendoctor:id/tv_name" for a missing
    // tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
