/*
 * Looks up the views of the activity_visit_detail layout by ID and holds them as final fields,
 * with no data variables and no listeners. inflate creates the tree without attaching it,
 * optionally adds it to the parent, and hands the root to bind. bind checks each required ID in
 * turn and returns a binding only if all twelve views are found. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVisitDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CircleImageView imageContects;

  @NonNull
  public final TextView patName;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtAptNo;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtHeadShape;

  @NonNull
  public final TextView txtHeight;

  @NonNull
  public final TextView txtWeight;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityVisitDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CircleImageView imageContects, @NonNull TextView patName,
      @NonNull LinearProgressIndicator progressBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbar, @NonNull TextView txtAge, @NonNull TextView txtAptNo,
      @NonNull TextView txtDateTime, @NonNull TextView txtHeadShape, @NonNull TextView txtHeight,
      @NonNull TextView txtWeight) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imageContects = imageContects;
    this.patName = patName;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
    this.txtAge = txtAge;
    this.txtAptNo = txtAptNo;
    this.txtDateTime = txtDateTime;
    this.txtHeadShape = txtHeadShape;
    this.txtHeight = txtHeight;
    this.txtWeight = txtWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so bind always receives
    // the layout's own root rather than the parent. The parent is still used to build layout
    // params.
    View root = inflater.inflate(R.layout.activity_visit_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitDetailBinding bind(@NonNull View rootView) {
    // Records the ID being checked, so the error message after the block names the view that was
    // missing.
    int id;
    // A break from this labeled block skips the return and falls through to the throw. For
    // example, if R.id.pat_name is absent, id holds that ID when the loop stops.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.image_contects;
      CircleImageView imageContects = rootView.findViewById(R.id.image_contects);
      if (imageContects == null) {
        break missingId;
      }

      id = R.id.pat_name;
      TextView patName = rootView.findViewById(R.id.pat_name);
      if (patName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = rootView.findViewById(R.id.tv_toolbar);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.txt_Age;
      TextView txtAge = rootView.findViewById(R.id.txt_Age);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txt_apt_no;
      TextView txtAptNo = rootView.findViewById(R.id.txt_apt_no);
      if (txtAptNo == null) {
        break missingId;
      }

      id = R.id.txt_date_time;
      TextView txtDateTime = rootView.findViewById(R.id.txt_date_time);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txt_head_shape;
      TextView txtHeadShape = rootView.findViewById(R.id.txt_head_shape);
      if (txtHeadShape == null) {
        break missingId;
      }

      id = R.id.txt_height;
      TextView txtHeight = rootView.findViewById(R.id.txt_height);
      if (txtHeight == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      TextView txtWeight = rootView.findViewById(R.id.txt_weight);
      if (txtWeight == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of another type throws ClassCastException even
      // after every ID was found.
      return new ActivityVisitDetailBinding((LinearLayout) rootView, appbar, imageContects,
          patName, progressBar, toolbar, tvToolbar, txtAge, txtAptNo, txtDateTime, txtHeadShape,
          txtHeight, txtWeight);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
