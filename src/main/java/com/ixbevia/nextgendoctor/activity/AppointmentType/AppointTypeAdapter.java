package com.ixbevia.nextgendoctor.activity.AppointmentType;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.ixbevia.nextgendoctor.R;

import java.util.List;

/**
 * Spinner rows for the appointment types: algorithm_spinner showing each model's name; getItem gives the model.
 */
public class AppointTypeAdapter extends ArrayAdapter<AppointmentTypeModel> {

    public AppointTypeAdapter(Context context, List<AppointmentTypeModel> list) {
        super(context, R.layout.algorithm_spinner, R.id.text_view, list);
    }
}
