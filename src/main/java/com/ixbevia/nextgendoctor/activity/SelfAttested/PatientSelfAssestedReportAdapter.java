/*
 * Shows a patient's self-attested reports in a RecyclerView, one row per model with its display
 * name and report type, and opens a tapped report either in an external viewer for PDF links or in
 * WebViewActivity otherwise. The list passed to the constructor is the one displayed, while a copy
 * taken at construction holds the full set. filter clears and refills the displayed list from that
 * copy and redraws, so searching changes the caller's list object in place.
 */
package com.ixbevia.nextgendoctor.activity.SelfAttested;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PatientSelfAssestedReportAdapter extends RecyclerView.Adapter<PatientSelfAssestedReportAdapter.PatientSelftViewHolder>{
    Context context;
    List<PatientSelfAssestedReportModel> mSelfreportList;
    List<PatientSelfAssestedReportModel> _mSelfreportListfilter;
    String Name = "";
    public PatientSelfAssestedReportAdapter(Context context,List<PatientSelfAssestedReportModel> mSelfreportList,String Name) {
        this.context = context;
        this.mSelfreportList = mSelfreportList;
        this.Name = Name;
        // The copy is taken once, so items added to the caller's list after construction are lost
        // at the first filter call, which rebuilds the shown rows from this copy.
        this._mSelfreportListfilter = new ArrayList<>();
        _mSelfreportListfilter.addAll(mSelfreportList);
    }

    @NonNull
    @Override
    public PatientSelfAssestedReportAdapter.PatientSelftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_patientselfreport, parent, false);
        return new PatientSelfAssestedReportAdapter.PatientSelftViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mSelfreportList.size();
    }

    /**
     * Matching is a case-insensitive substring test on the display name or the report type, using
     * the default locale for both sides; for example "blo" keeps a row named "Blood Sugar", and ""
     * restores every row in its original order. charText must not be null, since it is lowercased
     * first.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        mSelfreportList.clear();
        if (charText.length() == 0) {
            mSelfreportList.addAll(_mSelfreportListfilter);
        } else {
            for (PatientSelfAssestedReportModel wp : _mSelfreportListfilter) {
                if (wp.getReportDisplayName().toLowerCase(Locale.getDefault()).contains(charText)
                        || wp.getReportType().toLowerCase(Locale.getDefault()).contains(charText)) {
                    mSelfreportList.add(wp);
                }
            }
        }
        // The list is rebuilt wholesale, leaving no per-row changes to report, so the whole data
        // set is marked changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PatientSelfAssestedReportAdapter.PatientSelftViewHolder holder, int position) {
        holder.mtxt_ReportType.setText(mSelfreportList.get(position).getReportDisplayName());
        holder.mtxt_PatVisitNo.setText(mSelfreportList.get(position).getReportType());
        holder.mrel_patient_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The catch covers both a URL with no dot and startActivity failing, such as
                // ActivityNotFoundException when no installed app can show the PDF, so any such
                // tap just shows a toast.
                try {
                    String Url = mSelfreportList.get(position).getReportUrl();
                    // The extension is everything after the last "." in the URL without its query
                    // or fragment, so ".../report.PDF" gives ".PDF", which matches
                    // case-insensitively. With no "." at all, lastIndexOf returns -1 and substring
                    // throws, so the tap ends in the catch below.
                    String ext = Url.replaceAll("[?#].*$", "");
                    ext = ext.substring(ext.lastIndexOf("."));
                    // Only the text after the last dot is tested, so a URL like host.com/report
                    // yields ".com/report" and goes to the web view.
                    if(ext.equalsIgnoreCase(".pdf")){
                        //open in pdf viewer
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Url));
                        // The PDF intent gets the full URL, query included; only the extension
                        // test used the stripped copy.
                        context.startActivity(intent);
                    }else{
                        //open in html viewer
                        Intent shift = new Intent(context, WebViewActivity.class);
                        shift.putExtra("reportUrl",mSelfreportList.get(position).getReportUrl());
                        shift.putExtra("TAG_reporttype",mSelfreportList.get(position).getReportType());
                        shift.putExtra("TAG_PatName",Name);
                        // If a WebViewActivity is already in the task, these flags clear the
                        // screens above it and hand it the new intent instead of starting a second
                        // copy.
                        shift.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(shift);
                    }
                }catch (Exception e){
                    Toast.makeText(context, "Unable to open this report", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Holds the row's views so binding does not search the layout each time; mtxt_ReportType shows
     * the display name, mtxt_PatVisitNo shows the report type, and tapping mrel_patient_report
     * opens the report.
     */
    class PatientSelftViewHolder extends RecyclerView.ViewHolder
    {
        TextView mtxt_ReportType,mtxt_PatVisitNo;
        RelativeLayout mrel_patient_report;
        public PatientSelftViewHolder(@NonNull View itemView) {
            super(itemView);
            mtxt_ReportType = (TextView) itemView.findViewById(R.id.txt_ReportType);
            mtxt_PatVisitNo = (TextView) itemView.findViewById(R.id.txt_PatVisitNo);
            mrel_patient_report = (RelativeLayout) itemView.findViewById(R.id.rel_patient_report);
        }
    }
}
