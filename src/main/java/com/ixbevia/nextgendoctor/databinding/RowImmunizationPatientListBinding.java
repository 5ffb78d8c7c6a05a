/*
 * Binds the row_immunization_patient_list layout, whose root is a RelativeLayout, to seven typed
 * views. inflate creates the views and passes the root to bind. bind resolves six of them by id
 * and uses the root itself as relativeClick. The constructor stores them in final public fields
 * that callers fill and attach through getRoot. A missing id stops binding with an exception
 * naming it.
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

public final class RowImmunizationPatientListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind requires it to be a RelativeLayout.
   */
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

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of looking
   * up an id.
   */
  @NonNull
  public final RelativeLayout relativeClick;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final TextView title;

  private RowImmunizationPatientListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView artist, @NonNull TextView date, @NonNull TextView duration,
      @NonNull CircleImageView imageProfile, @NonNull RelativeLayout relativeClick,
      @NonNull LinearLayout thumbnail, @NonNull TextView title) {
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
  public static RowImmunizationPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container-derived layout parameters and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImmunizationPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters, and adding it is a separate step. With
    // attachToParent true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.row_immunization_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImmunizationPatientListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup searches rootView and its descendants, in the order artist, date, duration,
    // image_profile, thumbnail, title.
    missingId: {
      id = R.id.artist;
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

      // There is no lookup or null check here, because the root is the clickable view. If the
      // first four views exist but the root is not a RelativeLayout, this cast throws
      // ClassCastException before thumbnail and title are checked.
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

      // Both rootView and relativeClick are passed, so the instance holds two references to one
      // view.
      return new RowImmunizationPatientListBinding((RelativeLayout) rootView, artist, date,
          duration, imageProfile, relativeClick, thumbnail, title);
    }
    // For example, if artist, date and duration are found but image_profile is not, id holds
    // R.id.image_profile, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
