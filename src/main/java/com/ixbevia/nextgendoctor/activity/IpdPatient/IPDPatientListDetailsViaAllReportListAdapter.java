/*
 * Binds report rows to a RecyclerView: each row shows an icon chosen by the report type code, the
 * display name and the creation date. Tapping a row writes its URL into shared preferences and
 * opens PatientReportShowActivity. Two lists are kept: the shown list, which filter clears and
 * refills, and a full copy taken at construction that filter matches against.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IPDPatientListDetailsViaAllReportListAdapter extends RecyclerView.Adapter<IPDPatientListDetailsViaAllReportListAdapter.AppointmentViewHolder > {
    Context context;
    List<IPDPatientListDetailsViaAllReportModel> opdPatientVisitReportModelList,opdPatientVisitReportModelListFilter;
    public static final String MY_PREFS_NAME_Patient_Report_Url = "PatientReportUrl";
    public IPDPatientListDetailsViaAllReportListAdapter(Context context, List<IPDPatientListDetailsViaAllReportModel> opdPatientVisitReportModelList) {
        this.context = context;
        // Keeps the caller's list object itself, so filter's clear and add also change the list
        // the view model published.
        this.opdPatientVisitReportModelList = opdPatientVisitReportModelList;

        // The snapshot is taken once, so items added to the caller's list afterwards are never
        // found by filter.
        opdPatientVisitReportModelListFilter = new ArrayList<>();
        opdPatientVisitReportModelListFilter.addAll(opdPatientVisitReportModelList);
    }

    @Override
    public IPDPatientListDetailsViaAllReportListAdapter.AppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_opd_patient_visit_report_list,parent, false);
        return new IPDPatientListDetailsViaAllReportListAdapter.AppointmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IPDPatientListDetailsViaAllReportListAdapter.AppointmentViewHolder holder, int position) {

        // Codes "1" to "6" each pick an icon; any other code sets nothing, so a reused row keeps
        // the icon of the report it showed before.
        if(opdPatientVisitReportModelList.get(position).getFkReportType().equalsIgnoreCase("1")){
            holder.image_profile.setBackgroundResource(R.mipmap.report_path);
        }else if(opdPatientVisitReportModelList.get(position).getFkReportType().equalsIgnoreCase("2")){
            holder.image_profile.setBackgroundResource(R.mipmap.report_radio);
        }else if(opdPatientVisitReportModelList.get(position).getFkReportType().equalsIgnoreCase("3")){
            holder.image_profile.setBackgroundResource(R.mipmap.report_discharge);
        }else if(opdPatientVisitReportModelList.get(position).getFkReportType().equalsIgnoreCase("4")){
            holder.image_profile.setBackgroundResource(R.mipmap.report_receipt);
        }else if(opdPatientVisitReportModelList.get(position).getFkReportType().equalsIgnoreCase("5")){
            holder.image_profile.setBackgroundResource(R.mipmap.report_self);
        }else if(opdPatientVisitReportModelList.get(position).getFkReportType().equalsIgnoreCase("6")){
            holder.image_profile. setBackgroundResource(R.mipmap.report_pres);
        }

        holder.title_report_display_name.setText(opdPatientVisitReportModelList.get(position).getReportDisplayName());
        holder.date.setText("Report Create Date: "+opdPatientVisitReportModelList.get(position).getCreatedDate());

        holder.relative_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL travels through the "reportUrl" preference, not as an intent extra;
                // apply updates the in-memory preferences at once, before the activity starts.
                Intent i = new Intent(context, PatientReportShowActivity.class);
                SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME_Patient_Report_Url, Context.MODE_PRIVATE).edit();
                // Reads the list when the row is tapped, using the position captured at bind time.
                editor.putString("reportUrl",opdPatientVisitReportModelList.get(position).getReportUrl());
                editor.apply();
                context.startActivity(i);

            }
        });

    }

    @Override
    public int getItemCount() {
        return opdPatientVisitReportModelList.size();
    }

    class AppointmentViewHolder extends RecyclerView.ViewHolder{
        private TextView title_report_display_name, date;
        RelativeLayout relative_click;
        CircleImageView image_profile;

        public AppointmentViewHolder(View itemView) {
            super(itemView);
            title_report_display_name = itemView.findViewById(R.id.title_report_display_name);
            date = itemView.findViewById(R.id.date);
            relative_click=itemView.findViewById(R.id.relative_click);
            image_profile=itemView.findViewById(R.id.image_profile);
        }
    }
    /**
     * Substring match, ignoring case, on the display name. For example "ray" keeps "X-Ray Chest"
     * because "x-ray chest" contains it. Empty text restores the whole snapshot, and
     * notifyDataSetChanged redraws every row.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        opdPatientVisitReportModelList.clear();
        if (charText.length() == 0) {
            opdPatientVisitReportModelList.addAll(opdPatientVisitReportModelListFilter);
        } else {
            for (IPDPatientListDetailsViaAllReportModel wp : opdPatientVisitReportModelListFilter) {
                if (wp.getReportDisplayName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    opdPatientVisitReportModelList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
