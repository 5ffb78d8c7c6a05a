package com.ixbevia.nextgendoctor.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.DoctorDashBoardActivity;
import com.ixbevia.nextgendoctor.activity.VideoCalling.util.VideoConfig;
import com.ixbevia.nextgendoctor.activity.videoConsaltent.VideoAppointmentPatientList.PastVideoAppointmentRepo;
import com.ixbevia.nextgendoctor.activity.videoConsaltent.VideoAppointmentPatientList.UpcomingVideoAppointmentRepo;
import com.ixbevia.nextgendoctor.activity.videoConsaltent.VideoAppointmentPatientList.VideoConsaltentPatientActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;
import com.ixbevia.nextgendoctor.standin.Store;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the video tests share: a freshly started app with a stored login, and the screens on the way to a call. */
final class VideoScreens {

    private VideoScreens() {
    }

    /** Fresh server data, and the app's static call state and list caches as a newly started app has them. */
    static StandInServer freshApp() {
        StandInServer server = Host.setUp();
        VideoConfig.TWILIO_ACCESS_TOKEN = null;
        VideoConfig.VideoTabDbId = null;
        VideoConfig.VideoTabServiceStart = false;
        ReflectionHelpers.setStaticField(UpcomingVideoAppointmentRepo.class, "instance", null);
        ReflectionHelpers.setStaticField(PastVideoAppointmentRepo.class, "instance", null);
        // Receivers of the screens of earlier tests, which no one paused, must not take this test's broadcasts.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        // The phone plays the ringtone; here the media player only needs to know it has a length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        return server;
    }

    /** The dashboard's video card, then the video appointments screen it starts; returns once a list is shown. */
    static VideoConsaltentPatientActivity openVideoAppointments() {
        Activity dashboard = Robolectric.buildActivity(DoctorDashBoardActivity.class).setup().get();
        View card = withText(dashboard.getWindow().getDecorView(), "Video consultation");
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        VideoConsaltentPatientActivity list =
                Robolectric.buildActivity(VideoConsaltentPatientActivity.class, next).setup().get();
        Host.idleUntil(() -> list.findViewById(R.id.rel_show).getVisibility() == View.VISIBLE
                || ((RecyclerView) list.findViewById(R.id.rec_appointment)).getAdapter() != null);
        return list;
    }

    /** The list's row at a position, laid out. */
    static View row(Activity list, int position) {
        return Ui.row(list.findViewById(R.id.rec_appointment), position);
    }

    /**
     * The doctor taps the first upcoming appointment of Dr. Anil Mehta (Aarav Kulkarni, of the family of Rahul, id 1);
     * returns the intent of the calling screen the app starts.
     */
    static Intent ringAarav(StandInServer server) {
        StoredLogin.doctor(server, "101");
        Activity list = openVideoAppointments();
        row(list, 0).findViewById(R.id.rel_aptview).performClick();
        Host.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        return shadowOf(list).getNextStartedActivity();
    }

    /** The call the server holds under the DbId. */
    static JsonObject call(StandInServer server, String dbId) {
        return server.data().first("videoCalls", "DbId", dbId);
    }

    /** What the patient's app does to a call: it posts the call's new status as the doctor's app does. */
    static void patientSends(String status, String dbId) throws IOException {
        Request request = new Request.Builder()
                .url("http://clinic-records.example/api/Patient/UpdateVideoConsultant")
                .post(new FormBody.Builder().add("QueryType", status).add("Id1", dbId).build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (response.code() != 200) {
                throw new AssertionError("patient's update refused: " + response.code());
            }
        }
    }

    /**
     * Lets CallingService look at the call every 3 s (the clock moved on, at most 12 s) until the condition holds.
     */
    static void pollsUntil(BooleanSupplier condition) {
        for (int i = 0; i < 4 && !Host.idleUntil(condition, 2000); i++) {
            clockOn(Duration.ofSeconds(3));
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met within 12 s of polls");
        }
    }

    /** Moves the main looper's clock on (delayed work: the service's polls, the calling screen's timeout). */
    static void clockOn(Duration d) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(d);
    }

    static String str(JsonObject row, String field) {
        return Store.str(row, field);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
