/*
 * Binds the row_findanddoc layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up six views by id in a fixed order and hands them, with the
 * root, to the private constructor. Callers place the row through getRoot and fill it through the
 * public fields, which are final and set once. If any id is absent, binding stops with an
 * exception naming it.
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
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowFindanddocBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout to fill this
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageContects;

  @NonNull
  public final RelativeLayout relDoctor;

  @NonNull
  public final TextView tvDocfees;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtDept;

  @NonNull
  public final TextView txtExp;

  private RowFindanddocBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageContects, @NonNull RelativeLayout relDoctor,
      @NonNull TextView tvDocfees, @NonNull TextView tvName, @NonNull TextView txtDept,
      @NonNull TextView txtExp) {
    this.rootView = rootView;
    this.imageContects = imageContects;
    this.relDoctor = relDoctor;
    this.tvDocfees = tvDocfees;
    this.tvName = tvName;
    this.txtDept = txtDept;
    this.txtExp = txtExp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFindanddocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFindanddocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that match it;
    // attaching happens in the next step. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.row_findanddoc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFindanddocBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup searches rootView and its descendants, and the order of these checks decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.image_contects;
      CircleImageView imageContects = rootView.findViewById(id);
      if (imageContects == null) {
        break missingId;
      }

      id = R.id.rel_doctor;
      RelativeLayout relDoctor = rootView.findViewById(id);
      if (relDoctor == null) {
        break missingId;
      }

      id = R.id.tv_docfees;
      TextView tvDocfees = rootView.findViewById(id);
      if (tvDocfees == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_dept;
      TextView txtDept = rootView.findViewById(id);
      if (txtDept == null) {
        break missingId;
      }

      id = R.id.txt_exp;
      TextView txtExp = rootView.findViewById(id);
      if (txtExp == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast still throws ClassCastException if
      // rootView is not a LinearLayout.
      return new RowFindanddocBinding((LinearLayout) rootView, imageContects, relDoctor,
          tvDocfees, tvName, txtDept, txtExp);
    }
    // Example: if image_contects and rel_doctor are found but tv_docfees is not, id still holds
    // R.id.tv_docfees here, and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
