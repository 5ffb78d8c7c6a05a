/*
 * Keeps the context, patient id, doctor id, row count and header list, and turns them into a table
 * adapter on request. Each call to getAdapter builds a new BasicTableFixHeader from these stored
 * values and returns what its getInstance gives.
 */
package com.ixbevia.nextgendoctor.activity.Immunization.adapter;

import android.content.Context;

import com.inqbarna.tablefixheaders.adapters.BaseTableAdapter;
import com.ixbevia.nextgendoctor.activity.Immunization.ImmunizationHeaderModel;
import com.ixbevia.nextgendoctor.activity.Immunization.adapter.basic.BasicTableFixHeader;

import java.util.ArrayList;
import java.util.List;

public class TableFixHeadersAdapterFactory {
    /**
     * Version codes that callers can pass to getAdapter.
     */
    public static final int ORIGINAL = 0;
    public static final int BASIC   = 1;
    public static final int ORIGINAL_SORTABLE   = 2;
    private Context context;
    List<ImmunizationHeaderModel> immunizationModelArrayList=new ArrayList<>();
    int calculated_rowCount=0;
    String doctorid,patientid;


    /**
     * Takes patientId before doctorId and stores the header list by reference, so the adapter sees
     * the caller's list, even if it is null.
     */
    public TableFixHeadersAdapterFactory(Context context,  String patientId, String doctorId,int rowCount,
                                         List<ImmunizationHeaderModel> headerModels) {
        this.context = context;
        doctorid = doctorId;
        patientid = patientId;
        calculated_rowCount=rowCount;
        immunizationModelArrayList = headerModels;
    }


    public BaseTableAdapter getAdapter(int version) {
        // BASIC and the default branch build the same adapter, so ORIGINAL, ORIGINAL_SORTABLE or
        // any other number all give a BasicTableFixHeader.
        switch (version) {
            case BASIC:
                return  new BasicTableFixHeader(context,patientid,doctorid,calculated_rowCount,immunizationModelArrayList).getInstance();
            default:
                return new BasicTableFixHeader(context,patientid,doctorid,calculated_rowCount,immunizationModelArrayList).getInstance();
        }
    }
}
