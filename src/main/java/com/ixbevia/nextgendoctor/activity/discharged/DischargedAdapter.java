/*
 * Binds a list of discharged patients to RecyclerView rows, and opens DischargeViewDetailActivity
 * with the tapped patient's ids and name. The list passed to the constructor is the one the
 * adapter shows and edits in place. A private copy taken at construction is the source for filter,
 * so filtering never loses entries. Rows read the shown list by position, so filter ends with
 * notifyDataSetChanged to bring positions and getItemCount back in line.
 */
package com.ixbevia.nextgendoctor.activity.discharged;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DischargedAdapter extends RecyclerView.Adapter<DischargedAdapter.DischargedViewHolder> {

    /**
     * Used both to inflate rows and to start the detail activity. startActivity is called without
     * FLAG_ACTIVITY_NEW_TASK, so this needs to be an Activity context.
     */
    Context context;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * This is the caller's own list, not a copy. filter clears and refills it, so the caller sees
     * those changes too.
     */
    List<DischargedModel> patientList = null;
    /**
     * Snapshot of all entries taken in the constructor. Entries added to the caller's list later
     * are not in it, so filtering with "" restores only what existed at construction.
     */
    List<DischargedModel> _patientListfilter = null;

    public DischargedAdapter(Context context, List<DischargedModel> patientList) {
        this.context = context;
        this.patientList = patientList;
        this._patientListfilter = new ArrayList<>();
        this._patientListfilter.addAll(patientList);
    }


    @Override
    public DischargedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_discharged, parent, false);
        DischargedAdapter.DischargedViewHolder holder = new DischargedAdapter.DischargedViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(DischargedViewHolder holder, final int position) {
        holder.mtxt_patient_name.setText(patientList.get(position).getPatientName());
        holder.mtxt_patient_uhidno.setText(patientList.get(position).getUHIDNO());
        holder.mtxt_ipd_no.setText(patientList.get(position).getIpdNo());
        // EXTRA2 is shown after an "Admitted Date: " label, while EXTRA1 on the next line is shown
        // raw.
        holder.mtxt_admitted.setText("Admitted Date: " + patientList.get(position).getEXTRA2());
        holder.mtxt_extra1.setText(patientList.get(position).getEXTRA1());
        // A new listener is set on each bind and replaces the one from the holder's previous row.
        // At click time it reads the list at the bound position.
        holder.mlin_discharged.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DischargeViewDetailActivity.class);
                intent.putExtra("patientId", patientList.get(position).getPatientId());
                intent.putExtra("uhidNo", patientList.get(position).getUHIDNO());
                intent.putExtra("IpdNo", patientList.get(position).getIpdNo());
                intent.putExtra("PatientName", patientList.get(position).getPatientName());
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return patientList.size();
    }

    /**
     * Matching is a case-insensitive substring test on the name, then on the raw DOB string, never
     * on DOBDisplay. Because of the else-if, an entry is added at most once; for example, "ra"
     * matching the name "Ravi" adds it without checking DOB. Empty text restores every snapshot
     * entry. A null filterText, or an entry whose name or DOB is null, throws
     * NullPointerException.
     */
    public void filter(String filterText) {
        filterText = filterText.toLowerCase(Locale.getDefault());
        patientList.clear();
        if (filterText.length() == 0) {
            this.patientList.addAll(_patientListfilter);

        } else {
            for (DischargedModel track : _patientListfilter) {
                if (track.getPatientName().toLowerCase(Locale.getDefault()).contains(filterText)) {
                    patientList.add(track);
                } else if (track.getDOB().toLowerCase(Locale.getDefault()).contains(filterText)) {
                    patientList.add(track);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once, so binding does not repeat findViewById.
     */
    class DischargedViewHolder extends RecyclerView.ViewHolder {

        private TextView mtxt_patient_name, mtxt_patient_uhidno, mtxt_ipd_no, mtxt_admitted, mtxt_extra1;
        private LinearLayout mlin_discharged;

        public DischargedViewHolder(View itemView) {
            super(itemView);
            mtxt_patient_name = (TextView) itemView.findViewById(R.id.txt_patient_name);
            mtxt_patient_uhidno = (TextView) itemView.findViewById(R.id.txt_patient_uhidno);
            mtxt_ipd_no = (TextView) itemView.findViewById(R.id.txt_ipd_no);
            mtxt_admitted = (TextView) itemView.findViewById(R.id.txt_admitted);
            mtxt_extra1 = (TextView) itemView.findViewById(R.id.txt_extra1);
            // The whole row layout takes the click, not only its text.
            mlin_discharged = (LinearLayout) itemView.findViewById(R.id.lin_discharged);
        }
    }

}
