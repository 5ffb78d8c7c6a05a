/*
 * Lists an OPD patient's reports with an icon for each report type and opens the tapped report in
 * WebViewActivity. Rows are bound from the list the caller passed. Filter clears and refills that
 * list from a snapshot taken in the constructor, matching on the report display name only. The
 * patient name given to the constructor is the same for every row and goes out with each launch.
 */
package com.ixbevia.nextgendoctor.activity.OpdPatient;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.webview.WebViewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OpdPatientVisitReportListAdapter extends RecyclerView.Adapter<OpdPatientVisitReportListAdapter.AppointmentViewHolder> {
    Context context;
    List<OpdPatientVisitReportModel> opdPatientVisitReportModelList;
    List<OpdPatientVisitReportModel> opdPatientVisitReportModelListFilter;
    String patientName = "";

    public OpdPatientVisitReportListAdapter(Context context, List<OpdPatientVisitReportModel> opdPatientVisitReportModelList, String patientName) {
        this.context = context;
        this.opdPatientVisitReportModelList = opdPatientVisitReportModelList;
        this.patientName = patientName;
        opdPatientVisitReportModelListFilter = new ArrayList<>();
        opdPatientVisitReportModelListFilter.addAll(opdPatientVisitReportModelList);
    }

    @NonNull
    @Override
    public AppointmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.row_opd_patient_visit_report_list, parent, false);
        return new AppointmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppointmentViewHolder holder, final int position) {

        // FkReportType codes 1 to 6 each pick an icon, compared as strings with case ignored. Any
        // other value leaves the background unchanged, so a recycled row can keep the icon of the
        // report it showed before.
        if (opdPatientVisitReportModelList.get(position).getFkReportType()
                .equalsIgnoreCase("1")) {
            holder.image_profile.setBackgroundResource(R.mipmap.report_path);
        } else if (opdPatientVisitReportModelList.get(position).getFkReportType()
                .equalsIgnoreCase("2")) {
            holder.image_profile.setBackgroundResource(R.mipmap.report_radio);
        } else if (opdPatientVisitReportModelList.get(position).getFkReportType()
                .equalsIgnoreCase("3")) {
            holder.image_profile.setBackgroundResource(R.mipmap.report_discharge);
        } else if (opdPatientVisitReportModelList.get(position).getFkReportType()
                .equalsIgnoreCase("4")) {
            holder.image_profile.setBackgroundResource(R.mipmap.report_receipt);
        } else if (opdPatientVisitReportModelList.get(position).getFkReportType()
                .equalsIgnoreCase("5")) {
            holder.image_profile.setBackgroundResource(R.mipmap.report_self);
        } else if (opdPatientVisitReportModelList.get(position).getFkReportType()
                .equalsIgnoreCase("6")) {
            holder.image_profile.setBackgroundResource(R.mipmap.report_pres);
        }

        holder.title_report_display_name.setText(opdPatientVisitReportModelList.get(position).getReportDisplayName());
        holder.date.setText("Report Create Date: " + opdPatientVisitReportModelList.get(position).getCreatedDate());

        // The listener keeps the bind-time position; filter's notifyDataSetChanged rebinds rows,
        // so after a filter each click reads the report now at that position.
        holder.relative_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // The report URL goes to the web view, with the display name as TAG_reporttype and
                // the adapter's patient name as TAG_PatName.
                intent.putExtra("reportUrl", opdPatientVisitReportModelList.get(position).getReportUrl());
                intent.putExtra("TAG_reporttype", opdPatientVisitReportModelList.get(position).getReportDisplayName());
                intent.putExtra("TAG_PatName", patientName);
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return opdPatientVisitReportModelList.size();
    }

    /**
     * Keeps reports whose display name contains the query, after both are lower-cased with the
     * default locale. For example, "xray" keeps "Chest XRay". An empty query copies back the whole
     * snapshot, and the snapshot itself is never changed here.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // This is the caller's own list, so the caller sees the filtered contents too.
        opdPatientVisitReportModelList.clear();
        if (charText.length() == 0) {
            opdPatientVisitReportModelList.addAll(opdPatientVisitReportModelListFilter);
        } else {
            for (OpdPatientVisitReportModel modelFile : opdPatientVisitReportModelListFilter) {
                if (modelFile.getReportDisplayName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    opdPatientVisitReportModelList.add(modelFile);
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Holds the row's text views, click area and round icon, looked up once per inflated row.
     */
    class AppointmentViewHolder extends RecyclerView.ViewHolder {
        private TextView title_report_display_name, date;
        RelativeLayout relative_click;
        CircleImageView image_profile;

        public AppointmentViewHolder(View itemView) {
            super(itemView);
            title_report_display_name = itemView.findViewById(R.id.title_report_display_name);
            date = itemView.findViewById(R.id.date);
            relative_click = itemView.findViewById(R.id.relative_click);
            image_profile = itemView.findViewById(R.id.image_profile);

        }
    }
}
