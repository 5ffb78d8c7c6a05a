package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

/**
 * The type Algorithm spinner binding.
 */
public final class AlgorithmSpinnerBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to ConstraintLayout, so a layout whose root is
     * any other type fails with ClassCastException before a binding exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    private AlgorithmSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 
     * @return A new instance of AlgorithmSpinnerBinding.
     */
    @NonNull
    public static AlgorithmSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *     parent. If false, parent is only used to create the correct subclass of LayoutParams
     *     for the root view in the XML.
     */
    @NonNull
    public static AlgorithmSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root itself rather than
        // the parent. Attaching is done below by hand.
        View root = inflater.inflate(R.layout.algorithm_spinner, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlgorithmSpinnerBinding bind(@NonNull View rootView) {
        // Holds the ID looked up last, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.text_view;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            return new AlgorithmSpinnerBinding((ConstraintLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
