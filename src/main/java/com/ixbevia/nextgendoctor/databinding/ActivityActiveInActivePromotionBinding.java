/*
 * Inflates the activity_active_in_active_promotion layout, whose root is a ConstraintLayout, and
 * keeps references to five of its views: an app bar, a frame container, a bottom navigation view,
 * a toolbar and a title text. inflate builds the tree and calls bind. bind looks each view up by
 * id and either returns a fully populated instance or throws a NullPointerException naming the
 * first absent id.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixbevia.nextgendoctor.R;

public final class ActivityActiveInActivePromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout containerPromotion;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind once all five lookups succeed, so no field of an instance is null.
   */
  private ActivityActiveInActivePromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout containerPromotion,
      @NonNull BottomNavigationView navigation, @NonNull Toolbar toolbar,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.containerPromotion = containerPromotion;
    this.navigation = navigation;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveInActivePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveInActivePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root, not the parent, is what gets bound. When
    // attaching is requested, the root is added just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_active_in_active_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveInActivePromotionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order appbar, container_promotion, navigation, toolbar, txt_title. id
    // keeps the last one tried, so a break reports that view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container_promotion;
      FrameLayout containerPromotion = (FrameLayout) rootView.findViewById(id);
      if (containerPromotion == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = (BottomNavigationView) rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityActiveInActivePromotionBinding((ConstraintLayout) rootView, appbar,
          containerPromotion, navigation, toolbar, txtTitle);
    }
    // For example, "com.ixbevia.nextgendoctor:id/navigation" when the bottom navigation view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
