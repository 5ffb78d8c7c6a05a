/*
 * Wraps the activity_immunization layout: a RelativeLayout root and eleven required child views,
 * among them a TableFixHeaders grid and six TextViews. The inflate overloads create the view tree
 * and pass it to bind. bind walks the eleven ids in order, starting with Linmain and ending with
 * txt_save_vaccination. It returns a populated instance only when every lookup finds a view;
 * otherwise it throws a NullPointerException for the first id that is absent.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.ixbevia.nextgendoctor.R;

/**
 * A view binding class for the layout file {@code /res/layout/activity_immunization.xml}
 */
public final class ActivityImmunizationBinding implements ViewBinding {
  /**
   * The view handed to bind, typed as RelativeLayout. getRoot returns it for use as the activity's
   * content view or as a child of a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.Linmain and typed as RelativeLayout. It is a separate view from rootView,
   * even though both share the type.
   */
  @NonNull
  public final RelativeLayout Linmain;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RelativeLayout relShow;

  /**
   * Typed as the TableFixHeaders class from the com.inqbarna.tablefixheaders library. The cast in
   * bind requires the view at that id to be that class or a subclass.
   */
  @NonNull
  public final TableFixHeaders tablefixheaders;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVaccineCount;

  @NonNull
  public final TextView txtFollowUpVisits;

  @NonNull
  public final TextView txtPatientDobCard;

  @NonNull
  public final TextView txtPatientNameCard;

  @NonNull
  public final TextView txtSaveVaccination;

  /**
   * Takes the views in the same order bind resolves them. Because it is private, no instance can
   * exist with a field left null.
   */
  private ActivityImmunizationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout Linmain, @NonNull AppBarLayout appbar,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull RelativeLayout relShow,
      @NonNull TableFixHeaders tablefixheaders, @NonNull Toolbar toolbar,
      @NonNull TextView tvVaccineCount, @NonNull TextView txtFollowUpVisits,
      @NonNull TextView txtPatientDobCard, @NonNull TextView txtPatientNameCard,
      @NonNull TextView txtSaveVaccination) {
    this.rootView = rootView;
    this.Linmain = Linmain;
    this.appbar = appbar;
    this.progressIndicator = progressIndicator;
    this.relShow = relShow;
    this.tablefixheaders = tablefixheaders;
    this.toolbar = toolbar;
    this.tvVaccineCount = tvVaccineCount;
    this.txtFollowUpVisits = txtFollowUpVisits;
    this.txtPatientDobCard = txtPatientDobCard;
    this.txtPatientNameCard = txtPatientNameCard;
    this.txtSaveVaccination = txtSaveVaccination;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImmunizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent-built layout
    // params, and the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImmunizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root itself rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_immunization, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImmunizationBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, and the error path reads it after any break.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several views are missing, only the first one in this
      // order is reported.
      id = R.id.Linmain;
      RelativeLayout Linmain = (RelativeLayout) rootView.findViewById(id);
      if (Linmain == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = (LinearProgressIndicator) rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rel_show;
      RelativeLayout relShow = (RelativeLayout) rootView.findViewById(id);
      if (relShow == null) {
        break missingId;
      }

      // A view of the wrong class at this id fails the cast with a ClassCastException rather than
      // the missing-view error.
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

      id = R.id.tv_vaccine_count;
      TextView tvVaccineCount = (TextView) rootView.findViewById(id);
      if (tvVaccineCount == null) {
        break missingId;
      }

      id = R.id.txt_follow_up_visits;
      TextView txtFollowUpVisits = (TextView) rootView.findViewById(id);
      if (txtFollowUpVisits == null) {
        break missingId;
      }

      // The id resource names keep their mixed case, txt_Patient_dob_card and
      // txt_Patient_name_card, while the Java fields drop the underscores.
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

      id = R.id.txt_save_vaccination;
      TextView txtSaveVaccination = (TextView) rootView.findViewById(id);
      if (txtSaveVaccination == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the root is then cast to
      // RelativeLayout.
      return new ActivityImmunizationBinding((RelativeLayout) rootView, Linmain, appbar,
          progressIndicator, relShow, tablefixheaders, toolbar, tvVaccineCount, txtFollowUpVisits,
          txtPatientDobCard, txtPatientNameCard, txtSaveVaccination);
    }
    // The message carries the full resource name, e.g.
    // "com.ixbevia.nextgendoctor:id/txt_save_vaccination".
    String missingId = rootView.getResources().getResourceName(id);
    // If txt_follow_up_visits is absent, seven lookups succeed and id is R.id.txt_follow_up_visits
    // when this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
