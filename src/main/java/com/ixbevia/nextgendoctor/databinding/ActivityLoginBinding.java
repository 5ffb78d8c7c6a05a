/*
 * Wraps the activity_login layout: a LinearLayout root with an app bar, a toolbar, an ImageView, a
 * TextView and two EditTexts. The inflate overloads create the tree and call bind. bind checks the
 * children in order and throws a NullPointerException for the first missing one. Unlike the other
 * fields, container is not looked up by id: it is the root view itself, so getRoot and container
 * return the same object.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbevia.nextgendoctor.R;

/**
 * A view binding class for the layout file {@code /res/layout/activity_login.xml}
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Set to the same LinearLayout as container, because bind passes one reference for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Always identical to rootView. Changes made through either field affect the same view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText password;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText username;

  /**
   * Receives the root twice, first as rootView and then as container.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout container, @NonNull ImageView imageView, @NonNull TextView login,
      @NonNull EditText password, @NonNull Toolbar toolbar, @NonNull EditText username) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.imageView = imageView;
    this.login = login;
    this.password = password;
    this.toolbar = toolbar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the parent, so the root is inflated without a parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself, because attachToRoot is false even when a parent is given.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves the id of the missing view here.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The root layout itself is the container view.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = (TextView) rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = (EditText) rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Reached only after all six id lookups succeed.
      return new ActivityLoginBinding(container, appbar, container, imageView, login,
          password, toolbar, username);
    }
    // Names the first missing view, e.g. "com.ixbevia.nextgendoctor:id/password".
    String missingId = rootView.getResources().getResourceName(id);
    // If appbar exists but image_view is absent, id is R.id.imageView and that name appears in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
