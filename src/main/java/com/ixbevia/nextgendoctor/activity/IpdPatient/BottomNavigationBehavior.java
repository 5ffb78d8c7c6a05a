/*
 * Slides a BottomNavigationView out while nested content scrolls forward and back in when it
 * scrolls back, by animating its vertical translation. It reacts only to purely vertical nested
 * scrolls.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {


    public BottomNavigationBehavior() {
        super();
    }

    /**
     * This Context and AttributeSet constructor lets CoordinatorLayout create the behavior when a
     * layout XML attribute names it.
     */
    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, @NonNull BottomNavigationView child, @NonNull View dependency) {
        return dependency instanceof FrameLayout;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       @NonNull BottomNavigationView child,
                                       @NonNull View directTargetChild,
                                       @NonNull View target, int axes) {
        // Requires exactly the vertical axis; a scroll flagged on both axes is declined, and no
        // pre-scroll calls follow for it.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  @NonNull BottomNavigationView child,
                                  View target, int dx, int dy, int[] consumed) {
        // Positive dy hides the bar, negative dy shows it, and zero leaves it alone. Nothing is
        // written to consumed, so the scrolling view still gets the full distance.
        if (dy < 0) {
            showBottomNavigationView(child);
        } else if (dy > 0) {
            hideBottomNavigationView(child);
        }
    }

    private void hideBottomNavigationView(BottomNavigationView view) {
        // Translating by the view's own height moves it fully below its laid-out position.
        view.animate().translationY(view.getHeight());
    }

    private void showBottomNavigationView(BottomNavigationView view) {
        view.animate().translationY(0);
    }


}
