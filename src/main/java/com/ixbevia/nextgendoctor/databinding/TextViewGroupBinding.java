/*
 * Binds the text_view_group layout: the RelativeLayout root, which is also exposed as vgRoot, and
 * the tv_text TextView. inflate passes the inflated root to bind. bind checks only tv_text and
 * throws a NullPointerException with its resource name if it is absent.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

public final class TextViewGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * This is the same object as rootView, so vgRoot and getRoot() always return one instance.
   */
  @NonNull
  public final RelativeLayout vgRoot;

  private TextViewGroupBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvText,
      @NonNull RelativeLayout vgRoot) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; when attaching is requested, the addView call below
    // does it.
    View root = inflater.inflate(R.layout.text_view_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewGroupBinding bind(@NonNull View rootView) {
    TextView tvText = rootView.findViewById(R.id.tv_text);
    if (tvText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text)));
    }

    // The root needs no lookup because it is the view passed in. A root that is not a
    // RelativeLayout throws ClassCastException here.
    RelativeLayout vgRoot = (RelativeLayout) rootView;

    return new TextViewGroupBinding((RelativeLayout) rootView, tvText, vgRoot);
  }
}
