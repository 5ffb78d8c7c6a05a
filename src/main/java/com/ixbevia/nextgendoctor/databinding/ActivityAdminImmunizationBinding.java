/*
 * Inflates the activity_admin_immunization layout, rooted in a RelativeLayout, and keeps
 * references to seven views. These are a LinearLayout, an app bar, a nested RelativeLayout, a
 * TableFixHeaders table, a toolbar and two patient text fields. inflate builds the view tree and
 * passes it to bind, which looks each view up by id. bind returns an instance only if all seven
 * are present, and otherwise throws a NullPointerException that names the first absent id.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.ixbevia.nextgendoctor.R;

public final class ActivityAdminImmunizationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Keeps the capital letter of its id Linmain, since field names are the ids with underscores
   * removed and following letters capitalized; txt_Patient_dob_card likewise becomes
   * txtPatientDobCard.
   */
  @NonNull
  public final LinearLayout Linmain;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A separate RelativeLayout found by the id rel_show, distinct from rootView even though both
   * share the type.
   */
  @NonNull
  public final RelativeLayout relShow;

  @NonNull
  public final TableFixHeaders tablefixheaders;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPatientDobCard;

  @NonNull
  public final TextView txtPatientNameCard;

  private ActivityAdminImmunizationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Linmain, @NonNull AppBarLayout appbar, @NonNull RelativeLayout relShow,
      @NonNull TableFixHeaders tablefixheaders, @NonNull Toolbar toolbar,
      @NonNull TextView txtPatientDobCard, @NonNull TextView txtPatientNameCard) {
    this.rootView = rootView;
    this.Linmain = Linmain;
    this.appbar = appbar;
    this.relShow = relShow;
    this.tablefixheaders = tablefixheaders;
    this.toolbar = toolbar;
    this.txtPatientDobCard = txtPatientDobCard;
    this.txtPatientNameCard = txtPatientNameCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminImmunizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminImmunizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate, so bind gets the layout root. Attaching is done on the next
    // line and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_admin_immunization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminImmunizationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, in the order Linmain, appbar, rel_show, tablefixheaders,
    // toolbar, then the two text views. id keeps the one that failed for the message below.
    missingId: {
      id = R.id.Linmain;
      LinearLayout Linmain = (LinearLayout) rootView.findViewById(id);
      if (Linmain == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.rel_show;
      RelativeLayout relShow = (RelativeLayout) rootView.findViewById(id);
      if (relShow == null) {
        break missingId;
      }

      id = R.id.tablefixheaders;
      TableFixHeaders tablefixheaders = (TableFixHeaders) rootView.findViewById(id);
      if (tablefixheaders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_Patient_dob_card;
      TextView txtPatientDobCard = (TextView) rootView.findViewById(id);
      if (txtPatientDobCard == null) {
        break missingId;
      }

      id = R.id.txt_Patient_name_card;
      TextView txtPatientNameCard = (TextView) rootView.findViewById(id);
      if (txtPatientNameCard == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAdminImmunizationBinding((RelativeLayout) rootView, Linmain, appbar,
          relShow, tablefixheaders, toolbar, txtPatientDobCard, txtPatientNameCard);
    }
    // For example, "com.ixbevia.nextgendoctor:id/tablefixheaders" when the table is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
