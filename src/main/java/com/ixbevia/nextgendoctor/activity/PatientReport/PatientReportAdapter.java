/*
 * Binds report rows to a RecyclerView, opens a tapped report, and filters rows by a search string.
 * The list passed in is both what is shown and what filter rewrites in place. A copy taken in the
 * constructor keeps the full set, so any filter can be undone. Tapping a row opens a .pdf URL in
 * an external viewer and hands anything else to WebViewActivity, with the report type and patient
 * name.
 */
package com.ixbevia.nextgendoctor.activity.PatientReport;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.webview.WebViewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PatientReportAdapter  extends RecyclerView.Adapter<PatientReportAdapter.PatientReportViewHolder> {

    Context context;
    /**
     * The shown rows. This is the caller's own list, so filter clears and refills the very list
     * the caller passed in.
     */
    List<PatientReportModel> patientReportModelsList;
    /**
     * The full set as it was at construction. filter reads from it and never changes it.
     */
    List<PatientReportModel> _patientReportModelsListfilter;

    public PatientReportAdapter(Context context, List<PatientReportModel> patientReportModelsList) {
        this.context = context;
        this.patientReportModelsList = patientReportModelsList;
        this._patientReportModelsListfilter = new ArrayList<>();
        _patientReportModelsListfilter.addAll(patientReportModelsList);
    }

    @Override
    public PatientReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_patient_report, parent, false);
        PatientReportViewHolder patientReportViewHolder = new PatientReportViewHolder(view);
        return patientReportViewHolder;
    }

    /**
     * The click listener keeps this bind's position. filter calls notifyDataSetChanged, so rows
     * are rebound and the kept position follows the current list.
     */
    @Override
    public void onBindViewHolder(PatientReportViewHolder holder, final int position) {

        // FkReportType "1" to "5" selects an icon. Any other value clears the image, so a reused
        // row does not keep the previous one.
        if(patientReportModelsList.get(position).getFkReportType().equals("1")){
            holder.image_profile.setImageResource(R.mipmap.pathlogy);
        }else if(patientReportModelsList.get(position).getFkReportType().equals("2")) {
            holder.image_profile.setImageResource(R.mipmap.radiology);
        }else if(patientReportModelsList.get(position).getFkReportType().equals("3")){
            holder.image_profile.setImageResource(R.mipmap.dischargesummery);
        }else if(patientReportModelsList.get(position).getFkReportType().equals("4")){
            holder.image_profile.setImageResource(R.mipmap.reciept);
        }else if(patientReportModelsList.get(position).getFkReportType().equals("5")){
            holder.image_profile.setImageResource(R.mipmap.selfdocument);
        }else {
            holder.image_profile.setImageDrawable(null);
        }

        // These three texts are also the only fields filter searches.
        holder.mtxt_patient_name.setText(patientReportModelsList.get(position).getPatName());
        holder.mtxt_ReportType.setText(patientReportModelsList.get(position).getReportDisplayName());
        holder.mtxt_PatVisitNo.setText(patientReportModelsList.get(position).getPatVisitNo());

        holder.mrel_patient_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    String reportUrl = patientReportModelsList.get(position).getReportUrl();
                    // The extension is taken from the last '.' in the URL without its query or
                    // fragment. For example, ".../r/lab.PDF" gives ".PDF", which still matches. A
                    // URL with no '.' or a null URL throws, and the catch shows a message.
                    String extension = reportUrl.replaceAll("[?#].*$", "");
                    extension = extension.substring(extension.lastIndexOf("."));
                    if(extension.equalsIgnoreCase(".pdf")){
                        // PDFs are handed to whatever external app handles ACTION_VIEW. If no app
                        // can open them, the catch shows a message.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(reportUrl));
                        context.startActivity(intent);
                    }else {
                        // Non-PDF reports open in WebViewActivity. With CLEAR_TOP and SINGLE_TOP,
                        // an instance already in the task gets this intent and the activities
                        // above it are cleared, instead of a second copy being stacked.
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("reportUrl", patientReportModelsList.get(position).getReportUrl());
                        intent.putExtra("TAG_reporttype", patientReportModelsList.get(position).getReportType());
                        intent.putExtra("TAG_PatName", patientReportModelsList.get(position).getPatName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                    }
                }catch (Exception e){
                    Toast.makeText(context, "Unable to open this report", Toast.LENGTH_SHORT).show();
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the shown, possibly filtered, list rather than the full set.
        return patientReportModelsList.size();
    }

    /**
     * Rebuilds the shown list from the full set. An empty query restores every report; otherwise a
     * report stays if its patient name, display name or visit number contains the query. For
     * example, "rad" keeps a report whose display name is "Radiology".
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        patientReportModelsList.clear();
        if (charText.length() == 0) {
            patientReportModelsList.addAll(_patientReportModelsListfilter);
        } else {
            for (PatientReportModel wp : _patientReportModelsListfilter) {
                if (wp.getPatName().toLowerCase(Locale.getDefault()).contains(charText)
                        || wp.getReportDisplayName().toLowerCase(Locale.getDefault()).contains(charText)
                        || wp.getPatVisitNo().toLowerCase(Locale.getDefault()).contains(charText)) {
                    patientReportModelsList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
    /**
     * Looks up the row's views once per inflated row, so each bind only sets their content.
     */
    class PatientReportViewHolder extends RecyclerView.ViewHolder{

        TextView mtxt_patient_name, mtxt_ReportType, mtv_PatBillNo, mtxt_PatVisitNo;
        RelativeLayout mrel_patient_report;
        CircleImageView image_profile;

        public PatientReportViewHolder(View itemView){
            super(itemView);
            mtxt_patient_name = itemView.findViewById(R.id.txt_patient_name);
            mtxt_ReportType = itemView.findViewById(R.id.txt_ReportType);
            mtxt_PatVisitNo = itemView.findViewById(R.id.txt_PatVisitNo);
            image_profile  = itemView.findViewById(R.id.image_profile);
            mrel_patient_report = itemView.findViewById(R.id.rel_patient_report);

        }

    }
}
