/*
 * Shows upcoming video appointments in a RecyclerView and starts a video call when a row is
 * tapped. Binding works like the past list: a three-part date, plus a badge for Booked or
 * Confirmed status. A tap reads the device id and builds a room name from the doctor and patient
 * names, then chains two asynchronous requests. get_Access_Token fetches a token for the room and
 * hands it to send_calling_to_Patient, which posts the call start and opens CallingActivity when
 * the server reports success. The static VideoConfig fields TWILIO_ACCESS_TOKEN and VideoTabDbId
 * are written along the way.
 */
package com.ixbevia.nextgendoctor.activity.videoConsaltent.VideoAppointmentPatientList;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.VideoCalling.CallingActivity;
import com.ixbevia.nextgendoctor.activity.VideoCalling.util.CallingPatientModel;
import com.ixbevia.nextgendoctor.activity.VideoCalling.util.VideoConfig;
import com.ixbevia.nextgendoctor.activity.service.Api;
import com.ixbevia.nextgendoctor.activity.service.ApiUtils;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UpcomingVideoAppointmentAdapter extends RecyclerView.Adapter<UpcomingVideoAppointmentAdapter.UpcomingVideoViewHolder> {
    Context context;
    List<UpcomingVideoAppointmentModel> upcomingAppointmentList;
    /**
     * Used only for the call-start post. The token request builds its own Retrofit instance.
     */
    private Api mApiService;

    public UpcomingVideoAppointmentAdapter(Context context, List<UpcomingVideoAppointmentModel> upcomingAppointmentList) {
        mApiService = ApiUtils.getAPIService();
        this.context = context;
        this.upcomingAppointmentList = upcomingAppointmentList;
    }

    @NonNull
    @Override
    public UpcomingVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.row_video_appointment, parent, false);
        return new UpcomingVideoViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingVideoViewHolder holder, int position) {

        holder.tvame.setText(upcomingAppointmentList.get(position).getDoctorName());
        String AppDate = upcomingAppointmentList.get(position).getAppointmentDate();

        // The date must split on single spaces into at least three parts. For example, "05 Jan
        // 2021" fills the three date views with "05", "Jan" and "2021", while fewer parts make the
        // index reads throw.
        String[] separated_appo_date = AppDate.split(" ");

        holder.tv_date_one.setText(separated_appo_date[0]);
        holder.tv_date_two.setText(separated_appo_date[1]);
        holder.tv_date_three.setText(separated_appo_date[2]);

        holder.apttime.setText(upcomingAppointmentList.get(position).getAppointmentTime());
        holder.tv_address.setText(upcomingAppointmentList.get(position).getHospitalClinicAddress());

        // Booked restores the colours saved at holder creation, because a recycled row may still
        // carry the green text from an earlier Confirmed bind.
        if (upcomingAppointmentList.get(position).getAppointmentStatusText().equalsIgnoreCase("Booked")) {

            holder.mtv_status.setText(upcomingAppointmentList.get(position).getAppointmentStatusText());
            holder.mtv_status.setVisibility(View.VISIBLE);
            holder.mtv_status.setBackgroundResource(R.drawable.rounded_corner_booked);
            holder.mtv_status.setTextColor(holder.defaultStatusColors);
        } else if (upcomingAppointmentList.get(position).getAppointmentStatusText().equalsIgnoreCase("Confirmed")) {
            holder.mtv_status.setText(upcomingAppointmentList.get(position).getAppointmentStatusText());
            holder.mtv_status.setVisibility(View.VISIBLE);
            holder.mtv_status.setBackgroundResource(R.drawable.rounded_corner_confirmed);
            holder.mtv_status.setTextColor(Color.parseColor("#159D5C"));
        } else {
            // Any other status hides the badge and frees its space in the row.
            holder.mtv_status.setVisibility(View.GONE);
        }
        holder.txt_pat_name.setText(upcomingAppointmentList.get(position).getPatientName());

        // The listener is replaced on every bind and uses the position captured at bind time. If
        // the list changes without the adapter being notified, a tap can read another row or go
        // out of range.
        holder.mrel_aptview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String device_id = get_device_id();
                String Doctor_name = upcomingAppointmentList.get(position).getDoctorName();
                String Patient_id = upcomingAppointmentList.get(position).getPatientId();
                String Parent_id = upcomingAppointmentList.get(position).getParentId();
                String appo_id = upcomingAppointmentList.get(position).getAppointmentNumber();
                String Patient_name = upcomingAppointmentList.get(position).getPatientName();
                // Built from the untrimmed names; only the finished room string is trimmed when
                // passed below.
                String room = firstTwo(Doctor_name, Patient_name);
                // The positional arguments map as follows: the doctor name goes to DoctorIdentity,
                // this device's id to PatientDeviceId, and "Calling" to DoctorStatus. "1", "0" and
                // "0" become DbApptId, CallStatus and CallDisconnectBy, and the patient name
                // becomes the identity used for the token request.
                get_Access_Token("callstart", Doctor_name, device_id, Parent_id, Patient_id, "", "", "Calling", appo_id, "1", "0", "0", "Doctor", "patient", Patient_name, room.trim());

            }
        });
    }

    @Override
    public int getItemCount() {

        return upcomingAppointmentList.size();
    }


    public class UpcomingVideoViewHolder extends RecyclerView.ViewHolder {
        private TextView tvame, tv_date_one, tv_date_two, tv_date_three, apttime, tv_address, mtv_status;
        private RelativeLayout mrel_aptview;
        private TextView txt_pat_name;
        private ColorStateList defaultStatusColors;


        public UpcomingVideoViewHolder(@NonNull View itemView) {
            super(itemView);

            tvame = itemView.findViewById(R.id.tv_name);
            tv_date_one = itemView.findViewById(R.id.tv_date_one);
            tv_date_two = itemView.findViewById(R.id.tv_date_two);
            tv_date_three = itemView.findViewById(R.id.tv_date_three);
            apttime = itemView.findViewById(R.id.tv_apttime);
            tv_address = itemView.findViewById(R.id.tv_address);
            mtv_status = itemView.findViewById(R.id.tv_status);
            defaultStatusColors = mtv_status.getTextColors();
            mrel_aptview = itemView.findViewById(R.id.rel_aptview);
            txt_pat_name = itemView.findViewById(R.id.txt_pat_name);


        }
    }

    /**
     * Fetches an access token for (identity, roomname). A 2xx response with a body is stored in
     * VideoConfig.TWILIO_ACCESS_TOKEN and forwarded to send_calling_to_Patient.
     */
    private void get_Access_Token(final String queryType, final String DoctorIdentity, final String PatientDeviceId, final String parantId, final String PatientId, final String UHID, final String PatientStaus, final String DoctorStatus, final String AppointmentNo, final String DbApptId, final String CallStatus, final String CallDisconnectBy, final String CallerType, final String ReciverType, final String identity, final String roomname) {
        // The lock on the identity string is held only while the request is built and enqueued.
        // The callback runs later, outside the lock.
        synchronized (identity) {
            Callback<String> access_token = null;
            OkHttpClient client = new OkHttpClient.Builder().build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.telehealth.example/api/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(client)
                    .build();
            Api service = retrofit.create(Api.class);
            Call<String> call = service.getDoctorAccessToken(identity, roomname);
            access_token = new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // A non-2xx response or a missing body stops the chain here with a toast, so
                    // no call-start post is sent.
                    if (!response.isSuccessful() || response.body() == null) {
                        Toast.makeText(context, "Unable to start the call", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    VideoConfig.TWILIO_ACCESS_TOKEN = response.body();
                    // Arguments are positional. The doctor name fills both DoctorIdentity and
                    // DoctorStatus, the "Calling" value arrives as UserType, and identity (the
                    // patient name) arrives as PatientName.
                    send_calling_to_Patient(queryType, VideoConfig.TWILIO_ACCESS_TOKEN, DoctorIdentity, DoctorIdentity, PatientDeviceId, parantId, PatientId, UHID, PatientStaus, DoctorStatus, AppointmentNo, DbApptId, CallStatus, CallDisconnectBy, CallerType, ReciverType, identity, roomname);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                    System.out.println(t.getMessage());
                    Toast.makeText(context, "Unable to start the call", Toast.LENGTH_SHORT).show();
                }
            };
            call.enqueue(access_token);


        }
    }

    private void send_calling_to_Patient(final String queryType, final String Token, final String DoctorIdentity, final String DoctorStatus, final String PatientDeviceId, final String ParentId, final String PatientId, final String UHID, final String PatientStaus, final String UserType, final String AppointmentNo, final String DbApptId, final String CallStatus, final String CallDisconnectBy, final String CallerType, final String ReciverType, final String PatientName, final String roomname) {

        // In this call PatientId comes before ParentId, the reverse of this method's parameter
        // order. PatientName is not sent at all and is used only for the activity extra.
        mApiService.PostCallingPatientApi(queryType, Token, DoctorIdentity, DoctorStatus, PatientDeviceId, PatientId, ParentId, UHID, PatientStaus, UserType, AppointmentNo, DbApptId, CallStatus, CallDisconnectBy, CallerType, ReciverType, roomname).enqueue(new Callback<CallingPatientModel>() {
            @Override
            public void onResponse(Call<CallingPatientModel> call, Response<CallingPatientModel> response) {
                // A non-2xx response ends here silently, with no toast and no activity start.
                if (response.isSuccessful()) {
                    CallingPatientModel user = response.body();
                    // VideoTabDbId is written before IsSuccess is checked, so it changes even when
                    // the server does not accept the call.
                    VideoConfig.VideoTabDbId = user.getDbId();

                    // The check is an exact, case-sensitive match with the string "true". Any
                    // other value starts nothing and shows no message.
                    if (response.body().getIsSuccess().equals("true")) {
                        Intent i = new Intent(context, CallingActivity.class);
                        i.putExtra("Pat_name", PatientName);
                        // The "Pat_id" extra carries ParentId, not PatientId.
                        i.putExtra("Pat_id", ParentId);
                        context.startActivity(i);
                    }

                }

            }

            @Override
            public void onFailure(Call<CallingPatientModel> call, Throwable t) {
                Toast.makeText(context, "Unable to start the call", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void OnLogout() {

    }

    /**
     * Returns the telephony device id. It returns "" when READ_PHONE_STATE is not granted or when
     * the platform throws SecurityException. The result is sent as PatientDeviceId.
     */
    private String get_device_id() {
        String Device_id;
        TelephonyManager mngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            Device_id = mngr.getDeviceId();
        } catch (SecurityException e) {
            return "";
        }
        return Device_id;
    }

    // Builds the video room name from parts of the doctor's and the patient's names
    public String firstTwo(String str1, String str2) {
        // A name of 8 or more characters is cut to the five characters at indices 3 to 7; a
        // shorter name is kept whole. For example, "ABCDEFGHIJ" and "XYZ" give "DEFGH" + "XYZ" +
        // "Room" = "DEFGHXYZRoom". Spaces inside the slices are kept, and a null name throws.
        if (str1.length() >= 8)
            str1 = str1.substring(3, 8);


        if (str2.length() >= 8)
            str2 = str2.substring(3, 8);


        String room123 = str1 + str2 + "Room";
        return room123;
    }
}
