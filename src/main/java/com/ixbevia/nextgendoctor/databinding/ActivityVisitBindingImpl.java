/*
 * Binds activity_visit by finding its views by slot index, attaching a click callback to the
 * floating action button, and forwarding clicks to AddVisitViewModel.AddnewVisit. The constructor
 * maps 10 slots: slot 0 is the tagged root, slot 1 is the button, and slots 2 to 9 hold the IDs
 * listed in sViewsWithIds. It then creates mCallback1 and calls invalidateAll, which sets dirty
 * bit 0x2 and requests a rebind. executeBindings takes and clears mDirtyFlags under the lock and
 * attaches the listener only when bit 0x2 is set. A click reads mVisitviewmodel at the moment of
 * the click and does nothing while it is null.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbevia.nextgendoctor.R;

public class ActivityVisitBindingImpl extends ActivityVisitBinding implements com.ixbevia.nextgendoctor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its index in the bindings array. These indices must agree with the
        // casts in the private constructor; for example, R.id.rec_visit is at 9 and is cast to
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_toolbar, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.search_user_text, 6);
        sViewsWithIds.put(R.id.rel_show, 7);
        sViewsWithIds.put(R.id.swipeToRefresh, 8);
        sViewsWithIds.put(R.id.rec_visit, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of slots, the highest index 9 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, because no observable field is watched; this matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find the button.
        this.fabAdd.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixbevia.nextgendoctor.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the pending bind attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the bindings that depend on no variable, which here is only the
                // button listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id that setVisitviewmodel passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (4 == variableId) {
            setVisitviewmodel((com.ixbevia.nextgendoctor.activity.viewmodel.AddVisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisitviewmodel(@Nullable com.ixbevia.nextgendoctor.activity.viewmodel.AddVisitViewModel Visitviewmodel) {
        this.mVisitviewmodel = Visitviewmodel;
        synchronized(this) {
            // Sets bit 0x1. executeBindings has no branch for it, so a new model does not reattach
            // the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a flag set while binding runs is kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixbevia.nextgendoctor.activity.viewmodel.AddVisitViewModel visitviewmodel = mVisitviewmodel;

        if ((dirtyFlags & 0x2L) != 0) {

            this.fabAdd.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // visitviewmodel != null
        boolean visitviewmodelJavaLangObjectNull = false;
        // visitviewmodel
        com.ixbevia.nextgendoctor.activity.viewmodel.AddVisitViewModel visitviewmodel = mVisitviewmodel;



        // A click that arrives before a model is set is ignored rather than throwing.
        visitviewmodelJavaLangObjectNull = (visitviewmodel) != (null);
        if (visitviewmodelJavaLangObjectNull) {




            visitviewmodel.AddnewVisit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitviewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
