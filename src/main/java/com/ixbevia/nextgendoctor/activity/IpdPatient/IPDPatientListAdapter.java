/*
 * Binds IPDPatientListModel rows to row_patient_admission_list items, each showing a gender icon,
 * name, UHID, registration date and a status label coloured by status. Two lists are kept. The
 * list passed in is the one shown, and filter changes it in place. A copy made at construction
 * holds the full set, and filter rebuilds the shown list from it. Tapping a row opens
 * IPDPatientListDetailsActivity with that patient's id, name and UHID.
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IPDPatientListAdapter extends RecyclerView.Adapter<IPDPatientListAdapter.AppointmentViewHolder>{

    Context context;
    /**
     * The first list is the caller's own list object, so clearing it in filter also changes the
     * caller's list. The second is filled once in the constructor and never changed after that.
     */
    List<IPDPatientListModel> patientAdmissionListModelList,patientAdmissionListModelListFilter;

    public IPDPatientListAdapter(Context context, List<IPDPatientListModel> patientAdmissionListModelList) {
        this.context=context;
        this.patientAdmissionListModelList=patientAdmissionListModelList;
        // This copy is needed because filter clears the shown list. Without it, the first search
        // would lose every row for good.
        this.patientAdmissionListModelListFilter = new ArrayList<>();
        this.patientAdmissionListModelListFilter.addAll(patientAdmissionListModelList);
    }

    @Override
    public AppointmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so that the RecyclerView can attach the view itself. Passing the
        // parent still lets the layout's params be applied.
        final View view = LayoutInflater.from(context).inflate(R.layout.row_patient_admission_list, viewGroup, false);
        return new AppointmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppointmentViewHolder holder, final int position) {

        // Expects a non-null gender. Any value other than "Male", ignoring case, gets the female
        // icon, and that includes an empty string.
        if (patientAdmissionListModelList.get(position).getGender().equalsIgnoreCase("Male")){
            holder.image_profile.setImageResource(R.mipmap.usermale);
        }
        else {
            holder.image_profile.setImageResource(R.mipmap.userfemale);
        }

        holder.title.setText(patientAdmissionListModelList.get(position).getPatientName());
        holder.artist_uhid.setText("UHID No.: "+patientAdmissionListModelList.get(position).getUHIDNO());
        holder.date.setText("Reg. Date: "+patientAdmissionListModelList.get(position).getRegistrationDate());

        // Each known status, matched ignoring case, gets its own background. The three cancel
        // statuses share one background. Any other status gets the layout's default background.
        if (patientAdmissionListModelList.get(position).getCurrentStatus().equalsIgnoreCase("Admission")){
            holder.duration_visit.setText(patientAdmissionListModelList.get(position).getCurrentStatus());
            holder.duration_visit.setBackgroundResource(R.drawable.rounded_corner_confirmed);
        }
        else if (patientAdmissionListModelList.get(position).getCurrentStatus().equalsIgnoreCase("Surgeries Planned")){
            holder.duration_visit.setText(patientAdmissionListModelList.get(position).getCurrentStatus());
            holder.duration_visit.setBackgroundResource(R.drawable.rounded_corner_surgery_planned);
        }
        else if (patientAdmissionListModelList.get(position).getCurrentStatus().equalsIgnoreCase("Surgeries Done")){
            holder.duration_visit.setText(patientAdmissionListModelList.get(position).getCurrentStatus());
            holder.duration_visit.setBackgroundResource(R.drawable.rounded_corner_sur_done);
        }
        else if (patientAdmissionListModelList.get(position).getCurrentStatus().equalsIgnoreCase("Discharge Planned")){
            holder.duration_visit.setText(patientAdmissionListModelList.get(position).getCurrentStatus());
            holder.duration_visit.setBackgroundResource(R.drawable.round_corner_dis_planned);
        }
        else if (patientAdmissionListModelList.get(position).getCurrentStatus().equalsIgnoreCase("Discharged")){
            holder.duration_visit.setText(patientAdmissionListModelList.get(position).getCurrentStatus());
            holder.duration_visit.setBackgroundResource(R.drawable.round_corner_discharge);
        }
        else if (patientAdmissionListModelList.get(position).getCurrentStatus().equalsIgnoreCase("Admission Cancel")){
            holder.duration_visit.setText(patientAdmissionListModelList.get(position).getCurrentStatus());
            holder.duration_visit.setBackgroundResource(R.drawable.rounded_corner_admission_cancel);
        }
        else if (patientAdmissionListModelList.get(position).getCurrentStatus().equalsIgnoreCase("Planned Surgeries Cancel")){
            holder.duration_visit.setText(patientAdmissionListModelList.get(position).getCurrentStatus());
            holder.duration_visit.setBackgroundResource(R.drawable.rounded_corner_admission_cancel);
        }
        else if (patientAdmissionListModelList.get(position).getCurrentStatus().equalsIgnoreCase("Discharge Planned Cancel")){
            holder.duration_visit.setText(patientAdmissionListModelList.get(position).getCurrentStatus());
            holder.duration_visit.setBackgroundResource(R.drawable.rounded_corner_admission_cancel);
        }
        else {
            // View holders are reused. Restoring the background captured in the holder stops a row
            // with an unknown status from keeping the colour of a row bound earlier.
            holder.duration_visit.setText(patientAdmissionListModelList.get(position).getCurrentStatus());
            holder.duration_visit.setBackground(holder.defaultStatusBackground);
        }

        // Each bind replaces the previous listener. The listener uses the position captured at
        // bind time to index the shown list, so after a filter it opens the filtered row at that
        // index.
        holder.relative_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, IPDPatientListDetailsActivity.class);
                intent.putExtra("patientId", patientAdmissionListModelList.get(position).getPatientMasterId());
                intent.putExtra("patientName", patientAdmissionListModelList.get(position).getPatientName());
                intent.putExtra("uhidNo", patientAdmissionListModelList.get(position).getUHIDNO());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so the count drops while a filter is applied. For example, it is
        // 2 of 5 rows after a match on two names.
        return patientAdmissionListModelList.size();
    }

    /**
     * Looks up the row's views once per inflated item so that binds can reuse them.
     */
    class AppointmentViewHolder extends RecyclerView.ViewHolder{
        private CircleImageView image_profile;
        private TextView title,artist_uhid,date,duration_visit;
        private RelativeLayout relative_click;
        private Drawable defaultStatusBackground;

        public AppointmentViewHolder(View itemView) {
            super(itemView);

            image_profile = (CircleImageView) itemView.findViewById(R.id.image_profile);
            title = (TextView) itemView.findViewById(R.id.title);
            artist_uhid = (TextView) itemView.findViewById(R.id.artist);
            date=(TextView)itemView.findViewById(R.id.date);
            duration_visit=(TextView)itemView.findViewById(R.id.duration);
            // Captured before any bind changes the background, so it holds the layout's own
            // background for the fallback status.
            defaultStatusBackground = duration_visit.getBackground();
            relative_click=(RelativeLayout)itemView.findViewById(R.id.relative_click);

        }
    }


    // Filters the list by patient name
    public void filter(String charText) {
        // Lowercasing here as well makes the match case-blind whatever the caller passes. For
        // example, "AN" becomes "an" and keeps "Anita" and "Rohan" but drops "Sita". An empty
        // query restores every row from the copy, and notifyDataSetChanged then redraws the whole
        // list.
        charText = charText.toLowerCase(Locale.getDefault());
        patientAdmissionListModelList.clear();
        if (charText.length() == 0) {
            patientAdmissionListModelList.addAll(patientAdmissionListModelListFilter);
        } else {
            for (IPDPatientListModel wp : patientAdmissionListModelListFilter) {
                if (wp.getPatientName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    patientAdmissionListModelList.add(wp);

                }
            }
        }
        notifyDataSetChanged();
    }
}
