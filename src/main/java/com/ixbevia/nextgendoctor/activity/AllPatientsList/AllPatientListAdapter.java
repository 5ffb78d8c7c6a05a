/*
 * Shows patients as rows, filters them by name or date of birth, and opens the visit dashboard for
 * a tapped patient. The constructor copies the given rows into a full snapshot. filter rebuilds
 * the shown list from that snapshot, and onBindViewHolder and getItemCount read only the shown
 * list. A row tap first writes the patient's fields to the "PatientData" preferences and then
 * starts VisitDashboardActivity.
 */
package com.ixbevia.nextgendoctor.activity.AllPatientsList;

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
import com.ixbevia.nextgendoctor.activity.VisitDashboardActivity;
import com.ixbevia.nextgendoctor.activity.service.MainClassDoc_api_url;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AllPatientListAdapter extends RecyclerView.Adapter<AllPatientListAdapter.AppointmentViewHolder> {


    /**
     * Rows currently shown. This is the same list object the caller passed in, so the clear and
     * add calls in filter change the caller's list as well.
     */
    List<PatientListModel> patientList;
    /**
     * Copy of every row taken at construction, which lets filter bring back rows it cleared. Rows
     * added to the caller's list after construction are not in it.
     */
    List<PatientListModel> _patientListfilter;



    Context context;


    String QueryType = "";
    /**
     * Stored under the "CountData" key each time a row is tapped.
     */
    String Count_data = "";
    /**
     * Filled by getDoctorSpecilizationText from the doctor's saved preferences.
     */
    String doc_specialization                = "";
    public static final String MY_PREFS_NAME = "MyPrefsFile";



    public AllPatientListAdapter(Context context, List<PatientListModel> patientList) {
        this.context = context;
        this.patientList = patientList;
        // A separate list is needed here because filter empties patientList; sharing one list
        // would lose every row.
        this._patientListfilter= new ArrayList<>();
        _patientListfilter.addAll(patientList);
    }

    @Override
    public AppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_immunization_patient_list, parent, false);
        return new AppointmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AppointmentViewHolder holder, final int position) {

        // Four text views are filled in order: name, age with an "Age.: " prefix, clinic name, and
        // UHID with a "UHID No.: " prefix.
        holder.title.setText(patientList.get(position).getPatientName());
        holder.artist.setText("Age.: "+patientList.get(position).getAgeInString());

        holder.date.setText(patientList.get(position).getHospitalClinicName());
        holder.duration.setText("UHID No.: "+patientList.get(position).getUHID_NO());

        // The check ignores case, so "male" or "MALE" gets the male icon, while any other text,
        // including an empty string, gets the female icon.
        if (patientList.get(position).getGenderText().equalsIgnoreCase("Male")) {
            holder.image_profile.setImageResource(R.mipmap.usermale);
        } else {
            holder.image_profile.setImageResource(R.mipmap.userfemale);
        }

        holder.relative_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // When offline, nothing is stored and no screen opens; only a toast is shown.
                    if (Utils.isConnectedToInternet(context)) {
                        Intent intent = new Intent(context, VisitDashboardActivity.class);
                        // Store the selected patient for the visit dashboard
                        SharedPreferences.Editor editor = context.getSharedPreferences("PatientData", Context.MODE_PRIVATE).edit();
                        editor.putInt("patient_id", patientList.get(position).getPatientId());
                        editor.putString("patient_name",patientList.get(position).getPatientName());
                        editor.putString("patient_dob", patientList.get(position).getDOB());
                        editor.putString("patient_gen", patientList.get(position).getGenderId());
                        editor.putString("dob_display", patientList.get(position).getDOBDisplay());
                        editor.putString("Age_data", patientList.get(position).getAgeInString());
                        editor.putString("CountData", Count_data);
                editor.putString("UHID_NO", patientList.get(position).getUHID_NO());
                        editor.apply();

                        context.startActivity(intent);

                    } else {
                        MainClassDoc_api_url.show_toast("No Internet Connection", context);
                    }
                } catch (Exception ex) {
                    MainClassDoc_api_url.show_toast("Server Error! Please try again", context);
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the filtered list, not the full snapshot.
        return patientList.size();
    }

    /**
     * The query is lowercased with the default locale and matched as a substring against the
     * lowercased name, then the DOB. An empty query restores every row. For example, "ra" keeps
     * "Rahul" and "Kiran". The else-if adds a row only once even when both fields match.
     * notifyDataSetChanged then redraws every row.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        patientList.clear();
        if (charText.length() == 0) {
            patientList.addAll(_patientListfilter);
        } else {
            for (PatientListModel wp : _patientListfilter) {
                if (wp.getPatientName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    patientList.add(wp);
                }
                else if (wp.getDOB().toLowerCase(Locale.getDefault()).contains(charText)) {
                    patientList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the six row views, looked up once when the holder is created so that binding does not
     * search the layout again.
     */
    class AppointmentViewHolder extends RecyclerView.ViewHolder {

        private TextView title, artist, date, duration;
        private CircleImageView image_profile;
        private RelativeLayout relative_click;

        public AppointmentViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            artist = (TextView) view.findViewById(R.id.artist);
            date = (TextView) view.findViewById(R.id.date);
            duration = (TextView) view.findViewById(R.id.duration);
            image_profile = (CircleImageView) view.findViewById(R.id.image_profile);
            relative_click = (RelativeLayout) view.findViewById(R.id.relative_click);


        }
    }

    /**
     * Reads "SpecializationText" from "DoctorSaveFile", defaulting to an empty string. Any
     * exception is swallowed, so doc_specialization keeps its previous value.
     */
    private void getDoctorSpecilizationText() {
        try {
            SharedPreferences prefs = context.getSharedPreferences("DoctorSaveFile", Context.MODE_PRIVATE);
            doc_specialization =prefs.getString("SpecializationText","");
        } catch (Exception ex) {

        }
    }


}
