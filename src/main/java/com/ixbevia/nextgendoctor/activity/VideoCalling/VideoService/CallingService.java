/*
 * Polls the server for the state of the outgoing call and relays changes as local broadcasts.
 * onCreate builds a Retrofit client with the scalars converter, so answers arrive as raw strings,
 * which are parsed here with org.json. onStartCommand goes foreground, takes the ParentId and
 * starts the loop. Each checkCallStatus schedules the next run only from its own callback, so
 * polls run one at a time, three seconds after the previous answer. onDestroy sets stopped, drops
 * the queued run and cancels the request in flight, which ends the loop.
 */
package com.ixbevia.nextgendoctor.activity.VideoCalling.VideoService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixbevia.nextgendoctor.activity.VideoCalling.util.VideoConfig;
import com.ixbevia.nextgendoctor.activity.service.Api;
import com.ixbevia.nextgendoctor.activity.service.ApiUtils;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Foreground service that watches the call the doctor started. Every few seconds it asks the
 * server for the calls of the ParentId it was started with (extra "PatientId") and sends the local
 * broadcast "DoctorCallingUpdates" with extra "callstatus": "picked" once the patient has answered,
 * "stop" once the call was declined or ended. Each of the two is sent once. It runs until it is
 * stopped with stopService.
 */
public class CallingService extends Service {

    public static final String CHANNEL_ID = "DoctorCallingChannel";
    private static final int NOTIFICATION_ID = 1101;
    /**
     * In milliseconds, counted from the end of one request to the start of the next.
     */
    private static final long POLL_INTERVAL = 3000;

    /**
     * Uses the main looper, so polling runs, and the fields below are touched, on the main thread,
     * where Retrofit's Android callbacks also arrive.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Api mApiService;
    /**
     * Kept only so that onDestroy can cancel the request in flight.
     */
    private Call<String> pendingCall;
    private String parentId;
    /**
     * The update last broadcast, or "" before any; a repeat of it is not sent again.
     */
    private String lastSent = "";
    /**
     * Lets callbacks that arrive after onDestroy, including the failure a cancel produces, return
     * without scheduling another poll.
     */
    private boolean stopped = false;

    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            checkCallStatus();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The call records are kept by the same server that BookVideoConsultant writes to.
        OkHttpClient client = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUtils.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();
        mApiService = retrofit.create(Api.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Using the same notification id on every start replaces the notification rather than
        // adding another.
        startForeground(NOTIFICATION_ID, buildNotification());
        // With a null intent, the previous ParentId stays.
        if (intent != null) {
            parentId = intent.getStringExtra("PatientId");
        }
        // Reset so that a fresh start can broadcast "picked" and "stop" again for the new call.
        lastSent = "";
        // Drops any queued run so that polling restarts at once.
        handler.removeCallbacks(pollRunnable);
        handler.post(pollRunnable);
        // The system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopped = true;
        handler.removeCallbacks(pollRunnable);
        if (pendingCall != null) {
            // Cancelling makes the callback's onFailure run, where stopped ends the loop.
            pendingCall.cancel();
            pendingCall = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private Notification buildNotification() {
        // Notification channels exist only from Android O; earlier versions ignore the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Video calls", NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.sym_call_outgoing)
                .setContentTitle("Video call")
                .setContentText("Calling the patient")
                .setOngoing(true)
                .build();
    }

    private void checkCallStatus() {
        // parentId is null if no start intent carried "PatientId".
        pendingCall = mApiService.getDoctorRecievingService(parentId);
        pendingCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Cleared before the stopped check, so a finished request is never cancelled
                // later.
                pendingCall = null;
                if (stopped) {
                    return;
                }
                // A non-2xx answer is skipped, but polling goes on.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        readCallStatus(response.body());
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
                // Scheduling here, not in run, is what keeps one request at a time.
                handler.postDelayed(pollRunnable, POLL_INTERVAL);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pendingCall = null;
                if (stopped) {
                    return;
                }
                System.out.println(t.getMessage());
                // A network failure keeps polling at the same interval.
                handler.postDelayed(pollRunnable, POLL_INTERVAL);
            }
        });
    }

    /**
     * Reads {"VideoConsultantList":[{"DbId", "CallStatus", ...}]}: the row of the current call
     * (VideoConfig.VideoTabDbId), or the last row when no DbId is known.
     */
    private void readCallStatus(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("VideoConsultantList");
            JSONObject currentCall = null;
            // The last matching row wins: with VideoTabDbId "9" and rows with DbId "7" and "9",
            // the "9" row is used; with no DbId, every row matches and the last one is used.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject row = jsonArray.getJSONObject(i);
                if (VideoConfig.VideoTabDbId == null || VideoConfig.VideoTabDbId.isEmpty()
                        || VideoConfig.VideoTabDbId.equals(row.getString("DbId"))) {
                    currentCall = row;
                }
            }
            // An empty list, or no row with a matching DbId, sends nothing.
            if (currentCall == null) {
                return;
            }

            // getString throws when a row lacks CallStatus; the catch below then skips this poll.
            String callStatus = currentCall.getString("CallStatus");
            String update = "";
            // A ringing status ("0"), or any other unlisted status, maps to "" and sends nothing.
            if (callStatus.equalsIgnoreCase(VideoConfig.pickedStatus)) {
                update = "picked";
            } else if (callStatus.equalsIgnoreCase(VideoConfig.declineStatus)
                    || callStatus.equalsIgnoreCase(VideoConfig.endStatus)
                    || callStatus.equalsIgnoreCase(VideoConfig.cancelStatus)) {
                update = "stop";
            }

            // Two polls in a row answering "callpicked" broadcast "picked" only the first time.
            if (!update.isEmpty() && !update.equals(lastSent)) {
                lastSent = update;
                Intent intent = new Intent("DoctorCallingUpdates");
                intent.putExtra("callstatus", update);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        } catch (JSONException e) {
            // A malformed answer is only logged; the caller still schedules the next poll.
            e.printStackTrace();
        }
    }
}
