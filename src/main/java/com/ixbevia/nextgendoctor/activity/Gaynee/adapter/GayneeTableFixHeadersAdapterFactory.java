/*
 * Builds the table adapter for the vaccine grid by passing the stored context, patient and doctor
 * ids, row count and header models to GayneeBasicTableFixHeader and returning its getInstance()
 * result. The constructor only stores these values, and each getAdapter call builds a new adapter
 * from them.
 */
package com.ixbevia.nextgendoctor.activity.Gaynee.adapter;

import android.content.Context;

import com.inqbarna.tablefixheaders.adapters.BaseTableAdapter;
import com.ixbevia.nextgendoctor.activity.Gaynee.GayneeHeaderModel;
import com.ixbevia.nextgendoctor.activity.Gaynee.adapter.basic.GayneeBasicTableFixHeader;

import java.util.ArrayList;
import java.util.List;

public class GayneeTableFixHeadersAdapterFactory {
    List<GayneeHeaderModel> gayneeModelArrayList = new ArrayList<GayneeHeaderModel>();
    int calculated_rowCount = 0;
    String patient_id,doctor_id;

    private Context context;
	public static final int ORIGINAL = 0;
	public static final int BASIC = 1;
	public static final int ORIGINAL_SORTABLE = 2;


	public  GayneeTableFixHeadersAdapterFactory(Context context, String patient_id, String doctor_id,int calculated_rowCount,
												List<GayneeHeaderModel> gayneeHeaderModelList)
	{
		this.context = context;
		this.patient_id=patient_id;
		this.doctor_id=doctor_id;
		this.calculated_rowCount =calculated_rowCount;
		this.gayneeModelArrayList = gayneeHeaderModelList;

	}

	/**
	 * Every adapterType, BASIC or any other value, takes the same path, so the result does not
	 * depend on the argument; a fresh GayneeBasicTableFixHeader is built on each call.
	 */
	public BaseTableAdapter getAdapter(int adapterType) {

		BaseTableAdapter baseTableAdapter = null;
		switch (adapterType) {
			case BASIC:
				baseTableAdapter =new GayneeBasicTableFixHeader(context,patient_id,doctor_id,calculated_rowCount,gayneeModelArrayList).getInstance() ;
				break;
			default:
				baseTableAdapter = new GayneeBasicTableFixHeader(context,patient_id,doctor_id,calculated_rowCount, gayneeModelArrayList).getInstance();
				break;
		}

		return baseTableAdapter;
	}
}
