/*
 * Binds activity_visit_dashboard by mapping 8 slots and routing clicks on three cards to
 * VisitDashBoardViewModel methods through one shared callback method. Slot 0 is the root
 * LinearLayout, slots 1 to 3 are the immunization, gynee and general-info cards, and slots 4 to 7
 * come from sViewsWithIds. Three callbacks carry source ids 1, 2 and 3. executeBindings attaches
 * them to the cards when bit 0x2 is set. _internalCallbackOnClick then switches on the id. For
 * example, a tap on cardGynee carries id 2, which calls gyneClick.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbevia.nextgendoctor.R;

public class ActivityVisitDashboardBindingImpl extends ActivityVisitDashboardBinding implements com.ixbevia.nextgendoctor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // IDs that have no binding expression are reached through this table. Their indices (4 to
        // 7) must match the casts in the private constructor.
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_toolbar, 6);
        sViewsWithIds.put(R.id.txt_card_gaynee, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityVisitDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, three cards and four looked-up views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVisitDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the three cards.
        this.cardGeneralInfo.setTag(null);
        this.cardGynee.setTag(null);
        this.cardImmunization.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixbevia.nextgendoctor.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.ixbevia.nextgendoctor.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.ixbevia.nextgendoctor.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks are assigned, so the pending bind attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 covers the card listeners, which depend on no variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id passed to notifyPropertyChanged in setVisitdashboard. Any other id
        // returns false.
        if (3 == variableId) {
            setVisitdashboard((com.ixbevia.nextgendoctor.activity.viewmodel.VisitDashBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisitdashboard(@Nullable com.ixbevia.nextgendoctor.activity.viewmodel.VisitDashBoardViewModel Visitdashboard) {
        this.mVisitdashboard = Visitdashboard;
        synchronized(this) {
            // Sets bit 0x1. executeBindings has no branch for it, so swapping the model leaves the
            // listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock, so a change made during binding is
        // held for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixbevia.nextgendoctor.activity.viewmodel.VisitDashBoardViewModel visitdashboard = mVisitdashboard;

        if ((dirtyFlags & 0x2L) != 0) {

            // The pairings here must match the ids given to the callbacks. mCallback4 (id 3) goes
            // to general info, mCallback3 (id 2) to gynee, and mCallback2 (id 1) to immunization.
            this.cardGeneralInfo.setOnClickListener(mCallback4);
            this.cardGynee.setOnClickListener(mCallback3);
            this.cardImmunization.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // visitdashboard
        com.ixbevia.nextgendoctor.activity.viewmodel.VisitDashBoardViewModel visitdashboard = mVisitdashboard;
        // visitdashboard != null
        boolean visitdashboardJavaLangObjectNull = false;



        // An id outside 1 to 3 matches no case, and the click is dropped.
        switch(sourceId) {
            case 2: {
                // visitdashboard != null
                visitdashboardJavaLangObjectNull = (visitdashboard) != (null);
                if (visitdashboardJavaLangObjectNull) {
                    visitdashboard.gyneClick();
                }
                break;
            }
            case 3: {
                // visitdashboard != null
                visitdashboardJavaLangObjectNull = (visitdashboard) != (null);
                if (visitdashboardJavaLangObjectNull) {
                    visitdashboard.addGeneralInfoClick();
                }
                break;
            }
            case 1: {
                // visitdashboard != null
                visitdashboardJavaLangObjectNull = (visitdashboard) != (null);
                if (visitdashboardJavaLangObjectNull) {
                    visitdashboard.immnizationClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitdashboard
        flag 1 (0x2L): null
    flag mapping end*/
}
