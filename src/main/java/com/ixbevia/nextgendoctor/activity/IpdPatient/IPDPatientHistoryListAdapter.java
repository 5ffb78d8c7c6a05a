/*
 * Binds each patient history row to a list item showing the doctor name, the action date and the
 * current status, with a background drawable chosen by the status text. The adapter displays the
 * list it was given rather than a copy. filter empties and refills that same list from a snapshot
 * taken in the constructor, so filtering also changes the list object the view model published.
 * The activity builds a new adapter for each emitted list and calls filter from its search box.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IPDPatientHistoryListAdapter extends RecyclerView.Adapter<IPDPatientHistoryListAdapter.AppointmentViewHolder> {

    Context context;
    /**
     * Rows currently shown and counted by getItemCount; this is the caller's list object itself.
     */
    List<IPDPatientHistoryModel> patientAdmissionPatientHistoryModelList;
    /**
     * Snapshot of all rows taken at construction. filter reads from it and never changes it.
     */
    List<IPDPatientHistoryModel> patientAdmissionPatientHistoryModelListFilter;


    public IPDPatientHistoryListAdapter(Context context, List<IPDPatientHistoryModel> patientAdmissionPatientHistoryModelList) {
        this.context = context;
        this.patientAdmissionPatientHistoryModelList = patientAdmissionPatientHistoryModelList;
        this.patientAdmissionPatientHistoryModelListFilter = new ArrayList<>();
        this.patientAdmissionPatientHistoryModelListFilter.addAll(patientAdmissionPatientHistoryModelList);

    }

    @NonNull
    @Override
    public AppointmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so layout params come from the
        // parent while RecyclerView itself attaches the row.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.row_patient_admission_past_history_list, parent,
                false);
        return new AppointmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppointmentViewHolder holder, int position) {

        // A status must match the whole text, ignoring case. So "discharged" gets
        // round_corner_discharge, but "Discharged today" falls through to the last branch. Every
        // branch sets all three views, so a recycled holder keeps no stale text.
        if (patientAdmissionPatientHistoryModelList.get(position).getCurrentStatus().equalsIgnoreCase("Admission")) {
            holder.txt_current_status.setText(patientAdmissionPatientHistoryModelList.get(position).getCurrentStatus());
            holder.txt_current_status.setBackgroundResource(R.drawable.rounded_corner_confirmed);

            holder.txt_doctor_name.setText(patientAdmissionPatientHistoryModelList.get(position).getDocName());
            holder.txt_action_date.setText(patientAdmissionPatientHistoryModelList.get(position).getActionDate());

        } else if (patientAdmissionPatientHistoryModelList.get(position).getCurrentStatus().equalsIgnoreCase("Surgeries Planned")) {
            holder.txt_current_status.setText(patientAdmissionPatientHistoryModelList.get(position).getCurrentStatus());
            holder.txt_current_status.setBackgroundResource(R.drawable.rounded_corner_surgery_planned);

            holder.txt_doctor_name.setText(patientAdmissionPatientHistoryModelList.get(position).getDocName());
            holder.txt_action_date.setText(patientAdmissionPatientHistoryModelList.get(position).getActionDate());

        } else if (patientAdmissionPatientHistoryModelList.get(position).getCurrentStatus().equalsIgnoreCase("Surgeries Done")) {
            holder.txt_current_status.setText(patientAdmissionPatientHistoryModelList.get(position).getCurrentStatus());
            holder.txt_current_status.setBackgroundResource(R.drawable.rounded_corner_sur_done);

            holder.txt_doctor_name.setText(patientAdmissionPatientHistoryModelList.get(position).getDocName());
            holder.txt_action_date.setText(patientAdmissionPatientHistoryModelList.get(position).getActionDate());

        } else if (patientAdmissionPatientHistoryModelList.get(position).getCurrentStatus().equalsIgnoreCase("Discharge Planned")) {
            holder.txt_current_status.setText(patientAdmissionPatientHistoryModelList.get(position).getCurrentStatus());
            holder.txt_current_status.setBackgroundResource(R.drawable.round_corner_dis_planned);

            holder.txt_doctor_name.setText(patientAdmissionPatientHistoryModelList.get(position).getDocName());
            holder.txt_action_date.setText(patientAdmissionPatientHistoryModelList.get(position).getActionDate());

        } else if (patientAdmissionPatientHistoryModelList.get(position).getCurrentStatus().equalsIgnoreCase("Discharged")) {
            holder.txt_current_status.setText(patientAdmissionPatientHistoryModelList.get(position).getCurrentStatus());
            holder.txt_current_status.setBackgroundResource(R.drawable.round_corner_discharge);

            holder.txt_doctor_name.setText(patientAdmissionPatientHistoryModelList.get(position).getDocName());
            holder.txt_action_date.setText(patientAdmissionPatientHistoryModelList.get(position).getActionDate());

        } else if (patientAdmissionPatientHistoryModelList.get(position).getCurrentStatus().equalsIgnoreCase("Admission Cancel")) {
            // Admission Cancel, Planned Surgeries Cancel and Discharge Planned Cancel all share
            // the rounded_corner_admission_cancel drawable.
            holder.txt_current_status.setText(patientAdmissionPatientHistoryModelList.get(position).getCurrentStatus());
            holder.txt_current_status.setBackgroundResource(R.drawable.rounded_corner_admission_cancel);

            holder.txt_doctor_name.setText(patientAdmissionPatientHistoryModelList.get(position).getDocName());
            holder.txt_action_date.setText(patientAdmissionPatientHistoryModelList.get(position).getActionDate());

        } else if (patientAdmissionPatientHistoryModelList.get(position).getCurrentStatus().equalsIgnoreCase("Planned Surgeries Cancel")) {
            holder.txt_current_status.setText(patientAdmissionPatientHistoryModelList.get(position).getCurrentStatus());
            holder.txt_current_status.setBackgroundResource(R.drawable.rounded_corner_admission_cancel);

            holder.txt_doctor_name.setText(patientAdmissionPatientHistoryModelList.get(position).getDocName());
            holder.txt_action_date.setText(patientAdmissionPatientHistoryModelList.get(position).getActionDate());

        } else if (patientAdmissionPatientHistoryModelList.get(position).getCurrentStatus().equalsIgnoreCase("Discharge Planned Cancel")) {
            holder.txt_current_status.setText(patientAdmissionPatientHistoryModelList.get(position).getCurrentStatus());
            holder.txt_current_status.setBackgroundResource(R.drawable.rounded_corner_admission_cancel);

            holder.txt_doctor_name.setText(patientAdmissionPatientHistoryModelList.get(position).getDocName());
            holder.txt_action_date.setText(patientAdmissionPatientHistoryModelList.get(position).getActionDate());

        } else {
            holder.txt_current_status.setText(patientAdmissionPatientHistoryModelList.get(position).getCurrentStatus());
            // Resource 0 removes the background, clearing any drawable a recycled holder still
            // carries from an earlier status.
            holder.txt_current_status.setBackgroundResource(0);

            holder.txt_doctor_name.setText(patientAdmissionPatientHistoryModelList.get(position).getDocName());
            holder.txt_action_date.setText(patientAdmissionPatientHistoryModelList.get(position).getActionDate());

        }

    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the positions in onBindViewHolder index that list and not
        // the snapshot.
        return patientAdmissionPatientHistoryModelList.size();
    }

    /**
     * Looks up the three row TextViews once per inflated row, so binding does not search the view
     * tree again.
     */
    class AppointmentViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_doctor_name, txt_action_date, txt_current_status;


        public AppointmentViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_doctor_name = itemView.findViewById(R.id.txt_doctor_name);
            txt_action_date = itemView.findViewById(R.id.txt_action_date);
            txt_current_status = itemView.findViewById(R.id.txt_current_status);

        }
    }


    /**
     * Matches a case-insensitive substring of the current status only; doctor names and dates are
     * not searched. For example, "dis" keeps Discharge Planned, Discharged and Discharge Planned
     * Cancel, and drops Admission. Empty text restores every snapshot row in its original order.
     * notifyDataSetChanged redraws every row, since changes are not tracked item by item.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        patientAdmissionPatientHistoryModelList.clear();
        if (charText.length() == 0) {
            patientAdmissionPatientHistoryModelList.addAll(patientAdmissionPatientHistoryModelListFilter);
        } else {
            for (IPDPatientHistoryModel cp : patientAdmissionPatientHistoryModelListFilter) {
                if (cp.getCurrentStatus().toLowerCase(Locale.getDefault()).contains(charText)) {
                    patientAdmissionPatientHistoryModelList.add(cp);
                }
            }
        }
        notifyDataSetChanged();
    }

}
