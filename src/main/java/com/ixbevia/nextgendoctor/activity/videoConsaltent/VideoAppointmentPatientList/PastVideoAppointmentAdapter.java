/*
 * Binds past video appointments to row_appointment rows in a RecyclerView. onCreateViewHolder
 * inflates a row, and the holder looks up its views once. onBindViewHolder then copies the doctor
 * name, a three-part date, the time, the clinic address, a status badge and the patient name from
 * the model at that position. The constructor keeps the given list by reference and reads it on
 * every bind and count, so the adapter must be notified whenever the list changes.
 */
package com.ixbevia.nextgendoctor.activity.videoConsaltent.VideoAppointmentPatientList;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;

import java.util.List;

public class PastVideoAppointmentAdapter extends RecyclerView.Adapter<PastVideoAppointmentAdapter.PastVideoViewHolder> {
    Context context;
    List<PastVideoAppointmentModel> PastVideoAppointmentList;



    public PastVideoAppointmentAdapter(Context context, List<PastVideoAppointmentModel> pastVideoAppointmentList) {
        this.context = context;
        PastVideoAppointmentList = pastVideoAppointmentList;
    }

    @NonNull
    @Override
    public PastVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.row_appointment, parent, false);
        return new PastVideoViewHolder(view);



    }

    @Override
    public void onBindViewHolder(@NonNull PastVideoViewHolder holder, int position) {
        holder.tvame.setText(PastVideoAppointmentList.get(position).getDoctorName());
        // The date is split on single spaces, and parts 0, 1 and 2 go to three separate views, so
        // it must hold at least three parts. For example, "05 Jan 2021" shows "05", "Jan" and
        // "2021", while a two-part date makes the read of part 2 throw.
        String[] separated_appo_date = PastVideoAppointmentList.get(position).getAppointmentDate().split(" ");
        holder.tv_date_one.setText(separated_appo_date[0]);
        holder.tv_date_two.setText(separated_appo_date[1]);
        holder.tv_date_three.setText(separated_appo_date[2]);
        holder.apttime.setText(PastVideoAppointmentList.get(position).getAppointmentTime());
        holder.tv_address.setText(PastVideoAppointmentList.get(position).getHospitalClinicAddress());
        // The status match ignores case. Booked restores the colours saved when the holder was
        // created, because a recycled holder may still carry the green text set by an earlier
        // Confirmed bind.
        if (PastVideoAppointmentList.get(position).getAppointmentStatusText().equalsIgnoreCase("Booked")) {
            holder.mtv_status.setText(PastVideoAppointmentList.get(position).getAppointmentStatusText());
            holder.mtv_status.setVisibility(View.VISIBLE);
            holder.mtv_status.setBackgroundResource(R.drawable.rounded_corner_booked);
            holder.mtv_status.setTextColor(holder.defaultStatusColors);
        } else if (PastVideoAppointmentList.get(position).getAppointmentStatusText().equalsIgnoreCase("Confirmed")) {
            holder.mtv_status.setText(PastVideoAppointmentList.get(position).getAppointmentStatusText());
            holder.mtv_status.setVisibility(View.VISIBLE);
            holder.mtv_status.setBackgroundResource(R.drawable.rounded_corner_confirmed);
            holder.mtv_status.setTextColor(Color.parseColor("#159D5C"));
        } else {
            // Any other status, including an empty one, hides the badge. GONE also frees the
            // badge's space in the row.
            holder.mtv_status.setVisibility(View.GONE);
        }
        holder.txt_pat_name.setText(PastVideoAppointmentList.get(position).getPatientName());
    }


    @Override
    public int getItemCount() {

        return PastVideoAppointmentList.size();
    }


    public class PastVideoViewHolder extends RecyclerView.ViewHolder {
        private TextView tvame, tv_date_one, tv_date_two, tv_date_three, apttime, tv_address, mtv_status;
        private RelativeLayout mrel_aptview;
        private TextView txt_pat_name;
        private ColorStateList defaultStatusColors;


        public PastVideoViewHolder(@NonNull View itemView) {
            super(itemView);

            tvame = itemView.findViewById(R.id.tv_name);
            tv_date_one = itemView.findViewById(R.id.tv_date_one);
            tv_date_two = itemView.findViewById(R.id.tv_date_two);
            tv_date_three = itemView.findViewById(R.id.tv_date_three);
            apttime = itemView.findViewById(R.id.tv_apttime);
            tv_address = itemView.findViewById(R.id.tv_address);
            mtv_status = itemView.findViewById(R.id.tv_status);
            mrel_aptview = itemView.findViewById(R.id.rel_aptview);
            txt_pat_name = itemView.findViewById(R.id.txt_pat_name);
            // Read before any bind changes the text colour, so it holds the layout's original
            // colours for the Booked case.
            defaultStatusColors = mtv_status.getTextColors();


        }
    }
}
