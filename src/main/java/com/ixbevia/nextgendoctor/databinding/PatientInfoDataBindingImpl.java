/*
 * Binds the patient-info screen's four buttons to click handlers on a PatientInfoViewModel. The
 * constructor maps the inflated views into slots, creates one listener per button with ids 1 to 4
 * and marks the listener flag dirty; the first executeBindings then attaches the listeners. Each
 * click goes to _internalCallbackOnClick, which reads the current model and calls the matching
 * method, so replacing the model never needs new listeners. The dirty flags are shared state, read
 * and written under the instance lock.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.generated.callback.OnClickListener;

public class PatientInfoDataBindingImpl extends PatientInfoDataBinding implements com.ixbevia.nextgendoctor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by plain id go to slots 5 to 10 of the bindings array. Slots 0 to 4 hold the
        // root and the four buttons, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_toolbar, 7);
        sViewsWithIds.put(R.id.linear1, 8);
        sViewsWithIds.put(R.id.tvPatientDetail, 9);
        sViewsWithIds.put(R.id.tvdetail, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;

    public PatientInfoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10, the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PatientInfoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.btnPatDischarge.setTag(null);
        this.btnPatHistory.setTag(null);
        this.btnPatOtherRept.setTag(null);
        this.btnReports.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 1);
        // The all-ones field initializer has already run by this point. invalidateAll replaces it
        // with just 0x2 and schedules the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 2 is the only id this binding accepts. Any other id returns false and
        // changes nothing.
        if (2 == variableId) {
            setPatientinfoviewmodel((com.ixbevia.nextgendoctor.activity.viewmodel.PatientInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPatientinfoviewmodel(@Nullable com.ixbevia.nextgendoctor.activity.viewmodel.PatientInfoViewModel Patientinfoviewmodel) {
        this.mPatientinfoviewmodel = Patientinfoviewmodel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. executeBindings does no view work for this bit
            // alone, so its effect is the pending state and the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixbevia.nextgendoctor.activity.viewmodel.PatientInfoViewModel patientinfoviewmodel = mPatientinfoviewmodel;
        // Listeners are attached only when bit 0x2 is set, which happens after invalidateAll. A
        // model change alone (0x1) leaves them untouched, because they read the model at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPatDischarge.setOnClickListener(mCallback14);
            this.btnPatHistory.setOnClickListener(mCallback12);
            this.btnPatOtherRept.setOnClickListener(mCallback13);
            this.btnReports.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // patientinfoviewmodel != null
        boolean patientinfoviewmodelJavaLangObjectNull = false;
        // patientinfoviewmodel
        com.ixbevia.nextgendoctor.activity.viewmodel.PatientInfoViewModel patientinfoviewmodel = mPatientinfoviewmodel;

        // Each case checks for null, so a click before any model is set, or after the model is set
        // to null, does nothing.
        switch(sourceId) {
            case 1: {
                // patientinfoviewmodel != null
                patientinfoviewmodelJavaLangObjectNull = (patientinfoviewmodel) != (null);
                if (patientinfoviewmodelJavaLangObjectNull) {
                    patientinfoviewmodel.onClickReports();
                }
                break;
            }
            case 2: {
                // patientinfoviewmodel != null
                patientinfoviewmodelJavaLangObjectNull = (patientinfoviewmodel) != (null);
                if (patientinfoviewmodelJavaLangObjectNull) {
                    patientinfoviewmodel.onClickPatientHistorey();
                }
                break;
            }
            case 3: {
                // patientinfoviewmodel != null
                patientinfoviewmodelJavaLangObjectNull = (patientinfoviewmodel) != (null);
                if (patientinfoviewmodelJavaLangObjectNull) {
                    patientinfoviewmodel.onClickPatientSelfAttesttedReport();
                }
                break;
            }
            case 4: {
                // patientinfoviewmodel != null
                patientinfoviewmodelJavaLangObjectNull = (patientinfoviewmodel) != (null);
                if (patientinfoviewmodelJavaLangObjectNull) {
                    patientinfoviewmodel.onClickPatientDischarge();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patientinfoviewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
