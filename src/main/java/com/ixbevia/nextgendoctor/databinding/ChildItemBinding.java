/*
 * Wraps the child_item layout: a LinearLayout root holding a title TextView and a nested
 * LinearLayout, each exposed as a final field. Both inflate overloads end in bind, which resolves
 * the two views in field order and either returns a complete binding or throws.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

/**
 * The type Child item binding.
 */
public final class ChildItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView childItemTitle;

    @NonNull
    public final LinearLayout linTimeSlotFooter;

    private ChildItemBinding(@NonNull LinearLayout rootView, @NonNull TextView childItemTitle,
            @NonNull LinearLayout linTimeSlotFooter) {
        this.rootView = rootView;
        this.childItemTitle = childItemTitle;
        this.linTimeSlotFooter = linTimeSlotFooter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 
     * @return A new instance of ChildItemBinding.
     */
    @NonNull
    public static ChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container from which to build LayoutParams, so
        // the root's layout_ attributes take effect only once the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * 
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *     parent. If false, parent is only used to create the correct subclass of LayoutParams
     *     for the root view in the XML.
     */
    @NonNull
    public static ChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.child_item, parent, false);
        if (attachToParent) {
            // Adding the view by hand, instead of inflating with attach set to true, keeps the
            // inflated root as the view passed to bind; inflating attached would return the parent
            // instead.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.child_item_title;
            TextView childItemTitle = (TextView) rootView.findViewById(id);
            if (childItemTitle == null) {
                break missingId;
            }

            // Example: if the title is found but this lookup returns null, id stays
            // R.id.lin_time_slot_footer and the exception below names that resource.
            id = R.id.lin_time_slot_footer;
            LinearLayout linTimeSlotFooter = (LinearLayout) rootView.findViewById(id);
            if (linTimeSlotFooter == null) {
                break missingId;
            }

            return new ChildItemBinding((LinearLayout) rootView, childItemTitle, linTimeSlotFooter);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
