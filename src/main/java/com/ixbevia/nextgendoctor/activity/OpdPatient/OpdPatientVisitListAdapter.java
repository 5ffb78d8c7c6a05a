/*
 * Lists an OPD patient's visits, one row per bill, and opens a document dashboard for the visit
 * that is tapped. Each row shows the bill number and date, an underlined OPD number and an
 * underlined View Receipt link. Both links launch OpdPatientVisitsDocumentDashboard with the same
 * extras except click_text, which is OPD or Receipt. The constructor copies the caller's list as a
 * snapshot so filter can rebuild the shown list, which is the caller's own list edited in place.
 */
package com.ixbevia.nextgendoctor.activity.OpdPatient;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OpdPatientVisitListAdapter extends RecyclerView.Adapter<OpdPatientVisitListAdapter.AppointmentViewHolder> {
    Context context;
    List<OpdPatientVisitModel> opdPatientVisitModelList;
    /**
     * Snapshot of the full list taken in the constructor; filter reads from it and never changes
     * it.
     */
    List<OpdPatientVisitModel> opdPatientVisitModelListFilter;
    /**
     * A single patient id shared by every row and sent with each launch; it is not read from the
     * row's model.
     */
    String patientId = "";

    public OpdPatientVisitListAdapter(Context context, List<OpdPatientVisitModel> opdPatientVisitModelList, String patientId) {
        this.context = context;
        this.opdPatientVisitModelList = opdPatientVisitModelList;
        this.patientId = patientId;
        opdPatientVisitModelListFilter = new ArrayList<>();
        opdPatientVisitModelListFilter.addAll(opdPatientVisitModelList);
    }

    @NonNull
    @Override
    public AppointmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.row_opd_patient_visit_list, parent, false);
        return new AppointmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppointmentViewHolder holder, final int position) {
        holder.title_pat_bill_no.setText("Bill No.: " + opdPatientVisitModelList.get(position).getPatBillNo());
        holder.txt_pat_bill_date.setText("Bill Date: " + opdPatientVisitModelList.get(position).getPatBillDate());
        SpannableString content = new SpannableString("OPD No.: " + opdPatientVisitModelList.get(position).getOPDNO());
        // The underline runs from index 0 to the full length, so the "OPD No.: " label is
        // underlined along with the number.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        holder.txt_opd_no.setText(content);
        SpannableString content1 = new SpannableString("View Receipt");
        content1.setSpan(new UnderlineSpan(), 0, content1.length(), 0);
        holder.duration_visit_no.setText(content1);
        holder.txt_opd_no_date.setText("OPD Date: " + opdPatientVisitModelList.get(position).getActionDate());


        // The receipt link and the OPD number link build the same Intent: patient name, UHID and
        // OPD number from the row, the adapter's patientId, an empty Ipd and the bill number. Only
        // click_text differs, Receipt here and OPD below.
        holder.duration_visit_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OpdPatientVisitsDocumentDashboard.class);
                intent.putExtra("patientName", opdPatientVisitModelList.get(position).getPatientName());
                intent.putExtra("uhidNo", opdPatientVisitModelList.get(position).getUHIDNO());
                intent.putExtra("opdNo", opdPatientVisitModelList.get(position).getOPDNO());
                intent.putExtra("patientId", patientId);
                intent.putExtra("Ipd", "");
                intent.putExtra("click_text", "Receipt");
                intent.putExtra("billNumber", opdPatientVisitModelList.get(position).getPatBillNo());
                context.startActivity(intent);
            }
        });

        holder.txt_opd_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OpdPatientVisitsDocumentDashboard.class);
                intent.putExtra("patientName", opdPatientVisitModelList.get(position).getPatientName());
                intent.putExtra("uhidNo", opdPatientVisitModelList.get(position).getUHIDNO());
                intent.putExtra("opdNo", opdPatientVisitModelList.get(position).getOPDNO());
                intent.putExtra("patientId", patientId);
                intent.putExtra("Ipd", "");
                intent.putExtra("click_text", "OPD");
                intent.putExtra("billNumber", opdPatientVisitModelList.get(position).getPatBillNo());
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return opdPatientVisitModelList.size();
    }

    /**
     * Keeps visits whose bill number, or failing that whose OPD number, contains the lower-cased
     * query, so a visit matching both is added once. For example, the query "12" keeps bill
     * "B1205". An empty query restores every visit from the snapshot, and notifyDataSetChanged
     * rebinds all rows so the click positions match the new list.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // The shown list is the caller's list, so clearing it here empties the caller's copy until
        // the loop refills it.
        opdPatientVisitModelList.clear();
        if (charText.length() == 0) {
            opdPatientVisitModelList.addAll(opdPatientVisitModelListFilter);
        } else {
            for (OpdPatientVisitModel modelFile : opdPatientVisitModelListFilter) {
                if (modelFile.getPatBillNo().toLowerCase(Locale.getDefault()).contains(charText)) {
                    opdPatientVisitModelList.add(modelFile);
                } else if (modelFile.getOPDNO().toLowerCase(Locale.getDefault()).contains(charText)) {
                    opdPatientVisitModelList.add(modelFile);
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Holds the row's views, looked up once per inflated row so binding avoids repeated
     * findViewById calls.
     */
    class AppointmentViewHolder extends RecyclerView.ViewHolder {
        private TextView title_pat_bill_no, txt_pat_bill_date, txt_opd_no, txt_opd_no_date, duration_visit_no;
        RelativeLayout relative_click;

        public AppointmentViewHolder(View itemView) {
            super(itemView);
            title_pat_bill_no = itemView.findViewById(R.id.title_pat_bill_no);
            txt_pat_bill_date = itemView.findViewById(R.id.txt_pat_bill_date);
            txt_opd_no = itemView.findViewById(R.id.txt_opd_no);
            duration_visit_no = itemView.findViewById(R.id.duration_visit_no);
            txt_opd_no_date = itemView.findViewById(R.id.txt_opd_no_date);
            relative_click = itemView.findViewById(R.id.relative_click);

        }
    }
}
