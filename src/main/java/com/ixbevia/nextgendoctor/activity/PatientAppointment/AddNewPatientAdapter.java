/*
 * Binds a list of member records to rows, each showing a gender picture and the patient's name.
 * The list is held by reference, not copied, so the row count and the rows follow whatever the
 * caller's list holds whenever RecyclerView next asks for them.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AddNewPatientAdapter extends RecyclerView.Adapter<AddNewPatientAdapter.AboutDoctorAndBookAptViewHolder> {
    Context context;
    List<MemberListModel> memberListModelList;
    String doc_id = "";
    public static final String MY_PREFS_NAME = "MyPrefsFile";

    public AddNewPatientAdapter(Context context, List<MemberListModel> memberListModelList) {
        this.context = context;
        this.memberListModelList = memberListModelList;
    }

    @NonNull
    @Override
    public AboutDoctorAndBookAptViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Rows are inflated against the parent without being attached, so RecyclerView keeps
        // control of adding them.
        View view = LayoutInflater.from(context).inflate(R.layout.row_patient_family, viewGroup, false);
        return new AboutDoctorAndBookAptViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AboutDoctorAndBookAptViewHolder holder, int position) {
        // Only a gender text equal to "Male", ignoring case, picks the male picture. Any other
        // value, including an empty one, picks the female picture.
        String gendertype = memberListModelList.get(position).getGenderMasterText();
        if (gendertype.equalsIgnoreCase("Male")) {
            holder.image_profile.setImageResource(R.mipmap.male);
        } else {
            holder.image_profile.setImageResource(R.mipmap.female);
        }

        holder.mtv_patient.setText(memberListModelList.get(position).getPatientName());

        holder.mlin_pat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return memberListModelList.size();
    }

    public class AboutDoctorAndBookAptViewHolder extends RecyclerView.ViewHolder {
        TextView mtv_patient;
        CircleImageView image_profile;
        LinearLayout mlin_pat;

        /**
         * Looks up the name, the row container and the picture once per holder, so binding never
         * repeats findViewById.
         */
        public AboutDoctorAndBookAptViewHolder(@NonNull View itemView) {
            super(itemView);
            mtv_patient = itemView.findViewById(R.id.tv_pat_name);
            mlin_pat = itemView.findViewById(R.id.lin_pat);
            image_profile = itemView.findViewById(R.id.image_profile);
        }
    }
}
