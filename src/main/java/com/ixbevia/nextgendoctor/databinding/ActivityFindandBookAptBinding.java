/*
 * Holds direct references to the views of the activity_findand_book_apt layout, whose root is a
 * RelativeLayout. inflate builds the view tree and passes it to bind. bind looks up nine required
 * child views by id and returns a binding only when all of them are found; otherwise it throws an
 * exception naming the first missing id. The fields are final and set once in the private
 * constructor, so a binding always points at the tree it was bound from.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbevia.nextgendoctor.R;

public final class ActivityFindandBookAptBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as RelativeLayout because bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout linOne;

  @NonNull
  public final LinearLayout linTwo;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recDoclist;

  @NonNull
  public final RecyclerView recSpecialization;

  @NonNull
  public final EditText searchUserText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHeader;

  private ActivityFindandBookAptBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout linOne, @NonNull LinearLayout linTwo,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recDoclist,
      @NonNull RecyclerView recSpecialization, @NonNull EditText searchUserText,
      @NonNull Toolbar toolbar, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.linOne = linOne;
    this.linTwo = linTwo;
    this.pullToRefresh = pullToRefresh;
    this.recDoclist = recDoclist;
    this.recSpecialization = recSpecialization;
    this.searchUserText = searchUserText;
    this.toolbar = toolbar;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from any container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityFindandBookAptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and then added by hand, so bind gets
   * the layout's own root rather than the parent. The parent is still passed in so that the root's
   * layout params are built for it. Passing attachToParent true with a null parent fails at
   * parent.addView with a NullPointerException.
   */
  @NonNull
  public static ActivityFindandBookAptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_findand_book_apt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree, so a required view may sit at any depth. rootView
   * must itself be a RelativeLayout, or the cast in the return line throws a ClassCastException.
   */
  @NonNull
  public static ActivityFindandBookAptBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, break out and report its ID.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.lin_one;
      LinearLayout linOne = rootView.findViewById(id);
      if (linOne == null) {
        break missingId;
      }

      id = R.id.lin_two;
      LinearLayout linTwo = rootView.findViewById(id);
      if (linTwo == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rec_doclist;
      RecyclerView recDoclist = rootView.findViewById(id);
      if (recDoclist == null) {
        break missingId;
      }

      id = R.id.rec_specialization;
      RecyclerView recSpecialization = rootView.findViewById(id);
      if (recSpecialization == null) {
        break missingId;
      }

      id = R.id.search_user_text;
      EditText searchUserText = rootView.findViewById(id);
      if (searchUserText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      return new ActivityFindandBookAptBinding((RelativeLayout) rootView, appbar, linOne, linTwo,
          pullToRefresh, recDoclist, recSpecialization, searchUserText, toolbar, txtHeader);
    }
    // id still holds the last id tried, which is the missing one. For example, if lin_two is
    // absent, the message ends with its full resource name in package:id/lin_two form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
