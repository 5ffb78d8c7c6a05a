/*
 * Runs one video call for the doctor: init reads the patient name, wires end_call and joins the
 * room, and roomListener turns each room event into a line of status text. Every way out goes
 * through leaveCall, which calls endCall and then finish. endCall is guarded by callEnded, so it
 * runs once even when the button, the back key, the room and CallingService's broadcast all fire.
 * Leaving the room from this side sets callEnded first, so the onDisconnected that follows does
 * not start a second leaveCall. The broadcast receiver lives only between onResume and onPause.
 */
package com.ixbevia.nextgendoctor.activity.VideoCalling.Video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.VideoCalling.VideoService.CallingService;
import com.ixbevia.nextgendoctor.activity.VideoCalling.module.ReceivingCallFromPatientModel;
import com.ixbevia.nextgendoctor.activity.VideoCalling.util.VideoConfig;
import com.ixbevia.nextgendoctor.activity.service.Api;
import com.ixbevia.nextgendoctor.activity.service.ApiUtils;
import com.ixbevia.nextgendoctor.databinding.ContentVideoBinding;
import com.twilio.video.ConnectOptions;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Video call with the patient who answered (extra Patient_name). Joins the room with
 * VideoConfig.TWILIO_ACCESS_TOKEN and shows the call's status in content_video. Leaving the screen
 * (end_call, back, the patient ending the call) ends the call: the room is left, CallingService is
 * stopped, the server marks the call ended and the screen closes.
 */
public class VideoActivity extends AppCompatActivity {

    private Api mApiService;
    private ContentVideoBinding contentVideo;
    private Room room;
    private MyBroadCastReceiver myReceiver;

    String pat_name = "";
    /**
     * Set before any disconnect this activity makes; onDisconnected reads it to tell this side's
     * own hang-up from the other side's.
     */
    boolean callEnded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        init();
    }

    private void init() {
        pat_name = getIntent().getStringExtra("Patient_name");
        // A missing extra would otherwise print as "null" in every status line.
        if (pat_name == null) {
            pat_name = "";
        }

        mApiService = ApiUtils.getAPIService();
        // showStatus reaches the status views inside video_container through this binding.
        contentVideo = ContentVideoBinding.inflate(getLayoutInflater(), (ViewGroup) findViewById(R.id.video_container));

        findViewById(R.id.end_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaveCall();
            }
        });

        connectToRoom();
    }

    private void connectToRoom() {
        String token = VideoConfig.TWILIO_ACCESS_TOKEN;
        // With no token, room stays null, so endCall later skips the disconnect but still stops
        // the service and posts the end status.
        if (token == null || token.isEmpty()) {
            showStatus("Unable to connect with " + pat_name, false);
            return;
        }
        showStatus("Connecting with " + pat_name + "...", true);
        ConnectOptions connectOptions = new ConnectOptions.Builder(token).build();
        // connect returns the Room at once; its events arrive later through roomListener.
        room = Video.connect(this, connectOptions, roomListener);
    }

    private void showStatus(String text, boolean busy) {
        contentVideo.status.setVisibility(View.VISIBLE);
        contentVideo.videoStatusTextview.setText(text);
        // The spinner shows only while connecting or reconnecting.
        contentVideo.reconnectingProgressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
    }

    private final Room.Listener roomListener = new Room.Listener() {
        @Override
        public void onConnected(Room room) {
            showStatus("In call with " + pat_name, false);
        }

        @Override
        public void onConnectFailure(Room room, TwilioException twilioException) {
            showStatus("Unable to connect with " + pat_name, false);
        }

        @Override
        public void onReconnecting(Room room, TwilioException twilioException) {
            showStatus("Reconnecting with " + pat_name + "...", true);
        }

        @Override
        public void onReconnected(Room room) {
            showStatus("In call with " + pat_name, false);
        }

        @Override
        public void onDisconnected(Room room, TwilioException twilioException) {
            // Cleared first so that endCall and onDestroy do not disconnect a room that is already
            // gone.
            VideoActivity.this.room = null;
            // Skipped when this side ended the call, because leaveCall has already run or
            // onDestroy is leaving the room.
            if (!callEnded) {
                showStatus("Call with " + pat_name + " ended", false);
                leaveCall();
            }
        }

        @Override
        public void onParticipantConnected(Room room, RemoteParticipant remoteParticipant) {
            showStatus("In call with " + pat_name, false);
        }

        @Override
        public void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant) {
            // Any remote participant leaving ends the whole call from this side.
            showStatus(pat_name + " left the call", false);
            leaveCall();
        }

        @Override
        public void onRecordingStarted(Room room) {
        }

        @Override
        public void onRecordingStopped(Room room) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        myReceiver = new MyBroadCastReceiver();
        // A new receiver is made on each resume; "stop" broadcasts sent while the screen is paused
        // are not received here.
        LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver, new IntentFilter("DoctorCallingUpdates"));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (myReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver);
        }
        // Nulled so that a later onPause does not unregister the same receiver again.
        myReceiver = null;
    }

    @Override
    public void onBackPressed() {
        // super is not called; leaveCall ends the call and then finishes the screen.
        leaveCall();
    }

    @Override
    protected void onDestroy() {
        // A screen closed by other means still ends the call.
        if (isFinishing()) {
            // Covers finishing by any route; endCall does nothing if leaveCall already ran.
            endCall();
        } else if (room != null) {
            // When the screen is destroyed without finishing, only the room is left: the service
            // and the server status are untouched, and callEnded keeps onDisconnected from calling
            // leaveCall.
            callEnded = true;
            Room leaving = room;
            room = null;
            leaving.disconnect();
        }
        super.onDestroy();
    }

    private void leaveCall() {
        endCall();
        finish();
    }

    /**
     * Leaves the room, stops CallingService and tells the server the call has ended. Runs once.
     */
    private void endCall() {
        // Second and later calls return here, so the end status is posted once per screen.
        if (callEnded) {
            return;
        }
        callEnded = true;
        if (room != null) {
            Room leaving = room;
            room = null;
            leaving.disconnect();
        }
        stopService(new Intent(this, CallingService.class));
        // This flag is cleared together with stopping the service.
        VideoConfig.VideoTabServiceStart = false;

        // The end status is posted for VideoTabDbId whether or not the call ever connected; the
        // answer is not read, and a failure is only printed.
        mApiService.PostFromPatientCallStatusApi(VideoConfig.endStatus, VideoConfig.VideoTabDbId).enqueue(new Callback<ReceivingCallFromPatientModel>() {
            @Override
            public void onResponse(Call<ReceivingCallFromPatientModel> call, Response<ReceivingCallFromPatientModel> response) {
            }

            @Override
            public void onFailure(Call<ReceivingCallFromPatientModel> call, Throwable t) {
                System.out.println(t.getMessage());
            }
        });
    }

    /**
     * "stop" from CallingService: the patient has ended the call.
     */
    public class MyBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String callstatus = intent.getStringExtra("callstatus");
            // The comparison ignores case; "picked" and any other value are ignored.
            if ("stop".equalsIgnoreCase(callstatus)) {
                showStatus(pat_name + " ended the call", false);
                leaveCall();
            }
        }
    }
}
