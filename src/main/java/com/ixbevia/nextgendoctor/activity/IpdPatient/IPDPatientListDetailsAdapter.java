/*
 * Binds admission rows to a list, one row per IPDPatientListDetailsModel, showing the IPD number,
 * admitted date, EXTRA1 and a colored status badge. The list given to the constructor is the one
 * displayed, and it is edited in place. A copy taken at construction is the source that filter
 * rebuilds the displayed list from. Tapping a row opens IPDPatientListDetailsViaAllReportActivity
 * with that row's fields plus the adapter's patient id.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IPDPatientListDetailsAdapter extends RecyclerView.Adapter<IPDPatientListDetailsAdapter.AppointmentViewHolder> {
    Context context;
    /**
     * Holds the displayed rows. This is the caller's list object, so filter clears and refills the
     * caller's list too.
     */
    List<IPDPatientListDetailsModel> patientAdmissionListDetailsModelList;
    /**
     * Snapshot of all rows taken at construction. filter reads it but never changes it, so
     * clearing the search restores every row.
     */
    List<IPDPatientListDetailsModel> patientAdmissionListDetailsModelListFilter;
    /**
     * Forwarded with every row click; it is the same for all rows.
     */
    String patientId = "";

    public IPDPatientListDetailsAdapter(Context context, List<IPDPatientListDetailsModel> patientAdmissionListDetailsModelList, String patientId) {
        this.context = context;
        this.patientId = patientId;
        this.patientAdmissionListDetailsModelList = patientAdmissionListDetailsModelList;

        this.patientAdmissionListDetailsModelListFilter = new ArrayList<IPDPatientListDetailsModel>();
        this.patientAdmissionListDetailsModelListFilter.addAll(patientAdmissionListDetailsModelList);
    }

    @Override
    public AppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.row_patient_admission_details_list, parent, false);
        return new AppointmentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final AppointmentViewHolder holder, int position) {
        // position indexes the displayed list, which may already be filtered.
        holder.title_ipd_no.setText(patientAdmissionListDetailsModelList.get(position).getIPDNO());
        holder.date_action_date.setText("Admitted Date: "+patientAdmissionListDetailsModelList.get(position).getActionDate());
        holder.txt_extra_one.setText(patientAdmissionListDetailsModelList.get(position).getEXTRA1());

            // The status is matched case-insensitively against eight labels, and each match picks
            // a badge drawable; the three cancel statuses share one drawable. Every branch sets a
            // background because holders are recycled, so otherwise a previous row's badge color
            // would carry over. An empty status, the model default, falls to the last branch.
            if (patientAdmissionListDetailsModelList.get(position).getCurrentstatus().equalsIgnoreCase("Admission")) {
                holder.duration_visit_no.setText(patientAdmissionListDetailsModelList.get(position).getCurrentstatus());
                holder.duration_visit_no.setBackgroundResource(R.drawable.rounded_corner_confirmed);
            }else if(patientAdmissionListDetailsModelList.get(position).getCurrentstatus().equalsIgnoreCase("Surgeries Planned")) {
                holder.duration_visit_no.setText(patientAdmissionListDetailsModelList.get(position).getCurrentstatus());
                holder.duration_visit_no.setBackgroundResource(R.drawable.rounded_corner_surgery_planned);
            }else if(patientAdmissionListDetailsModelList.get(position).getCurrentstatus().equalsIgnoreCase("Surgeries Done")) {
                holder.duration_visit_no.setText(patientAdmissionListDetailsModelList.get(position).getCurrentstatus());
                holder.duration_visit_no.setBackgroundResource(R.drawable.rounded_corner_sur_done);
            }else if(patientAdmissionListDetailsModelList.get(position).getCurrentstatus().equalsIgnoreCase("Discharge Planned")) {
                holder.duration_visit_no.setText(patientAdmissionListDetailsModelList.get(position).getCurrentstatus());
                holder.duration_visit_no.setBackgroundResource(R.drawable.round_corner_dis_planned);
            } else if(patientAdmissionListDetailsModelList.get(position).getCurrentstatus().equalsIgnoreCase("Discharged")) {
                holder.duration_visit_no.setText(patientAdmissionListDetailsModelList.get(position).getCurrentstatus());
                holder.duration_visit_no.setBackgroundResource(R.drawable.round_corner_discharge);
            } else if(patientAdmissionListDetailsModelList.get(position).getCurrentstatus().equalsIgnoreCase("Admission Cancel")) {
                holder.duration_visit_no.setText(patientAdmissionListDetailsModelList.get(position).getCurrentstatus());
                holder.duration_visit_no.setBackgroundResource(R.drawable.rounded_corner_admission_cancel);
            }else if(patientAdmissionListDetailsModelList.get(position).getCurrentstatus().equalsIgnoreCase("Planned Surgeries Cancel")) {
                holder.duration_visit_no.setText(patientAdmissionListDetailsModelList.get(position).getCurrentstatus());
                holder.duration_visit_no.setBackgroundResource(R.drawable.rounded_corner_admission_cancel);
            }else if(patientAdmissionListDetailsModelList.get(position).getCurrentstatus().equalsIgnoreCase("Discharge Planned Cancel")) {
                holder.duration_visit_no.setText(patientAdmissionListDetailsModelList.get(position).getCurrentstatus());
                holder.duration_visit_no.setBackgroundResource(R.drawable.rounded_corner_admission_cancel);
            } else {
                // An unmatched status sets the text and restores the layout's own background.
                holder.duration_visit_no.setText(patientAdmissionListDetailsModelList.get(position).getCurrentstatus());
                holder.duration_visit_no.setBackground(holder.defaultStatusBackground);
            }

        // The listener captures position as bound. notifyDataSetChanged after filtering rebinds
        // the visible rows, so a click reads the row now at that position. The IPD number is sent
        // under both opdNo and ipdNo, with Ipd and click_text as fixed markers.
        holder.relative_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, IPDPatientListDetailsViaAllReportActivity.class);
                intent.putExtra("patientName", patientAdmissionListDetailsModelList.get(position).getPatientName());
                intent.putExtra("uhidNo", patientAdmissionListDetailsModelList.get(position).getUHIDNO());
                intent.putExtra("opdNo", patientAdmissionListDetailsModelList.get(position).getIPDNO());
                intent.putExtra("Ipd", "Ipd");
                intent.putExtra("patientId", patientId);
                intent.putExtra("ipdNo", patientAdmissionListDetailsModelList.get(position).getIPDNO());
                intent.putExtra("reg_date", patientAdmissionListDetailsModelList.get(position).getCreateDate());
                intent.putExtra("Extra1",  patientAdmissionListDetailsModelList.get(position).getEXTRA1());
                intent.putExtra("click_text","admission");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount(){
        // Counts the displayed list, so the count shrinks while a filter is active.
        return patientAdmissionListDetailsModelList.size();
    }

    /**
     * Rebuilds the displayed list from the snapshot, keeping its original order. An empty query
     * restores all rows. Otherwise a row is kept when its lower-cased IPD number or EXTRA1
     * contains the query, and the else-if adds it only once when both match. Example: for rows
     * ("IP101", "Ward A") and ("IP202", "ICU"), "ip1" keeps the first, "icu" the second and "i"
     * both.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        patientAdmissionListDetailsModelList.clear();
        if (charText.length() == 0) {
            patientAdmissionListDetailsModelList.addAll(patientAdmissionListDetailsModelListFilter);
        } else {
            for (IPDPatientListDetailsModel p : patientAdmissionListDetailsModelListFilter) {
                if (p.getIPDNO().toLowerCase(Locale.getDefault()).contains(charText)) {
                    patientAdmissionListDetailsModelList.add(p);
                } else if (p.getEXTRA1().toLowerCase(Locale.getDefault()).contains(charText)) {
                    patientAdmissionListDetailsModelList.add(p);
                }
            }
        }
        notifyDataSetChanged();
    }


    class AppointmentViewHolder extends RecyclerView.ViewHolder {


        private TextView title_ipd_no, date_action_date, duration_visit_no,txt_extra_one;
        RelativeLayout relative_click;
        /**
         * The status view's background as inflated, captured before any binding changes it; used
         * to reset unmatched statuses.
         */
        Drawable defaultStatusBackground;
        public AppointmentViewHolder(View itemView) {
            super(itemView);

            title_ipd_no = (TextView) itemView.findViewById(R.id.title_ipd_no);
            date_action_date = (TextView) itemView.findViewById(R.id.date_action_date);
            duration_visit_no = (TextView) itemView.findViewById(R.id.duration_visit_no);
            defaultStatusBackground = duration_visit_no.getBackground();
            relative_click = (RelativeLayout) itemView.findViewById(R.id.relative_click);
            txt_extra_one = (TextView) itemView.findViewById(R.id.txt_extra_one);
        }
    }


}
