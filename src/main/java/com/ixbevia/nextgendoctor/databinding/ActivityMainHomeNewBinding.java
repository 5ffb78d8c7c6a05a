/*
 * Wraps an inflated activity_main_home_new layout whose root is a DrawerLayout, and exposes that
 * one view both through getRoot and through the public drawerLayout field; callers get an instance
 * from either inflate overload or from bind on an existing view.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

public final class ActivityMainHomeNewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both constructor
   * arguments.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityMainHomeNewBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent but return the
    // layout's own root, which addView then attaches, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHomeNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DrawerLayout fails here with ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new ActivityMainHomeNewBinding((DrawerLayout) rootView, drawerLayout);
  }
}
