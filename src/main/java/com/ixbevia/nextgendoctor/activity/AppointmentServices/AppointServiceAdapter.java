package com.ixbevia.nextgendoctor.activity.AppointmentServices;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.ixbevia.nextgendoctor.R;

import java.util.List;

/**
 * Spinner rows for the services: algorithm_spinner showing each model's name; getItem gives the model.
 */
public class AppointServiceAdapter extends ArrayAdapter<ServiceModel> {

    public AppointServiceAdapter(Context context, List<ServiceModel> list) {
        super(context, R.layout.algorithm_spinner, R.id.text_view, list);
    }
}
