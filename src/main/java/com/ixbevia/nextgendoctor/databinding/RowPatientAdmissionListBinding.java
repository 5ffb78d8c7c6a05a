/*
 * Binds the row_patient_admission_list layout: inflate builds the view tree, bind finds artist,
 * date, duration, image_profile, thumbnail and title under the root and returns them in one
 * object, and getRoot gives back the RelativeLayout at the top. A failed lookup ends bind with an
 * exception, so a returned binding has all seven view fields set.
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

public final class RowPatientAdmissionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final RelativeLayout relativeClick;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final TextView title;

  private RowPatientAdmissionListBinding(@NonNull RelativeLayout rootView, @NonNull TextView artist,
      @NonNull TextView date, @NonNull TextView duration, @NonNull CircleImageView imageProfile,
      @NonNull RelativeLayout relativeClick, @NonNull LinearLayout thumbnail,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.artist = artist;
    this.date = date;
    this.duration = duration;
    this.imageProfile = imageProfile;
    this.relativeClick = relativeClick;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPatientAdmissionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPatientAdmissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_patient_admission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPatientAdmissionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.artist;
      // findViewById searches the root and its descendants, and its generic result is cast to
      // TextView here, so a view with this id of another type throws ClassCastException instead of
      // reaching the null check.
      TextView artist = rootView.findViewById(id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      // The root doubles as relativeClick, so a listener set on this field is set on the row's top
      // view.
      RelativeLayout relativeClick = (RelativeLayout) rootView;

      id = R.id.thumbnail;
      LinearLayout thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RowPatientAdmissionListBinding((RelativeLayout) rootView, artist, date, duration,
          imageProfile, relativeClick, thumbnail, title);
    }
    // id still holds the last value assigned before the break; if title is absent, for example, id
    // equals R.id.title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
