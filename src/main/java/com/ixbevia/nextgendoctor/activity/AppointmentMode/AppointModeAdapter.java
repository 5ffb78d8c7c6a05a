package com.ixbevia.nextgendoctor.activity.AppointmentMode;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.ixbevia.nextgendoctor.R;

import java.util.List;

/**
 * Spinner rows for the appointment modes: algorithm_spinner showing each model's name; getItem gives the model.
 */
public class AppointModeAdapter extends ArrayAdapter<AppointmentModeModel> {

    public AppointModeAdapter(Context context, List<AppointmentModeModel> list) {
        super(context, R.layout.algorithm_spinner, R.id.text_view, list);
    }
}
