/*
 * Shows the OPD patient list in a RecyclerView and lets the user narrow it with a text query. The
 * constructor copies the caller's list into a snapshot, and filter rebuilds the shown list from
 * that snapshot, editing the caller's list in place. Tapping a row writes the chosen patient into
 * the PatientDetail shared preferences and then opens OpdPatientVisitsActivity.
 */
package com.ixbevia.nextgendoctor.activity.OpdPatient;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OpdPatientAdapter extends RecyclerView.Adapter<OpdPatientAdapter.OpdViewHolder> {
    Context context;

    private LayoutInflater layoutInflater;
    /**
     * Shown rows. This is the same list object the caller passed in, so filter clears and refills
     * the caller's list too.
     */
    private List<OpdModel> opdpatientList;
    /**
     * Copy taken once in the constructor and never refilled, so items the caller adds to its own
     * list later are dropped on the next filter call.
     */
    private List<OpdModel> opdpatientListfilter;

    public OpdPatientAdapter(Context context, List<OpdModel> opdpatientList) {
        this.context = context;
        this.opdpatientList = opdpatientList;
        opdpatientListfilter = new ArrayList<>();
        opdpatientListfilter.addAll(opdpatientList);
    }

    @NonNull
    @Override
    public OpdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.opd_row, parent, false);
        return new OpdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OpdViewHolder holder, final int position) {
        try {

            // Any gender other than Male, in any case and including null, gets the female icon.
            if ("Male".equalsIgnoreCase(opdpatientList.get(position).getGender())) {
                holder.image_profile.setImageResource(R.mipmap.usermale);
            } else {
                holder.image_profile.setImageResource(R.mipmap.userfemale);
            }
            holder.title.setText(opdpatientList.get(position).getPatientName());
            holder.artist.setText("UHID No.: " + opdpatientList.get(position).getUHIDNO());
            holder.date.setText("Reg.Date: " + opdpatientList.get(position).getRegistrationDate());


            // The listener keeps the bind-time position; filter's notifyDataSetChanged rebinds
            // every row, so the position stays in step with the shown list.
            holder.relative_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String patientName = opdpatientList.get(position).getPatientName();
                    String uhidNo = opdpatientList.get(position).getUHIDNO();
                    String patientId = opdpatientList.get(position).getPatientMasterId();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("PatientDetail", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("PatientName", patientName);
                    // These blank values overwrite fields that a previous selection may have left
                    // in the same preferences file.
                    editor.putString("PatientDisplayValue", "");
                    editor.putString("PatientUhid", uhidNo);
                    editor.putString("PatientOpdNo", "");
                    editor.putString("PatientMobileNo", "");
                    editor.putString("PatientIpdNo", "");
                    editor.putString("PatientId", patientId);
                    editor.apply();

                    Intent intent = new Intent(context, OpdPatientVisitsActivity.class);
                    // This flag lets the activity start when the context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

        } catch (Exception e) {

        }
    }


    @Override
    public int getItemCount() {
        return opdpatientList.size();
    }

    /**
     * Matching is a case-insensitive substring test on the name, then on the UHID. For example,
     * the query "AB" becomes "ab", so the name "Abdul" matches. A patient whose name and UHID both
     * match is added once because of the else-if. An empty query restores the whole snapshot.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        opdpatientList.clear();
        if (charText.length() == 0) {
            opdpatientList.addAll(opdpatientListfilter);
        } else {
            for (OpdModel modelFile : opdpatientListfilter) {
                if (modelFile.getPatientName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    opdpatientList.add(modelFile);
                } else if (modelFile.getUHIDNO().toLowerCase(Locale.getDefault()).contains(charText)) {
                    opdpatientList.add(modelFile);
                }
            }
        }
        notifyDataSetChanged();
    }

    public class OpdViewHolder extends RecyclerView.ViewHolder {

        private TextView title, artist, duration, date;
        private RelativeLayout relative_click;
        private CircleImageView image_profile;

        public OpdViewHolder(@NonNull View itemView) {
            super(itemView);
            image_profile = itemView.findViewById(R.id.image_profile);
            title = itemView.findViewById(R.id.title);
            artist = itemView.findViewById(R.id.artist);
            date = itemView.findViewById(R.id.date);
            duration = itemView.findViewById(R.id.duration);
            relative_click = itemView.findViewById(R.id.relative_click);

        }
    }
}
