/*
 * Binds a layout whose root is a LinearLayout and exposes three views: a CircleButton, an
 * ImageView and a RecyclerView. Both inflate overloads inflate the layout and delegate to bind.
 * bind resolves the ids in the order btn_addpatient, imgcloss, rec_addpatient and constructs the
 * binding only if all are found; otherwise it throws a NullPointerException naming the first
 * missing one.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import at.markushi.ui.CircleButton;

import com.ixbevia.nextgendoctor.R;

public final class DialougeAddNewPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleButton btnAddpatient;

  @NonNull
  public final ImageView imgcloss;

  @NonNull
  public final RecyclerView recAddpatient;

  private DialougeAddNewPatientBinding(@NonNull LinearLayout rootView,
      @NonNull CircleButton btnAddpatient, @NonNull ImageView imgcloss,
      @NonNull RecyclerView recAddpatient) {
    this.rootView = rootView;
    this.btnAddpatient = btnAddpatient;
    this.imgcloss = imgcloss;
    this.recAddpatient = recAddpatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialougeAddNewPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialougeAddNewPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialouge_add_new_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialougeAddNewPatientBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.btn_addpatient;
      // The view with this id must be the at.markushi.ui CircleButton type, or the cast throws
      // ClassCastException.
      CircleButton btnAddpatient = (CircleButton) rootView.findViewById(id);
      if (btnAddpatient == null) {
        break missingId;
      }

      id = R.id.imgcloss;
      ImageView imgcloss = (ImageView) rootView.findViewById(id);
      if (imgcloss == null) {
        break missingId;
      }

      id = R.id.rec_addpatient;
      // Only the reference is captured. Nothing here sets an adapter or layout manager on the
      // RecyclerView, so the caller must set them.
      RecyclerView recAddpatient = (RecyclerView) rootView.findViewById(id);
      if (recAddpatient == null) {
        break missingId;
      }

      return new DialougeAddNewPatientBinding((LinearLayout) rootView, btnAddpatient, imgcloss,
          recAddpatient);
    }
    // Resolves the failing id to its resource name so the exception names the missing view rather
    // than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
