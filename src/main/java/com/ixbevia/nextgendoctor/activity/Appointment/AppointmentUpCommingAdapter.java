/*
 * Shows upcoming appointments as RecyclerView rows, with the same flow as the past adapter: the
 * list is kept by reference, the holder caches the views and the status view's original colors,
 * and bind fills one position and attaches a tap listener. A tap stores the appointment's fields
 * in the shared preferences file and then starts the details activity. Binding catches no
 * exceptions, so each appointment's date must have at least three space-separated parts and its
 * status text must not be null. Otherwise, onBindViewHolder throws.
 */
package com.ixbevia.nextgendoctor.activity.Appointment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.PatientAppointment.PatientAppointmentDetails;

import java.util.List;

/**
 * Adapter for the upcoming-appointments list, using the same row layout and preferences file as
 * the past adapter. It marks the source as "doc_upcoming".
 */
public class AppointmentUpCommingAdapter extends RecyclerView.Adapter<AppointmentUpCommingAdapter.AppointmentViewHolder> {
    /**
     * This has the same value as the past adapter's constant, so both adapters write into one
     * preferences file.
     */
    public static final String MY_PREFS_NAME_DOC = "MyPrefsFileDoc";
    Context context;
    /**
     * This is held by reference, and getItemCount reads its size on every call, so it must not be
     * null.
     */
    List<AppointmentUpcomingModel> appointList;
    public AppointmentUpCommingAdapter(Context context, List<AppointmentUpcomingModel> appointList) {
        this.context = context;
        this.appointList = appointList;
    }

    @NonNull
    @Override
    public AppointmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_appointment,parent,false);
        return new AppointmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppointmentViewHolder holder, final int position) {
        holder.tvame.setText(appointList.get(position).getDoctorName());

        String appodate = appointList.get(position).getAppointmentDate();
        // split uses a single space, so "x y z" gives "x", "y", "z", but "x  y z" gives "x", "",
        // "y", and the second view shows nothing. Parts after the third are ignored.
        String[] sDate = appodate.split(" ");
        // With fewer than three parts, indexing throws after the earlier views are set, and the
        // exception leaves onBindViewHolder.
        holder.tv_date_one.setText(sDate[0]);
        holder.tv_date_two.setText(sDate[1]);
        holder.tv_date_three.setText(sDate[2]);
        holder.apttime.setText(appointList.get(position).getAppointmentTime());
        holder.tv_address.setText(appointList.get(position).getHospitalClinicAddress());

        // Only "Booked" and "Confirmed" are styled, ignoring case. "Cancelled" and any other
        // status hide mtv_status.
        if (appointList.get(position).getAppointmentStatusText().equalsIgnoreCase("Booked")
        ) {

            holder.mtv_status.setText(appointList.get(position).getAppointmentStatusText());
            holder.mtv_status.setVisibility(View.VISIBLE);
            holder.mtv_status.setBackgroundResource(R.drawable.rounded_corner_booked);
            // Restoring the captured layout colors is needed because Confirmed gives this same
            // view a fixed color that a recycled row would otherwise keep.
            holder.mtv_status.setTextColor(holder.statusTextColors);

        } else if (appointList.get(position).getAppointmentStatusText().equalsIgnoreCase("Confirmed")
        ) {

            holder.mtv_status.setText(appointList.get(position).getAppointmentStatusText());
            holder.mtv_status.setVisibility(View.VISIBLE);
            holder.mtv_status.setBackgroundResource(R.drawable.rounded_corner_confirmed);
            holder.mtv_status.setTextColor(Color.parseColor("#159D5C"));

        } else {
            // Cancelled falls into this branch too. The hidden view keeps its old text and colors
            // until a later bind shows it again.
            holder.mtv_status.setVisibility(View.GONE);
        }

        holder.txt_pat_name.setText(appointList.get(position).getPatientName());
        // Each bind replaces the listener. The captured position is the bind-time index, so a list
        // changed without a rebind makes the tap read a different item.
        holder.mrel_aptview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent appview = new Intent(context, PatientAppointmentDetails.class);
                SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME_DOC, context.MODE_PRIVATE).edit();
                // The order of these puts does not matter, since they all take effect together at
                // apply.
                editor.putString("PatientId", String.valueOf(appointList.get(position).getPatientId()));
                editor.putString("doc_gender", appointList.get(position).getDoctorGender());
                editor.putString("doc_dr_name", appointList.get(position).getDoctorName());
                editor.putString("doc_speciliazation", appointList.get(position).getSpecializationText());
                editor.putString("doc_date_time", appointList.get(position).getAppointmentDateTime());
                editor.putString("doc_hospital_clinic_name", appointList.get(position).getHospitalClinicName());
                editor.putString("doc_hospital_clinic_address", appointList.get(position).getHospitalClinicAddress());
                editor.putString("doc_patient_name", appointList.get(position).getPatientName());
                editor.putString("doc_appointment_number", appointList.get(position).getAppointmentNumber());

                editor.putString("appointment_status",appointList.get(position).getAppointmentStatusText());



                // The key is the one the past adapter uses, and only the value differs, so a
                // reader of this key can tell which list the tap came from.
                editor.putString("doc_past", "doc_upcoming");
                // apply updates memory immediately and writes to disk in the background, so the
                // values are set before startActivity runs.
                editor.apply();
                context.startActivity(appview);
            }
        });

    }

    @Override
    public int getItemCount() {
        return appointList.size();
    }

    /**
     * Caches the row's views once per inflated row, so rebinding a recycled row does no lookups.
     */
    class AppointmentViewHolder extends RecyclerView.ViewHolder{

        private TextView
                tvame,
                tv_date_one,
                tv_date_two,
                tv_date_three,
                apttime,
                tv_address,
                mtv_status,
                txt_pat_name;
        ImageView mimgprofilepic;
        private ColorStateList statusTextColors;
        private RelativeLayout mrel_aptview;

        public AppointmentViewHolder(@NonNull View itemView) {
            super(itemView);
            tvame = (TextView) itemView.findViewById(R.id.tv_name);
            tv_date_one = (TextView) itemView.findViewById(R.id.tv_date_one);
            tv_date_two = (TextView) itemView.findViewById(R.id.tv_date_two);
            tv_date_three = (TextView) itemView.findViewById(R.id.tv_date_three);
            apttime = (TextView) itemView.findViewById(R.id.tv_apttime);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            mtv_status = (TextView) itemView.findViewById(R.id.tv_status);
            // This is captured before any bind changes the text color, so it keeps the layout's
            // original colors for the Booked branch.
            statusTextColors = mtv_status.getTextColors();
            mrel_aptview = (RelativeLayout) itemView.findViewById(R.id.rel_aptview);
            txt_pat_name = (TextView) itemView.findViewById(R.id.txt_pat_name);
        }
    }

}
