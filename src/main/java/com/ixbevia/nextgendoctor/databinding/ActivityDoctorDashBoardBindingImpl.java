/*
 * Connects the doctor dashboard layout to a DoctorDashboardViewModel. The drawer root and six card
 * views are taken from a 14-slot array, and each card gets a click listener tagged with a source
 * id from 1 to 6. Taps come back through _internalCallbackOnClick, which reads the current view
 * model at tap time and calls the matching handler, or does nothing when no model is set. A long
 * bit mask guarded by synchronized(this) records pending work: the setters and invalidateAll raise
 * bits and request a rebind, and executeBindings later takes and clears the mask.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbevia.nextgendoctor.R;

/**
 * Implements the Listener of the callback OnClickListener class so that each card listener can
 * hand its source id back to this object.
 */
@SuppressWarnings({"unchecked","deprecation"})
public class ActivityDoctorDashBoardBindingImpl extends ActivityDoctorDashBoardBinding implements com.ixbevia.nextgendoctor.generated.callback.OnClickListener.Listener {

    // There are no included layouts, so mapBindings is given null for them.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // Maps ids of untagged views to slots 7 to 13 of the bindings array, which leaves slots 0 to 6
    // for the tagged drawer root and the six cards.
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.floatingActionButton, 7);
        sViewsWithIds.put(R.id.txt_hospital_name, 8);
        sViewsWithIds.put(R.id.img_search, 9);
        sViewsWithIds.put(R.id.tv_docname, 10);
        sViewsWithIds.put(R.id.spnrhospital, 11);
        sViewsWithIds.put(R.id.chart, 12);
        sViewsWithIds.put(R.id.nav_view, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    // Together with mboundView1 above, these cards fill slots 1 to 6 of the bindings array, and
    // each one receives exactly one click listener.
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    // listeners
    private final View.OnClickListener mCallback10;
    // Field names do not match source ids: mCallback5 carries id 1 and goes on mboundView1, and
    // mCallback10 above carries id 6 and goes on mboundView6.
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    // mapBindings walks the root's view tree and fills a 14-slot array, using sViewsWithIds for
    // the slots of untagged views.
    public ActivityDoctorDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    // The leading 0 is the count of observed local fields, which fits onFieldChange never reacting
    // to anything. The eight views are passed in the order the base constructor declares them.
    private ActivityDoctorDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.navigation.NavigationView) bindings[13]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings has already read these binding tags, so they are cleared once the views are
        // stored in fields.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.ixbevia.nextgendoctor.generated.callback.OnClickListener(this, 6);
        // Each listener keeps the source id that _internalCallbackOnClick switches on. Here id 5
        // drives onClickOpdPatient, and mCallback10 just above uses id 6.
        mCallback9 = new com.ixbevia.nextgendoctor.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.ixbevia.nextgendoctor.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.ixbevia.nextgendoctor.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.ixbevia.nextgendoctor.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.ixbevia.nextgendoctor.generated.callback.OnClickListener(this, 2);
        // Leaves only the invalidate-all bit set, so the first executeBindings attaches all six
        // listeners.
        invalidateAll();
    }

    // Assigns 0x2 instead of ORing it, which drops a pending 0x1. That is harmless because
    // executeBindings acts only on 0x2. The mask field starts with every bit set, and this call
    // narrows it during construction.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Any set bit counts as pending work. The read takes the same lock as the writers, so it sees
    // their latest value.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable id 1 is the only id accepted. Any other id returns false and changes nothing. A
    // value that is not a DoctorDashboardViewModel fails the cast with a ClassCastException.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setDoctordashboardviewmodel((com.ixbevia.nextgendoctor.activity.viewmodel.DoctorDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Click handlers read this field when a tap happens, so a new model takes effect on the next
    // tap without reattaching any listener. A null model is allowed and turns every tap into a
    // no-op.
    @Override
    public void setDoctordashboardviewmodel(@Nullable com.ixbevia.nextgendoctor.activity.viewmodel.DoctorDashboardViewModel Doctordashboardviewmodel) {
        this.mDoctordashboardviewmodel = Doctordashboardviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // No observable fields are registered, so false is always returned.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits raised while this pass runs are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixbevia.nextgendoctor.activity.viewmodel.DoctorDashboardViewModel doctordashboardviewmodel = mDoctordashboardviewmodel;
        // Listeners are attached only on the invalidate-all bit. Setting the model alone (0x1)
        // leaves them untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView6.setOnClickListener(mCallback10);
        }
    }

    // Dispatches a tap by the source id fixed when its listener was made. For example, tapping
    // mboundView4 fires mCallback8, whose id 4 reaches onPatient. An id outside 1 to 6 matches no
    // case and does nothing.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        // Id 1 comes from mboundView1 and leads to onAppointment.
        case 1: {
            com.ixbevia.nextgendoctor.activity.viewmodel.DoctorDashboardViewModel doctordashboardviewmodel = mDoctordashboardviewmodel;
            // doctordashboardviewmodel != null
            boolean doctordashboardviewmodelJavaLangObjectNull = false;



            // The model is read into a local first, so the null test and the call both use the
            // same reference even if the field changes in between.
            doctordashboardviewmodelJavaLangObjectNull = (doctordashboardviewmodel) != (null);
            if (doctordashboardviewmodelJavaLangObjectNull) {



                doctordashboardviewmodel.onAppointment();
            }
        break;
        }
        case 2: {
            com.ixbevia.nextgendoctor.activity.viewmodel.DoctorDashboardViewModel doctordashboardviewmodel = mDoctordashboardviewmodel;
            // doctordashboardviewmodel != null
            boolean doctordashboardviewmodelJavaLangObjectNull = false;



            doctordashboardviewmodelJavaLangObjectNull = (doctordashboardviewmodel) != (null);
            if (doctordashboardviewmodelJavaLangObjectNull) {



                doctordashboardviewmodel.onDischarged();
            }
        break;
        }
        case 3: {
            com.ixbevia.nextgendoctor.activity.viewmodel.DoctorDashboardViewModel doctordashboardviewmodel = mDoctordashboardviewmodel;
            // doctordashboardviewmodel != null
            boolean doctordashboardviewmodelJavaLangObjectNull = false;



            doctordashboardviewmodelJavaLangObjectNull = (doctordashboardviewmodel) != (null);
            if (doctordashboardviewmodelJavaLangObjectNull) {



                doctordashboardviewmodel.onPatientVideoConsaltent();
            }
        break;
        }
        case 4: {
            com.ixbevia.nextgendoctor.activity.viewmodel.DoctorDashboardViewModel doctordashboardviewmodel = mDoctordashboardviewmodel;
            // doctordashboardviewmodel != null
            boolean doctordashboardviewmodelJavaLangObjectNull = false;



            doctordashboardviewmodelJavaLangObjectNull = (doctordashboardviewmodel) != (null);
            if (doctordashboardviewmodelJavaLangObjectNull) {



                doctordashboardviewmodel.onPatient();
            }
        break;
        }
        case 5: {
            com.ixbevia.nextgendoctor.activity.viewmodel.DoctorDashboardViewModel doctordashboardviewmodel = mDoctordashboardviewmodel;
            // doctordashboardviewmodel != null
            boolean doctordashboardviewmodelJavaLangObjectNull = false;



            doctordashboardviewmodelJavaLangObjectNull = (doctordashboardviewmodel) != (null);
            if (doctordashboardviewmodelJavaLangObjectNull) {



                doctordashboardviewmodel.onClickOpdPatient();
            }
        break;
        }
        // Id 6 comes from mboundView6, which carries mCallback10.
        case 6: {
            com.ixbevia.nextgendoctor.activity.viewmodel.DoctorDashboardViewModel doctordashboardviewmodel = mDoctordashboardviewmodel;
            // doctordashboardviewmodel != null
            boolean doctordashboardviewmodelJavaLangObjectNull = false;



            doctordashboardviewmodelJavaLangObjectNull = (doctordashboardviewmodel) != (null);
            if (doctordashboardviewmodelJavaLangObjectNull) {



                doctordashboardviewmodel.onClickIpdPatient();
            }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctordashboardviewmodel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
