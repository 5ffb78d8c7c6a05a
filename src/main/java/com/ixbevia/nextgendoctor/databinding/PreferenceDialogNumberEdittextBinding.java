/*
 * Wraps the preference_dialog_number_edittext layout, whose root must be a ScrollView, and exposes
 * its edit field and message text. inflate always ends in bind, which finds both children by id
 * and throws with the name of the first one absent.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

public final class PreferenceDialogNumberEdittextBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView message;

  private PreferenceDialogNumberEdittextBinding(@NonNull ScrollView rootView,
      @NonNull EditText edit, @NonNull TextView message) {
    this.rootView = rootView;
    this.edit = edit;
    this.message = message;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceDialogNumberEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceDialogNumberEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens in the addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.preference_dialog_number_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceDialogNumberEdittextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // These are platform ids from android.R, not app resources, so the layout must declare these
      // children with @android:id names.
      id = android.R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = android.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root of any other type than ScrollView throws
      // ClassCastException at this cast.
      return new PreferenceDialogNumberEdittextBinding((ScrollView) rootView, edit, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
