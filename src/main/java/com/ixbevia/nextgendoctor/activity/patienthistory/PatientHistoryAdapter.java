/*
 * Turns a list of PatientHisModel into rows of the row_patienthistorey layout. Each row binds an
 * entry's current status, doctor name and action date into the three TextViews its ViewHolder
 * looks up once at creation.
 */
package com.ixbevia.nextgendoctor.activity.patienthistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;

import java.util.List;

public class PatientHistoryAdapter extends RecyclerView.Adapter<PatientHistoryAdapter.PatientHistoryViewHolder> {
    Context context;
    List<PatientHisModel> mPatienthistoreyList;

    /**
     * The list is stored by reference; the activity builds a new adapter for each new list rather
     * than changing this one.
     */
    public PatientHistoryAdapter(Context context, List<PatientHisModel> mPatienthistoreyList) {
        this.context = context;
        this.mPatienthistoreyList = mPatienthistoreyList;
    }

    @NonNull
    @Override
    public PatientHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.row_patienthistorey, parent, false);
        return new PatientHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PatientHistoryViewHolder holder, int position) {
        // An exception while binding is caught, so a recycled row keeps the text it showed for its
        // previous position.
        try {
            holder.mtv_activity_name.setText(mPatienthistoreyList.get(position).getCurrentStatus());
            holder.mtv_doct_name.setText(mPatienthistoreyList.get(position).getDocName());
            holder.mtv_activity_date.setText(mPatienthistoreyList.get(position).getActionDate());

        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return mPatienthistoreyList.size();
    }

    class PatientHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView mtv_activity_name, mtv_doct_name, mtv_activity_date;

        PatientHistoryViewHolder(@NonNull View itemView) {
            super(itemView);

            mtv_activity_name = itemView.findViewById(R.id.tv_activity_name);
            mtv_doct_name = itemView.findViewById(R.id.tv_doct_name);
            mtv_activity_date = itemView.findViewById(R.id.tv_activity_date);
        }
    }

}
