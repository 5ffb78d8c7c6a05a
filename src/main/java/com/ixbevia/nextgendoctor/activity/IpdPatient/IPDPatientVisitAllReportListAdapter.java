/*
 * Binds report entries into RecyclerView rows, picking an icon from the report type code and
 * showing the name, OPD number and creation date. Tapping a row writes that report's URL into
 * shared preferences under "reportUrl" and then starts PatientReportShowActivity, so the URL is
 * passed through preferences rather than intent extras. filter narrows the shown rows by a
 * case-insensitive substring match on the display name, drawing from a copy of the list taken at
 * construction.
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

public class IPDPatientVisitAllReportListAdapter extends RecyclerView.Adapter<IPDPatientVisitAllReportListAdapter.AppointmentViewHolder> {
    Context context;
    /**
     * The list shown is the caller's own list object, and filter clears and refills it in place,
     * so the caller's list changes too.
     */
    List<IPDPatientVisitAllReportModel> opdPatientVisitAllReportModelList;
    /**
     * A snapshot taken at construction; entries added to the shown list afterwards are not in it,
     * so the next filter call drops them.
     */
    List<IPDPatientVisitAllReportModel> opdPatientVisitAllReportModelListFilter;

    /**
     * Any reader of the URL has to open the preferences file with this same name.
     */
    public static final String MY_PREFS_NAME_Patient_Report_Url = "PatientReportUrl";

    public IPDPatientVisitAllReportListAdapter(Context context, List<IPDPatientVisitAllReportModel> opdPatientVisitAllReportModelList) {
        this.context = context;
        this.opdPatientVisitAllReportModelList = opdPatientVisitAllReportModelList;
        this.opdPatientVisitAllReportModelListFilter = new ArrayList<IPDPatientVisitAllReportModel>();
        this.opdPatientVisitAllReportModelListFilter.addAll(opdPatientVisitAllReportModelList);

    }




    @Override
    public AppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_opd_patient_visit_all_report_list,parent,false);
        return new AppointmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppointmentViewHolder holder, int position) {

        // Codes are compared as the strings "1" to "6". Any other code, including the default "",
        // sets no background, so a recycled row keeps the icon of the item it last showed.
        if (opdPatientVisitAllReportModelList.get(position).getFkReportType().equalsIgnoreCase("1"))
//        Lab Test Report
        {
            holder.image_profile.setBackgroundResource(R.mipmap.report_path);
        }

        else if (opdPatientVisitAllReportModelList.get(position).getFkReportType().equalsIgnoreCase("2"))
//        Radio Report
        {
            holder.image_profile.setBackgroundResource(R.mipmap.report_radio);
        }
        else if (opdPatientVisitAllReportModelList.get(position).getFkReportType().equalsIgnoreCase("3"))
        //        Discharge Summary Report
        {
            holder.image_profile.setBackgroundResource(R.mipmap.report_discharge);
        }

        else if (opdPatientVisitAllReportModelList.get(position).getFkReportType().equalsIgnoreCase("4"))
        //        Receipt Report
        {
            holder.image_profile.setBackgroundResource(R.mipmap.report_receipt);
        }

        else if (opdPatientVisitAllReportModelList.get(position).getFkReportType().equalsIgnoreCase("5"))
        //        Self Report
        {
            holder.image_profile.setBackgroundResource(R.mipmap.report_self);
        }

        else if (opdPatientVisitAllReportModelList.get(position).getFkReportType().equalsIgnoreCase("6"))
        //        Prescription
        {
            holder.image_profile.setBackgroundResource(R.mipmap.report_pres);
        }

        holder.title_report_display_name.setText(opdPatientVisitAllReportModelList.get(position).getReportDisplayName());
        // Extra1 is shown as the OPD number, with a fixed label in front.
        holder.artist_opd_no.setText("OPD No.: "+opdPatientVisitAllReportModelList.get(position).getExtra1());
        holder.date.setText("Report Create Date: "+opdPatientVisitAllReportModelList.get(position).getCreatedDate());

        // A new listener is created on each bind. It captures the bound position and looks up the
        // URL only when tapped; filter calls notifyDataSetChanged, which rebinds the rows so these
        // captured positions follow the new list.
        holder.relative_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PatientReportShowActivity.class);
                // Store the selected report URL for the report viewer
                SharedPreferences.Editor editor1 = context.getSharedPreferences(MY_PREFS_NAME_Patient_Report_Url, context.MODE_PRIVATE).edit();
                editor1.putString("reportUrl", opdPatientVisitAllReportModelList.get(position).getReportUrl());
                // apply updates the in-memory preferences immediately and writes to disk later, so
                // the activity started next already sees the new URL.
                editor1.apply();
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the currently filtered list, not the full snapshot.
        return opdPatientVisitAllReportModelList.size();
    }

    class AppointmentViewHolder extends RecyclerView.ViewHolder {

        private TextView title_report_display_name,artist_opd_no,date;
        RelativeLayout relative_click;
        CircleImageView image_profile;
        public AppointmentViewHolder(View itemView) {
            super(itemView);

            title_report_display_name = itemView.findViewById(R.id.title_report_display_name);
            artist_opd_no= itemView.findViewById(R.id.artist_opd_no);
            date= itemView.findViewById(R.id.date);
            relative_click= itemView.findViewById(R.id.relative_click);
            image_profile= itemView.findViewById(R.id.image_profile);

        }
    }

    /**
     * Both the query and each name are lowercased with the default locale before matching. For
     * example, with rows "Blood Test", "Chest X-Ray" and "Discharge Summary", the query "TEST"
     * becomes "test" and keeps only "Blood Test"; an empty query restores all three from the
     * snapshot.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        opdPatientVisitAllReportModelList.clear();
        if (charText.length() == 0) {
            opdPatientVisitAllReportModelList.addAll(opdPatientVisitAllReportModelListFilter);
        } else {
            for (IPDPatientVisitAllReportModel wp : opdPatientVisitAllReportModelListFilter) {
                if (wp.getReportDisplayName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    opdPatientVisitAllReportModelList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
