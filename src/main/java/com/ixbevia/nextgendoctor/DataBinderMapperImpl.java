/*
 * Turns a layout resource id and its inflated root view into the matching generated binding, and
 * answers the reverse lookups the data-binding runtime asks for. getDataBinder first maps the
 * resource id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root's tag
 * before it constructs the binding. getLayoutId goes from a tag to a resource id, and
 * convertBrIdToString goes from a BR id to its variable name. All three tables are filled in
 * static initializers and are only read afterwards.
 */
package com.ixbevia.nextgendoctor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.nextgendoctor.databinding.ActivityDoctorDashBoardBindingImpl;
import com.ixbevia.nextgendoctor.databinding.ActivityVisitBindingImpl;
import com.ixbevia.nextgendoctor.databinding.ActivityVisitDashboardBindingImpl;
import com.ixbevia.nextgendoctor.databinding.PatientInfoDataBindingImpl;

import java.util.HashMap;

/**
 * What Android's data-binding build generates: maps the app's four data-binding layouts to their
 * *BindingImpl classes. A layout's root view must carry the tag "layout/<layout name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because the lookup below yields 0 for a layout it doesn't hold, so 0
     * means "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYDOCTORDASHBOARD = 1;

    private static final int LAYOUT_ACTIVITYPATIENTINFO = 2;

    private static final int LAYOUT_ACTIVITYVISIT = 3;

    private static final int LAYOUT_ACTIVITYVISITDASHBOARD = 4;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_dash_board, LAYOUT_ACTIVITYDOCTORDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_info, LAYOUT_ACTIVITYPATIENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit, LAYOUT_ACTIVITYVISIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_dashboard, LAYOUT_ACTIVITYVISITDASHBOARD);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an unknown layoutId, SparseIntArray.get returns 0, so the test below fails and the
        // method returns null, which lets a merged mapper try another module. For example,
        // R.layout.activity_visit gives 3, which selects the ActivityVisitBindingImpl case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag proves the view was inflated from the expected layout. Once the layout id is
            // recognised, a missing tag is a hard error rather than a null result.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYDOCTORDASHBOARD: {
                    // The tag must match exactly, "_0" suffix included; any other tag throws, with
                    // the received value in the message.
                    if ("layout/activity_doctor_dash_board_0".equals(tag)) {
                        return new ActivityDoctorDashBoardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_doctor_dash_board is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPATIENTINFO: {
                    if ("layout/activity_patient_info_0".equals(tag)) {
                        return new PatientInfoDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_patient_info is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVISIT: {
                    if ("layout/activity_visit_0".equals(tag)) {
                        return new ActivityVisitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_visit is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVISITDASHBOARD: {
                    if ("layout/activity_visit_dashboard_0".equals(tag)) {
                        return new ActivityVisitDashboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_visit_dashboard is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids this module doesn't know.
        return null;
    }

    /**
     * Only for layouts whose root is a <merge>; the app has none.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // This is the inverse of the tag check: a null or unknown tag gives 0, and
        // "layout/activity_visit_0" gives R.layout.activity_visit.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0..4, that is, one not listed in BR.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Nested holder classes are initialised on first use, so these tables are built only when the
     * runtime first asks for a name or a tag lookup.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.doctordashboardviewmodel, "doctordashboardviewmodel");
            sKeys.put(BR.patientinfoviewmodel, "patientinfoviewmodel");
            sKeys.put(BR.visitdashboard, "visitdashboard");
            sKeys.put(BR.visitviewmodel, "visitviewmodel");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/activity_doctor_dash_board_0", R.layout.activity_doctor_dash_board);
            sKeys.put("layout/activity_patient_info_0", R.layout.activity_patient_info);
            sKeys.put("layout/activity_visit_0", R.layout.activity_visit);
            sKeys.put("layout/activity_visit_dashboard_0", R.layout.activity_visit_dashboard);
        }
    }
}
