/*
 * Inflates or wraps the opd_row layout and keeps typed references to its views, so callers do not
 * repeat lookups. Both inflate overloads end in bind. bind finds each required child by id and
 * throws on the first id it cannot find. getRoot returns the RelativeLayout that bind received.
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

public final class OpdRowBinding implements ViewBinding {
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
   * This is not a child lookup: bind assigns the root view itself here, so this field and getRoot
   * return the same RelativeLayout instance.
   */
  @NonNull
  public final RelativeLayout relativeClick;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final TextView title;

  private OpdRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView artist,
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
  public static OpdRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpdRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, because attach is false here. The
    // addView call below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.opd_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpdRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. For example,
    // if artist and date are found but duration is not, id is R.id.duration when the throw below
    // runs.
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

      // The root must itself be a RelativeLayout. Otherwise this cast throws ClassCastException
      // before the thumbnail and title lookups run.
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

      return new OpdRowBinding((RelativeLayout) rootView, artist, date, duration, imageProfile,
          relativeClick, thumbnail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
