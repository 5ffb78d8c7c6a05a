/*
 * Binds doctor rows and opens the doctor detail screen when a row is tapped. The adapter keeps two
 * lists. One is the displayed list, which is the very list object passed to the constructor; the
 * other is a private copy of that list's original contents, which filter searches. A tap writes
 * the doctor's details to two SharedPreferences files and passes gender and id as intent extras
 * before starting AboutDoctorAndBookAptActivity.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class FindandBookDocListAdapter extends RecyclerView.Adapter<FindandBookDocListAdapter.FindandBookDocListViewHolder> {
    Context context;
    /**
     * The displayed rows. filter clears and refills this list in place, so the caller's list
     * object changes along with it.
     */
    List<FindandDocModel> mFinddoclist;
    /**
     * A full copy taken at construction and never modified afterwards, so clearing the query
     * restores every original row.
     */
    List<FindandDocModel> mFinddoclistFilter;
    public static final String MY_PREFS_NAME_DOC_DET = "MyPrefsFileDocDet";
    public static final String MY_PREFS_NAME = "MyPrefsFile";


    public FindandBookDocListAdapter(Context context, List<FindandDocModel> mFinddoclist) {
        this.context = context;
        this.mFinddoclist = mFinddoclist;
        this.mFinddoclistFilter = new ArrayList<>();
        mFinddoclistFilter.addAll(mFinddoclist);
    }

    @Override
    public FindandBookDocListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_findanddoc, parent, false);
        return new FindandBookDocListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FindandBookDocListViewHolder holder, final int position) {
        holder.mDocname.setText(mFinddoclist.get(position).getDoctorName());
        holder.mtxt_dept.setText(mFinddoclist.get(position).getSpecializationText());
        // Experience and fee are shown as received. For example, "12" becomes "12 yrs" and "500"
        // becomes "₹ 500".
        holder.mtxt_exp.setText((mFinddoclist.get(position).getYearOfExperience()) + " " + "yrs");
        holder.mtv_docfees.setText("" + "\u20B9" + " " + mFinddoclist.get(position).getDoctorFee());
        // Only a case-insensitive match on "Male" picks the male image; any other value picks the
        // female one.
        if (mFinddoclist.get(position).getGender().equalsIgnoreCase("Male")) {
            holder.image_contects.setImageResource(R.mipmap.male);
        } else  {
            holder.image_contects.setImageResource(R.mipmap.female);
        }
        // The click looks up the doctor by its bound position in the displayed list at the moment
        // of the tap.
        holder.mrel_doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mintent = new Intent(context, AboutDoctorAndBookAptActivity.class);
                mintent.putExtra("gender",mFinddoclist.get(position).getGender());
                mintent.putExtra("doc_id",mFinddoclist.get(position).getDoctorId());
                // The same seven keys are written to both MY_PREFS_NAME and MY_PREFS_NAME_DOC_DET.
                // apply saves to disk asynchronously, but the new values are visible in memory to
                // readers of those preferences right away.
                SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
                editor.putString("doc_id", mFinddoclist.get(position).getDoctorId());
                editor.putString("doc_name", mFinddoclist.get(position).getDoctorName());
                editor.putString("doc_specilization",mFinddoclist.get(position).getSpecializationText());
                editor.putString("doc_gender", mFinddoclist.get(position).getGender());
                editor.putString("doc_fees", mFinddoclist.get(position).getDoctorFee());
                editor.putString("DoctordepartmentId", mFinddoclist.get(position).getDepartmentId());
                editor.putString("DoctorHospitalid", mFinddoclist.get(position).getDoctorHospitalid());
                editor.apply();


                SharedPreferences.Editor editorDocDet = context.getSharedPreferences(MY_PREFS_NAME_DOC_DET, Context.MODE_PRIVATE).edit();
                editorDocDet.putString("doc_id", mFinddoclist.get(position).getDoctorId());
                editorDocDet.putString("doc_name", mFinddoclist.get(position).getDoctorName());
                editorDocDet.putString("doc_specilization",mFinddoclist.get(position).getSpecializationText());
                editorDocDet.putString("doc_gender", mFinddoclist.get(position).getGender());
                editorDocDet.putString("doc_fees", mFinddoclist.get(position).getDoctorFee());
                editorDocDet.putString("DoctordepartmentId", mFinddoclist.get(position).getDepartmentId());
                editorDocDet.putString("DoctorHospitalid", mFinddoclist.get(position).getDoctorHospitalid());
                editorDocDet.apply();

                // The preferences are written before the activity starts, so the detail screen can
                // read them as well as the extras.
                context.startActivity(mintent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mFinddoclist.size();
    }


    /**
     * Matches the lowercased query as a substring of the name, the specialization or the fee,
     * checked in that order, and adds each doctor at most once. For example, "card" matches the
     * specialization "Cardiology", and "50" matches the fee "500".
     */
    public void filter(String text) {
        String query = text.toLowerCase(Locale.getDefault());
        mFinddoclist.clear();
        // An empty query copies every original row back in their original order.
        if (query.length() == 0) {
            mFinddoclist.addAll(mFinddoclistFilter);
        } else {
            for (FindandDocModel optionChildModel : mFinddoclistFilter) {
                if (optionChildModel.getDoctorName().toLowerCase(Locale.getDefault()).contains(query)) {
                    mFinddoclist.add(optionChildModel);
                } else if (optionChildModel.getSpecializationText().toLowerCase(Locale.getDefault()).contains(query)) {
                    mFinddoclist.add(optionChildModel);

                } else if (optionChildModel.getDoctorFee().toLowerCase(Locale.getDefault()).contains(query)) {
                    mFinddoclist.add(optionChildModel);
                }

            }

        }
        // A full rebind is needed because rows can be both removed and added back.
        notifyDataSetChanged();

    }

    public class FindandBookDocListViewHolder extends RecyclerView.ViewHolder {
        TextView mDocname, mtxt_dept, mtxt_exp, mtv_docfees;
        RelativeLayout mrel_doctor;
        CircleImageView image_contects;

        public FindandBookDocListViewHolder(View itemView) {
            super(itemView);
            mDocname = itemView.findViewById(R.id.tv_name);
            mtxt_dept = itemView.findViewById(R.id.txt_dept);
            mtxt_exp = itemView.findViewById(R.id.txt_exp);
            mrel_doctor = itemView.findViewById(R.id.rel_doctor);
            mtv_docfees = itemView.findViewById(R.id.tv_docfees);
            image_contects = itemView.findViewById(R.id.image_contects);
        }


    }

}
