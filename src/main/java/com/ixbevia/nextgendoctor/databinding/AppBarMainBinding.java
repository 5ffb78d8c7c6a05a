/*
 * Gives typed access to the views of the app_bar_main layout: a ConstraintLayout root holding a
 * FrameLayout and a BottomNavigationView. Both inflate overloads build the tree and pass it to
 * bind. bind looks up the two children by id and constructs an instance only when both are found,
 * so a caller gets either a fully populated binding or an exception naming the missing view.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixbevia.nextgendoctor.R;

/**
 * The type App bar main binding.
 */
public final class AppBarMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container1;

    @NonNull
    public final BottomNavigationView navigation;

    private AppBarMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container1,
            @NonNull BottomNavigationView navigation) {
        this.rootView = rootView;
        this.container1 = container1;
        this.navigation = navigation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 
     * @return A new instance of AppBarMainBinding.
     */
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *     parent. If false, parent is only used to create the correct subclass of LayoutParams
     *     for the root view in the XML.
     */
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attachToParent is true, so inflation never
        // attaches by itself; any attaching happens on the next lines.
        View root = inflater.inflate(R.layout.app_bar_main, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; with a null parent
            // this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarMainBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the constructor. id is assigned before
        // each lookup, so on exit it holds the first id that was not found.
        missingId: {
            id = R.id.container1;
            FrameLayout container1 = (FrameLayout) rootView.findViewById(id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.navigation;
            BottomNavigationView navigation = (BottomNavigationView) rootView.findViewById(id);
            if (navigation == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new AppBarMainBinding((ConstraintLayout) rootView, container1, navigation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
