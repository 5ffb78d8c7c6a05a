package com.ixbevia.nextgendoctor.activity.AppointmentServices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.ixbevia.nextgendoctor.databinding.AlgorithmSpinnerBinding;

import java.util.List;

/**
 * Spinner rows for the services. Each row is algorithm_spinner showing the name; getItem gives the model.
 */
public class AppointServiceAdapter extends ArrayAdapter<ServiceModel> {

    public AppointServiceAdapter(Context context, List<ServiceModel> list) {
        super(context, 0, list);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return rowView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return rowView(position, convertView, parent);
    }

    private View rowView(int position, View convertView, ViewGroup parent) {
        AlgorithmSpinnerBinding binding;
        if (convertView == null) {
            binding = AlgorithmSpinnerBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        } else {
            binding = AlgorithmSpinnerBinding.bind(convertView);
        }
        binding.textView.setText(getItem(position).getService_name());
        return binding.getRoot();
    }
}
