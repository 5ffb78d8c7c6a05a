/*
 * Shows a calling screen with the patient's name and plays a ringtone until the call ends. The
 * call ends in one of four ways: the cancel button, a 20-second timeout, or a local
 * "DoctorCallingUpdates" broadcast whose callstatus is "stop" or "picked". onResume registers that
 * broadcast receiver and starts CallingService as a foreground service, and onPause unregisters
 * the receiver. The static VideoConfig.VideoTabServiceStart flag is shared state: it is set when
 * the service starts and cleared when the call is stopped, picked, or successfully cancelled.
 * Cancelling sends the cancel status to the server and tears the screen down only when the server
 * returns HTTP 200.
 */
package com.ixbevia.nextgendoctor.activity.VideoCalling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.VideoCalling.Video.VideoActivity;
import com.ixbevia.nextgendoctor.activity.VideoCalling.VideoService.CallingService;
import com.ixbevia.nextgendoctor.activity.VideoCalling.module.ReceivingCallFromPatientModel;
import com.ixbevia.nextgendoctor.activity.VideoCalling.util.VideoConfig;
import com.ixbevia.nextgendoctor.activity.service.Api;
import com.ixbevia.nextgendoctor.activity.service.ApiUtils;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallingActivity extends AppCompatActivity {

    /**
     * Set in init and used only by CancelCall.
     */
    private Api mApiService;

    private MediaPlayer mediaPlayer;
    private ImageView cancelCallBtn;

    TextView mname_calling;
    private MyBroadCastReceiver myReceiver;

    String callstatus="";
    String pat_name="";
    String pat_id="";
    /**
     * Holds the pending timeout. Every path that ends the call clears it with
     * removeCallbacksAndMessages(null), so the delayed cancel cannot fire afterwards.
     */
    private final Handler timeoutHandler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling);
        init();
    }

    private void init() {
        // pat_id is forwarded to CallingService, and pat_name is forwarded to VideoActivity when
        // the call is picked.
        pat_name=getIntent().getStringExtra("Pat_name");
        pat_id=getIntent().getStringExtra("Pat_id");

        mname_calling=findViewById(R.id.name_calling);

        mApiService = ApiUtils.getAPIService();
        // Playback starts at the end of init. The stop and picked branches and the cancel button
        // stop it, and onDestroy releases the player.
        mediaPlayer=MediaPlayer.create(this, R.raw.ringing);
        cancelCallBtn=findViewById(R.id.cancel_call);

        mname_calling.setText(pat_name);
        cancelCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Ringing stops right away even if the server call then fails. In that case the
               // timeout is still pending and will send the cancel again.
               mediaPlayer.stop();
                CancelCall(VideoConfig.cancelStatus,VideoConfig.VideoTabDbId);
            }
        });

        mediaPlayer.start();

        // Sends the same cancel status as the button 20,000 ms (20 s) after init, unless the call
        // was cancelled, declined or answered before.
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This path does not stop the player itself; playback ends when onDestroy releases
                // it after a successful cancel finishes the activity.
                CancelCall(VideoConfig.cancelStatus,VideoConfig.VideoTabDbId);
            }
        },20000);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Removes a pending timeout so it cannot call CancelCall after the activity is gone.
        timeoutHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered only when the device is online. Offline, no broadcast is
        // received during this resume, so only the cancel button or the timeout can end the call.
        if(Utils.isConnectedToInternet(this)) {
            myReceiver = new MyBroadCastReceiver();
            IntentFilter dataFilter = new IntentFilter("DoctorCallingUpdates");
            LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver, dataFilter);
        }
        else {
            final Toast toast = Toast.makeText(this, "no_internet_connection", Toast.LENGTH_SHORT);
            toast.show();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The toast is dismissed after 500 ms, earlier than LENGTH_SHORT would close
                    // it.
                    toast.cancel();
                }
            }, 500);
        }

        // The static flag stops each resume from starting the service again. It is reset only by a
        // 200 cancel response, a "stop" broadcast, or a "picked" broadcast.
        if(!VideoConfig.VideoTabServiceStart) {
            //if the service is not started
            Intent intent = new Intent(this, CallingService.class);
            intent.putExtra("PatientId",pat_id);
            ContextCompat.startForegroundService(this, intent);
            VideoConfig.VideoTabServiceStart = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers resumes where the receiver was never registered. Setting the field
        // to null afterwards keeps a later pause from unregistering it twice.
        if (myReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver);
        }
        myReceiver = null;
    }

    private void CancelCall(String CallStatus,String CDetailId) {
        mApiService.PostFromPatientCallStatusApi(CallStatus,CDetailId).enqueue(new Callback<ReceivingCallFromPatientModel>() {

            @Override
            public void onResponse(Call<ReceivingCallFromPatientModel> call, Response<ReceivingCallFromPatientModel> response) {
                // Only an exact 200 ends the call. Any other code, or onFailure, leaves the screen
                // open with the timeout still pending.
                if (response.code() == 200) {
                    timeoutHandler.removeCallbacksAndMessages(null);
                    Intent intent = new Intent(CallingActivity.this, CallingService.class);
                    stopService(intent);
                    finish();
                    // The flag is cleared after finish(), which only schedules the teardown and
                    // does not stop this method from running.
                    VideoConfig.VideoTabServiceStart = false;
                }
            }

            @Override
            public void onFailure(Call<ReceivingCallFromPatientModel> call, Throwable t) {
            }
        });
    }

    public class MyBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            callstatus = extras.getString("callstatus");

            try {
                if(VideoConfig.VideoTabServiceStart) {
                    // The comparison ignores case, so "STOP" or "Picked" also match; any other
                    // value does nothing. Broadcasts that arrive while the flag is false are
                    // ignored.
                    if (callstatus.equalsIgnoreCase("stop")) {

                        mediaPlayer.stop();
                        timeoutHandler.removeCallbacksAndMessages(null);
                        Intent servIntent = new Intent(CallingActivity.this, CallingService.class);
                        stopService(servIntent);
                        finish();
                        VideoConfig.VideoTabServiceStart = false;
                    }
                    else if (callstatus.equalsIgnoreCase("picked")) {
                        // Unlike the "stop" branch, this one leaves CallingService running and
                        // hands the call over to VideoActivity with the patient's name.
                        mediaPlayer.stop();
                        timeoutHandler.removeCallbacksAndMessages(null);
                        VideoConfig.VideoTabServiceStart = false;
                        Intent videointent = new Intent(CallingActivity.this, VideoActivity.class);
                        videointent.putExtra("Patient_name",pat_name);
                        startActivity(videointent);
                        finish();
                    }
                }
            } catch (Exception e) {
            }
        }

    }


}
