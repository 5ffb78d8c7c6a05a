/*
 * Displays a doctor's weekly schedule, one row per day, reading from the list it was given rather
 * than from a copy.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;

import java.util.List;

public class DoctorTimingAdapter extends RecyclerView.Adapter<DoctorTimingAdapter.DocotrTimingViewHolder> {
    Context context;
    List<DocotorTimgModel> docotortiminglist;

    public DoctorTimingAdapter(Context context, List<DocotorTimgModel> docotortiminglist) {
        this.context = context;
        this.docotortiminglist = docotortiminglist;
    }

    @NonNull
    @Override
    public DocotrTimingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_doctor_timing, parent, false);
        return new DocotrTimingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DocotrTimingViewHolder holder, int position) {

        // Day and timing share one text view joined by " : ", so Key "Mon" with Value "10am-1pm"
        // reads "Mon : 10am-1pm".
        holder.mtvday.setText(docotortiminglist.get(position).getDay()+" : "+docotortiminglist.get(position).getTiming());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size at the moment RecyclerView asks, so entries
        // appended later appear once the adapter is notified.
        return docotortiminglist.size();
    }

    public class DocotrTimingViewHolder extends RecyclerView.ViewHolder {
        TextView mtvday,mtvtiming;

        /**
         * Only the day view is looked up, because the combined text goes there.
         */
        public DocotrTimingViewHolder(@NonNull View itemView) {
            super(itemView);
            mtvday = itemView.findViewById(R.id.tvday);
        }
    }
}
