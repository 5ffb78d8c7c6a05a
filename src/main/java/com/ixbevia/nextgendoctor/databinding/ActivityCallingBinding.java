/*
 * Wraps the calling screen's layout so that code reaches its six named views through final fields
 * instead of repeated lookups. Callers either inflate the layout, which ends in bind, or call bind
 * on a view tree they already have. bind looks up each view in a fixed order and builds the
 * instance only when every lookup succeeds. Otherwise it throws on the first missing id, so a
 * finished binding never holds a null view.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

public final class ActivityCallingBinding implements ViewBinding {
  /**
   * Root of the view tree, returned by getRoot. bind casts the root to RelativeLayout, so a layout
   * with another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelCall;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView makeCall;

  @NonNull
  public final TextView nameCalling;

  @NonNull
  public final ImageView profileImageCalling;

  @NonNull
  public final TextView txt;

  private ActivityCallingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelCall,
      @NonNull LinearLayout linearLayout1, @NonNull ImageView makeCall,
      @NonNull TextView nameCalling, @NonNull ImageView profileImageCalling,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.cancelCall = cancelCall;
    this.linearLayout1 = linearLayout1;
    this.makeCall = makeCall;
    this.nameCalling = nameCalling;
    this.profileImageCalling = profileImageCalling;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and attaching is left to
    // the step below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path, with id still holding the lookup that
    // failed. For example, if make_call is absent, id ends as R.id.make_call after cancel_call and
    // linear_layout1 were found.
    missingId: {
      id = R.id.cancel_call;
      ImageView cancelCall = rootView.findViewById(id);
      if (cancelCall == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.make_call;
      ImageView makeCall = rootView.findViewById(id);
      if (makeCall == null) {
        break missingId;
      }

      id = R.id.name_calling;
      TextView nameCalling = rootView.findViewById(id);
      if (nameCalling == null) {
        break missingId;
      }

      id = R.id.profile_image_calling;
      ImageView profileImageCalling = rootView.findViewById(id);
      if (profileImageCalling == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new ActivityCallingBinding((RelativeLayout) rootView, cancelCall, linearLayout1,
          makeCall, nameCalling, profileImageCalling, txt);
    }
    // Gives a full name such as "com.ixbevia.nextgendoctor:id/cancel_call" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
