/*
 * Binds a list of visit records to rows in a RecyclerView and turns each row into a way to open a
 * visit screen. A tap sends the visit id straight to VisitDashboardActivity. A long press first
 * shows a confirmation dialog, and its OK button sends the same id to VisitDetailActivity. The
 * constructor keeps a separate copy of the starting list, and filter() always rebuilds the
 * displayed list from that copy, so narrowing the search and then widening it again can bring back
 * rows that were filtered out.
 */
package com.ixbevia.nextgendoctor.activity.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.VisitDashboardActivity;
import com.ixbevia.nextgendoctor.activity.VisitDetailActivity;
import com.ixbevia.nextgendoctor.activity.data.model.VisitModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VisitAdapter extends RecyclerView.Adapter<VisitAdapter.VisitViewHolder> {

    public static final String MY_PREFS_NAME = "MyPrefsFile";

    Context context;
    List<VisitModel> visitList;
    List<VisitModel> _visitListfilter;

    /**
     * visitList is kept by reference, so filter() clears and refills the caller's own list in
     * place. _visitListfilter is a separate shallow copy taken once here, and it is the only
     * source filter() rebuilds from. Items added to the caller's list after construction are lost
     * at the next filter() call.
     */
    public VisitAdapter(Context context, List<VisitModel> visitList) {
        this.context = context;
        this.visitList = visitList;
        this._visitListfilter = new ArrayList();
        this._visitListfilter.addAll(visitList);
    }

    @NonNull
    @Override
    public VisitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.row_visitlist, parent, false);
        return new VisitViewHolder(view);

    }

    @SuppressLint({"ClickableViewAccessibility", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull VisitViewHolder holder, int position) {

        // Row text is built from the model with no extra formatting. Visit number "V7" shows as
        // "Visit No: V7", and the date and time are joined by "/" into a single line.
        holder.mtv_visitno.setText("Visit No: " + visitList.get(position).getVisitNumber());
        holder.mtv_date_time.setText(visitList.get(position).getVisitDate() + "/" + visitList.get(position).getVisitTime());
        holder.mtv_apt_no.setText(visitList.get(position).getAppointmentNumber());

        // The click and long-click handlers capture the position at bind time. Each one reads
        // visitList at that position when it fires.
        holder.mrel_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // VisitModel holds the id as an int. It is sent as a String under the key
                // "Visitid", so the receiving screen must read a string extra.
                String visitId = String.valueOf(visitList.get(position).getVisitId());

                Intent intent = new Intent(context, VisitDashboardActivity.class);
                intent.putExtra("Visitid", visitId);
                context.startActivity(intent);
            }
        });

        holder.mrel_visit.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                // Creating dialog box
                Dialog dialog = new Dialog(context);
                // The dialog cannot be cancelled by Back or an outside touch, so only the two
                // buttons close it. Its full-width window with a transparent background lets the
                // layout's own shape show.
                dialog.setContentView(R.layout.custom_dialog_alert_video);
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new
                        ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                TextView tvtitle = (TextView) dialog.findViewById(R.id.tvtitle);
                TextView txt_confirm_message = (TextView) dialog.findViewById(R.id.txt_confirm_message);
                tvtitle.setText("Visit Info");
                txt_confirm_message.setText("Do you want to see your visit Info?");

                TextView ok = (TextView) dialog.findViewById(R.id.btn_ok);
                TextView cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Uses the same "Visitid" string extra as a tap, but opens the detail
                        // screen. The dialog is dismissed only after the activity has been
                        // started.
                        String visitId = String.valueOf(visitList.get(position).getVisitId());

                        Intent intent = new Intent(context, VisitDetailActivity.class);
                        intent.putExtra("Visitid", visitId);
                        context.startActivity(intent);

                        dialog.dismiss();
                    }
                });


                // true reports the long press as consumed.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the current, possibly filtered list, not the full copy.
        return visitList.size();
    }


    /**
     * Looks up the row's views once per holder. mrel_visit is the whole-row target that both click
     * listeners attach to.
     */
    class VisitViewHolder extends RecyclerView.ViewHolder {
        private TextView mtv_visitno, mtv_date_time, mtv_apt_no;
        private RelativeLayout mrel_visit;

        public VisitViewHolder(View itemView) {
            super(itemView);
            mtv_visitno = (TextView) itemView.findViewById(R.id.tv_visitno);
            mtv_date_time = (TextView) itemView.findViewById(R.id.tv_date_time);
            mtv_apt_no = (TextView) itemView.findViewById(R.id.tv_apt_no);
            mrel_visit = (RelativeLayout) itemView.findViewById(R.id.rel_visit);

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void filter(String _text) {
        _text = _text.toLowerCase(Locale.getDefault());
        visitList.clear();
        if (_text.length() == 0) {
            visitList.addAll(_visitListfilter);

        } else {
            for (VisitModel item : _visitListfilter) {
                if (item.getVisitNumber().toLowerCase(Locale.getDefault()).contains(_text)) {
                    visitList.add(item);
                } else if (item.getAppointmentNumber().toLowerCase(Locale.getDefault()).contains(_text)) {
                    visitList.add(item);
                } else if (item.getVisitDate().toLowerCase(Locale.getDefault()).contains(_text)) {
                    visitList.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }
}
