/*
 * Binds inpatient records to list rows and opens a patient screen when a row is tapped. The
 * adapter keeps two lists. The displayed one is the very list object passed to the constructor,
 * and the other is a private full copy taken at construction. filter rebuilds the displayed list
 * from that copy. A tap writes the patient's fields into the "PatientDetail" preferences and then
 * starts PatientInfoActivity with no extras, so the preferences are the only data handed over
 * here.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.PatientInfoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IpdPatientAdapter extends RecyclerView.Adapter<IpdPatientAdapter.IpdViewHolder> {

    Context context;
    /**
     * Shared with the caller. filter clears and refills this same object, so the list delivered
     * through the view model's LiveData changes with it.
     */
    private List<IpdPatientModel> IpdpatientList;
    /**
     * Snapshot taken once at construction and never modified afterwards, so every filter starts
     * from the full set.
     */
    private List<IpdPatientModel> _IpdpatientListfilter;
    private LayoutInflater layoutInflater;

    public IpdPatientAdapter(Context context, List<IpdPatientModel> ipdpatientList) {
        this.context = context;
        this.IpdpatientList = ipdpatientList;
        this._IpdpatientListfilter = new ArrayList<>();
        this._IpdpatientListfilter.addAll(IpdpatientList);

    }

    @NonNull
    @Override
    public IpdPatientAdapter.IpdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_admission, parent, false);
        return new IpdPatientAdapter.IpdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IpdPatientAdapter.IpdViewHolder holder, final int position) {
        // The placeholder is used only when both Gender and Age are the text "null" (in any case).
        // If only one is, it is printed as is: Gender "null" with Age "34" shows "Name(null/34)".
        if (IpdpatientList.get(position).getGender().equalsIgnoreCase("null") && IpdpatientList.get(position).getAge().equalsIgnoreCase("null")) {
            holder.mtvname.setText(IpdpatientList.get(position).getName() + "(-- /--)");
        } else {
            holder.mtvname.setText(IpdpatientList.get(position).getName() + "(" + IpdpatientList.get(position).getGender() + "/" + IpdpatientList.get(position).getAge() + ")");
        }

        holder.mtvdetail.setText(IpdpatientList.get(position).getIpdNo());
        // The view named for age shows DisplayValue, not Age.
        holder.mtvage.setText(IpdpatientList.get(position).getDisplayValue());
        holder.mtvstatus.setText(IpdpatientList.get(position).getExtra1());
        // Status colours are matched on Extra1, ignoring case. Any other status clears the
        // background, so a recycled row does not keep the previous row's colour.
        if (IpdpatientList.get(position).getExtra1().equalsIgnoreCase("Admission")) {
            holder.mtvstatus.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDash1));
        } else if (IpdpatientList.get(position).getExtra1().equalsIgnoreCase("Discharge Planned")) {
            holder.mtvstatus.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDash3));
        } else if (IpdpatientList.get(position).getExtra1().equalsIgnoreCase("Discharged")) {
            holder.mtvstatus.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_green));
        } else if (IpdpatientList.get(position).getExtra1().equalsIgnoreCase("Surgeries Planned")) {
            holder.mtvstatus.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDash7));
        } else if (IpdpatientList.get(position).getExtra1().equalsIgnoreCase("Surgeries Done")) {
            holder.mtvstatus.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDash8));
        } else if (IpdpatientList.get(position).getExtra1().equalsIgnoreCase("Discharge Planned Cancel")) {
            holder.mtvstatus.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDash5));
        } else {
            holder.mtvstatus.setBackgroundResource(0);
        }
        // The listener keeps the position from bind time and reads the displayed list at that
        // index when tapped. This stays correct because filter calls notifyDataSetChanged, which
        // rebinds every row.
        holder.mlinearrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    String PatientName = IpdpatientList.get(position).getName();
                    String Patientagegender = IpdpatientList.get(position).getDisplayValue();
                    String PatientUhid = IpdpatientList.get(position).getUHId();
                    String PatientOpdNo = IpdpatientList.get(position).getOPDNO();
                    String PatientMobile = IpdpatientList.get(position).getMobileNo();
                    String PatientIpdNo = IpdpatientList.get(position).getIpdNo();
                    String Patientregdate = IpdpatientList.get(position).getRegDate();
                    String Patientid = IpdpatientList.get(position).getPatSanaID();
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the screen started below can already read these values.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("PatientDetail", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("PatientName", PatientName);
                    editor.putString("PatientDisplayValue", Patientagegender);
                    editor.putString("PatientUhid", PatientUhid);
                    editor.putString("PatientOpdNo", PatientOpdNo);
                    editor.putString("PatientMobileNo", PatientMobile);
                    editor.putString("PatientIpdNo", PatientIpdNo);
                    editor.putString("Patientregdate", Patientregdate);
                    editor.putString("Patientid", Patientid);
                    editor.apply();

                    // The intent carries no extras; the patient is passed through the preferences
                    // written above.
                    Intent intent =new Intent(context, PatientInfoActivity.class);

                    context.startActivity(intent);
                }
                catch (Exception e){

                  }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Reports zero rows rather than throwing if no list was given.
        if (IpdpatientList != null) {
            return IpdpatientList.size();
        }
        return 0;
    }

    // Matches by patient name or IPD number
    public void filter(String charText) {
        // Lower-cased again so callers may pass mixed case. An empty string restores every patient
        // from the snapshot.
        charText = charText.toLowerCase(Locale.getDefault());
        IpdpatientList.clear();
        if (charText.length() == 0) {
            IpdpatientList.addAll(_IpdpatientListfilter);
        } else {
            // The name is checked first, and the IPD number only when the name misses, so each
            // patient is added at most once. For example, "12" keeps a patient whose name lacks
            // "12" but whose IpdNo is "IPD-120".
            for (IpdPatientModel p : _IpdpatientListfilter) {
                if (p.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    IpdpatientList.add(p);
                }
                else if(p.getIpdNo().toLowerCase(Locale.getDefault()).contains(charText)){
                    IpdpatientList.add(p);

                }

            }
        }
        // Full refresh, because the list may shrink, grow or reorder.
        notifyDataSetChanged();

    }

    /**
     * Looks up the row's views once, so binding only sets text and colour.
     */
    public class IpdViewHolder extends RecyclerView.ViewHolder {
        TextView mtvname, mtvdetail, mtvage, mtvstatus;
        LinearLayout mlinearrow;


        public IpdViewHolder(View itemView) {
            super(itemView);
            mtvname =(TextView)itemView.findViewById(R.id.tvname);
            mtvage =(TextView)itemView.findViewById(R.id.tvage);
            mtvdetail =(TextView)itemView.findViewById(R.id.tvdetail);
            mtvstatus =(TextView)itemView.findViewById(R.id.tvstatus);
            mlinearrow =(LinearLayout) itemView.findViewById(R.id.linearrow);

        }
    }
}
