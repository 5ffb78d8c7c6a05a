/*
 * Binds member records into rows and, on a tap, saves the chosen member in the "MyPrefsFile"
 * preferences and opens a screen chosen by the user type saved at login. The adapter keeps two
 * lists: memberListCheckModelList, the list object handed in, which is the one shown, and
 * _memberListCheckModelList, a copy made in the constructor from which filter rebuilds the shown
 * list. Because the shown list is the caller's own object, filter clears and refills it in place.
 * The user type is read on every tap, so a change in the "LoginChacked" preferences takes effect
 * at the next tap without a new adapter.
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
import com.ixbevia.nextgendoctor.activity.TimeSlot.TimeSlotActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GetMemberListAdapter extends RecyclerView.Adapter<GetMemberListAdapter.AppointmentViewHolder> {

    Context context ;
    List<MemberListCheckModel> memberListCheckModelList;

    public GetMemberListAdapter(Context context, List<MemberListCheckModel> memberListCheckModelList) {
        this.context = context;
        this.memberListCheckModelList = memberListCheckModelList;
        // The copy has to exist before any filter call, since filter clears the shown list;
        // without it the first search would lose every item.
        this._memberListCheckModelList = new ArrayList<MemberListCheckModel>();
        _memberListCheckModelList.addAll(memberListCheckModelList);
    }

    /**
     * Unfiltered master list, never changed after the constructor fills it.
     */
    List<MemberListCheckModel> _memberListCheckModelList;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    public static final String MY_PREFS_NAME_LoginChacked = "LoginChacked";
    /**
     * Filled by getUserTypeData on each tap; only UserTypeId decides anything here.
     */
    String UserTypeId="", LoginDate = "", LoginTime = "",IsSuccess = "",Message = "";

    @Override
    public AppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_immunization_patient_list,parent,false);
        return new AppointmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppointmentViewHolder holder, int position) {
        holder.title.setText(memberListCheckModelList.get(position).getPatientName());
        holder.artist.setText(memberListCheckModelList.get(position).getDOBDisplay());
        holder.date.setText(memberListCheckModelList.get(position).getHospitalClinicMasterText());
        // The UHID is shown with the "UHID No.: " prefix, e.g. "UHID No.: 1042".
        holder.duration.setText("UHID No.: " +memberListCheckModelList.get(position).getPatient_UHid());

        String Gender = memberListCheckModelList.get(position).getGenderMasterText();
        // Any gender text other than "Male" (case ignored), including "", gets the female image; a
        // null value would throw here.
        if (Gender.equalsIgnoreCase("Male"))
        {
            holder.image_profile.setImageResource(R.mipmap.usermale);
        }
        else {
            holder.image_profile.setImageResource(R.mipmap.userfemale);
        }


        // The listener is set on every bind and uses the position of that bind; filter calls
        // notifyDataSetChanged, which rebinds rows, so the position keeps matching the shown list.
        holder.relative_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reloads the login preferences so the branch below uses the current user type.
                getUserTypeData();
                // UserTypeId is the stored int turned into text, with 0 when the key is missing,
                // so "0" or any type other than 7 or 4 makes the tap do nothing.
                if(UserTypeId.equalsIgnoreCase("7"))
                {
                    // The hospital screen gets only the "user_type" extra; every member detail
                    // reaches it through the preferences written below.
                    Intent intent = new Intent(context, FindandBookDocAptActivity.class);
                    intent.putExtra("user_type","Hospital") ;
                    SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();

                    editor.putString("Pat_uhid", memberListCheckModelList.get(position).getPatient_UHid());
                    // The id must be a whole number in text form, such as "12"; any other text
                    // throws NumberFormatException before apply runs, so no key is saved.
                    editor.putInt("PatientId", Integer.parseInt(memberListCheckModelList.get(position).getPatientId()));
                    editor.putString("PatientName", memberListCheckModelList.get(position).getPatientName());
                    editor.putString("DOB", memberListCheckModelList.get(position).getDOB());
                    editor.putString("DOBDisplay", memberListCheckModelList.get(position).getDOBDisplay());
                    editor.putInt("GenderMasterId", Integer.parseInt(memberListCheckModelList.get(position).getGenderMasterId()));
                    editor.putString("GenderMasterText", memberListCheckModelList.get(position).getGenderMasterText());
                    editor.putInt("PatientParentId", Integer.parseInt(memberListCheckModelList.get(position).getPatientParentId()));
                    editor.putInt("HospitalClinicMasterId", Integer.parseInt(memberListCheckModelList.get(position).getHospitalClinicMasterId()));
                    editor.putString("HospitalClinicMasterText", memberListCheckModelList.get(position).getHospitalClinicMasterText());
                    editor.putString("Remark", memberListCheckModelList.get(position).getRemark());
                    editor.putString("MobileNo", memberListCheckModelList.get(position).getMobileNo());
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // the activity started next already reads the new values.
                    editor.apply();

                    context.startActivity(intent);
                }
                else if(UserTypeId.equalsIgnoreCase("4")) {
                    // This branch writes fewer keys than the hospital branch, so keys such as
                    // DOBDisplay or Remark keep whatever value an earlier tap left.
                    Intent timeslot = new Intent(context, TimeSlotActivity.class);

                    timeslot.putExtra("Pat_uhid", memberListCheckModelList.get(position).getPatient_UHid());
                    SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
                    editor.putInt("PatientId", Integer.parseInt(memberListCheckModelList.get(position).getPatientId()));
                    editor.putString("PatientName", memberListCheckModelList.get(position).getPatientName());
                    editor.putInt("PatientParentId", Integer.parseInt(memberListCheckModelList.get(position).getPatientParentId()));
                    editor.putString("DOB", memberListCheckModelList.get(position).getDOB());
                    editor.putInt("GenderMasterId", Integer.parseInt(memberListCheckModelList.get(position).getGenderMasterId()));
                    editor.putString("Pat_uhid", memberListCheckModelList.get(position).getPatient_UHid());
                    editor.putString("MobileNo", memberListCheckModelList.get(position).getMobileNo());
                    editor.apply();
                    context.startActivity(timeslot);
                }



            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the shown, possibly filtered, list rather than the master copy.
        return memberListCheckModelList.size();
    }

    /**
     * Example: with names "Ravi", "Sara" and "John", text "ra" keeps "Ravi" and "Sara"; empty text
     * restores all three from the master copy.
     */
    public void filter(String text) {

        text = text.toLowerCase(Locale.getDefault());
        memberListCheckModelList.clear();
        if (text.length() == 0) {
            memberListCheckModelList.addAll(_memberListCheckModelList);
        } else
        {
            for (MemberListCheckModel wp : _memberListCheckModelList)
            {
                // Matches any substring of the patient name only, both sides lowercased in the
                // default locale.
                if (wp.getPatientName().toLowerCase(Locale.getDefault()).contains(text))
                {
                    memberListCheckModelList.add(wp);
                }
            }
        }
        // A full refresh, since filtering can remove and reorder any number of rows.
        notifyDataSetChanged();
    }


    /**
     * Looks up the row's views once, so binding only sets their content.
     */
    class AppointmentViewHolder extends RecyclerView.ViewHolder{
        private TextView title,artist,date,duration;

        private RelativeLayout   relative_click;
        private CircleImageView image_profile;

        public AppointmentViewHolder(View itemView) {
            super(itemView);
            title =  itemView.findViewById(R.id.title);
            artist =  itemView.findViewById(R.id.artist);
            date =  itemView.findViewById(R.id.date);
            duration =  itemView.findViewById(R.id.duration);
            image_profile =  itemView.findViewById(R.id.image_profile);
            relative_click =  itemView.findViewById(R.id.relative_click);
        }
    }

    private void getUserTypeData() {
        SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME_LoginChacked,Context.MODE_PRIVATE);
        // The int is stored as text to be compared with "7" and "4"; a missing key gives "0".
        UserTypeId = String.valueOf(prefs.getInt("UserTypeId", 0));
        LoginDate = prefs.getString("LoginDate", null);
        LoginTime = prefs.getString("LoginTime", null);
        IsSuccess = prefs.getString("IsSuccess", null);
        Message = prefs.getString("Message", null);
    }
}
