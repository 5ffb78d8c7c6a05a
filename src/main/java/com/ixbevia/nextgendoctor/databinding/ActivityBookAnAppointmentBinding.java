/*
 * Binds the activity_book_an_appointment layout, whose root is a RelativeLayout, to typed
 * references for thirteen required child views, including two RecyclerViews and a CircleImageView.
 * inflate creates the view tree from the layout resource and hands the root to bind. bind runs
 * through the ids one by one and either builds the binding through the private constructor or
 * throws a NullPointerException naming the first absent id. The public final fields and getRoot
 * are the only things callers use afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance covers one inflated tree; binding the same root twice yields two objects that share
 * the same view references.
 */
public final class ActivityBookAnAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as the library's CircleImageView, so the view under image_contects must be that class or
   * a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final CircleImageView imageContects;

  @NonNull
  public final LinearLayout linOne;

  @NonNull
  public final LinearLayout linTwo;

  /**
   * The name lio is kept exactly as the layout id, as bind shows.
   */
  @NonNull
  public final LinearLayout lio;

  @NonNull
  public final TextView nameContacts;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * recTimeSlot and recTimeSlotFooter are separate RecyclerViews with their own ids, so each needs
   * its own adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView recTimeSlot;

  @NonNull
  public final RecyclerView recTimeSlotFooter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDept;

  @NonNull
  public final TextView txtDoctorFees;

  @NonNull
  public final TextView txtVisitNumber;

  /**
   * Called only once bind has found every child, which keeps each public field non-null.
   */
  private ActivityBookAnAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CircleImageView imageContects,
      @NonNull LinearLayout linOne, @NonNull LinearLayout linTwo, @NonNull LinearLayout lio,
      @NonNull TextView nameContacts, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView recTimeSlot, @NonNull RecyclerView recTimeSlotFooter,
      @NonNull Toolbar toolbar, @NonNull TextView txtDept, @NonNull TextView txtDoctorFees,
      @NonNull TextView txtVisitNumber) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imageContects = imageContects;
    this.linOne = linOne;
    this.linTwo = linTwo;
    this.lio = lio;
    this.nameContacts = nameContacts;
    this.progressBar = progressBar;
    this.recTimeSlot = recTimeSlot;
    this.recTimeSlotFooter = recTimeSlotFooter;
    this.toolbar = toolbar;
    this.txtDept = txtDept;
    this.txtDoctorFees = txtDoctorFees;
    this.txtVisitNumber = txtVisitNumber;
  }

  /**
   * The return type is RelativeLayout, the type that bind casts the root to before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment.
   */
  @NonNull
  public static ActivityBookAnAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adding the root after inflation, rather than asking the inflater to attach it, keeps the
   * inflated root as the object passed to bind. A true attachToParent with a null parent would
   * fail at addView.
   */
  @NonNull
  public static ActivityBookAnAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout parameters from it.
    View root = inflater.inflate(R.layout.activity_book_an_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout containing all thirteen ids. A missing id produces
   * the NullPointerException below, and a root of another type fails at the cast with
   * ClassCastException.
   */
  @NonNull
  public static ActivityBookAnAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any break leaves the block with id set to the failed lookup, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.image_contects;
      CircleImageView imageContects = rootView.findViewById(id);
      if (imageContects == null) {
        break missingId;
      }

      id = R.id.lin_one;
      LinearLayout linOne = rootView.findViewById(id);
      if (linOne == null) {
        break missingId;
      }

      id = R.id.lin_two;
      LinearLayout linTwo = rootView.findViewById(id);
      if (linTwo == null) {
        break missingId;
      }

      id = R.id.lio;
      LinearLayout lio = rootView.findViewById(id);
      if (lio == null) {
        break missingId;
      }

      id = R.id.name_contacts;
      TextView nameContacts = rootView.findViewById(id);
      if (nameContacts == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // rec_time_slot is checked before rec_time_slot_footer, so if both are missing only the
      // first is reported.
      id = R.id.rec_time_slot;
      RecyclerView recTimeSlot = rootView.findViewById(id);
      if (recTimeSlot == null) {
        break missingId;
      }

      id = R.id.rec_time_slot_footer;
      RecyclerView recTimeSlotFooter = rootView.findViewById(id);
      if (recTimeSlotFooter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_dept;
      TextView txtDept = rootView.findViewById(id);
      if (txtDept == null) {
        break missingId;
      }

      id = R.id.txt_doctor_fees;
      TextView txtDoctorFees = rootView.findViewById(id);
      if (txtDoctorFees == null) {
        break missingId;
      }

      id = R.id.txt_visit_number;
      TextView txtVisitNumber = rootView.findViewById(id);
      if (txtVisitNumber == null) {
        break missingId;
      }

      return new ActivityBookAnAppointmentBinding((RelativeLayout) rootView, appbar, imageContects,
          linOne, linTwo, lio, nameContacts, progressBar, recTimeSlot, recTimeSlotFooter, toolbar,
          txtDept, txtDoctorFees, txtVisitNumber);
    }
    // The resource name is the package:type/entry form of the id that failed, for example ending
    // in id/lin_two when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
