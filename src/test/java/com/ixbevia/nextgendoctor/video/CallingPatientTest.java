/*
 * Robolectric tests of calling a patient from a video appointment. setUp gets a fresh app and
 * server from VideoScreens and listens for MediaPlayer creation to capture the ring tone. Each
 * test takes the calling intent from VideoScreens and builds CallingActivity from it. It then
 * moves the clock with clockOn or sets the patient's answer with patientSends. Assertions read the
 * server's call row and request counts, the player's state and the services started or stopped.
 * Together they check that the twenty-second cancel fires only for a call still ringing.
 */
package com.ixbevia.nextgendoctor.video;

import static com.ixbevia.nextgendoctor.Ui.text;
import static com.ixbevia.nextgendoctor.video.VideoScreens.call;
import static com.ixbevia.nextgendoctor.video.VideoScreens.clockOn;
import static com.ixbevia.nextgendoctor.video.VideoScreens.patientSends;
import static com.ixbevia.nextgendoctor.video.VideoScreens.ringAarav;
import static com.ixbevia.nextgendoctor.video.VideoScreens.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;

import com.google.gson.JsonObject;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.activity.VideoCalling.CallingActivity;
import com.ixbevia.nextgendoctor.activity.VideoCalling.Video.VideoActivity;
import com.ixbevia.nextgendoctor.activity.VideoCalling.VideoService.CallingService;
import com.ixbevia.nextgendoctor.activity.VideoCalling.util.VideoConfig;
import com.ixbevia.nextgendoctor.activity.videoConsaltent.VideoAppointmentPatientList.VideoConsaltentPatientActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * Calling a patient from an upcoming video appointment: the call recorded on the server, the calling screen with its
 * ringing and CallingService, and how the call ends there: cancelled, unanswered, taken or declined by the patient.
 */
@RunWith(RobolectricTestRunner.class)
public class CallingPatientTest {

    private StandInServer server;
    /**
     * Player captured by the create listener; the tests read whether the ring tone was started or
     * stopped on it.
     */
    private MediaPlayer ringing;
    /**
     * Set only by ring(), so tearDown destroys a service only in tests that ran one.
     */
    private ServiceController<CallingService> service;

    @Before
    public void setUp() {
        server = VideoScreens.freshApp();
        // The listener keeps the last player created, which during these tests is the calling
        // screen's ring tone.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> ringing = player);
    }

    @After
    public void tearDown() {
        // The listener is static shadow state, so it is cleared to avoid capturing players in
        // later tests.
        ShadowMediaPlayer.setCreateListener(null);
        if (service != null) {
            service.destroy();
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The calling screen for the intent, and the service it starts run as Android would run it. */
    private CallingActivity ring(Intent calling) {
        // Robolectric only records a started service, so ring() builds and runs CallingService
        // from the recorded intent with startCommand(flags 0, startId 1).
        CallingActivity screen = Robolectric.buildActivity(CallingActivity.class, calling).setup().get();
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(CallingService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(CallingService.class, started).create().startCommand(0, 1);
        return screen;
    }

    @Test
    public void tappingAnUpcomingAppointmentCallsThePatient() {
        // Taps the upcoming appointment and returns the intent that opens the calling screen.
        Intent calling = ringAarav(server);

        assertEquals(CallingActivity.class.getName(), calling.getComponent().getClassName());
        assertEquals("Aarav Kulkarni", calling.getStringExtra("Pat_name"));
        assertEquals("1", calling.getStringExtra("Pat_id"));
        // The call row is keyed by the id the app stored in VideoTabDbId ("2"); a new call starts
        // with CallStatus "0".
        JsonObject call = call(server, VideoConfig.VideoTabDbId);
        assertEquals("2", VideoConfig.VideoTabDbId);
        assertEquals("VA1001", str(call, "AppointmentNo"));
        assertEquals("0", str(call, "CallStatus"));
        assertEquals("2", str(call, "PatientId"));
        assertEquals("1", str(call, "ParentId"));
        assertEquals("Dr. Anil Mehta", str(call, "DoctorName"));
        assertEquals("Anilav KuRoom", str(call, "Room"));
        assertTrue(VideoConfig.TWILIO_ACCESS_TOKEN.startsWith("standin."));
        // The token sent with the call must equal the one the app kept in VideoConfig.
        assertEquals(VideoConfig.TWILIO_ACCESS_TOKEN, str(call, "Token"));

        CallingActivity screen = Robolectric.buildActivity(CallingActivity.class, calling).setup().get();
        assertEquals("Aarav Kulkarni", text(screen, R.id.name_calling));
        // The screen plays R.raw.ringing and the player is already started after setup.
        assertEquals(R.raw.ringing, shadowOf(ringing).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ringing).getState());
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(CallingService.class.getName(), started.getComponent().getClassName());
        // The service receives PatientId "1" and VideoTabServiceStart is set once it is started.
        assertEquals("1", started.getStringExtra("PatientId"));
        assertTrue(VideoConfig.VideoTabServiceStart);
    }

    @Test
    public void noCallWhenTheAppointmentIsGoneMeanwhile() {
        StoredLogin.doctor(server, "101");
        VideoConsaltentPatientActivity list = VideoScreens.openVideoAppointments();
        // The appointment is removed after the list has loaded, so the tap looks up an appointment
        // that no longer exists.
        server.data().table("videoAppointments").remove(0);

        VideoScreens.row(list, 0).findViewById(R.id.rel_aptview).performClick();
        // The app then leaves VideoTabDbId at "0", opens no screen and records no new call,
        // leaving one call row.
        Host.idleUntil(() -> "0".equals(VideoConfig.VideoTabDbId));
        Host.idleFor(300);
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(1, server.data().rows("videoCalls").size());
    }

    @Test
    public void cancelEndsTheCallAndTheTimeoutThenSendsNothing() {
        CallingActivity screen = Robolectric.buildActivity(CallingActivity.class, ringAarav(server)).setup().get();

        screen.findViewById(R.id.cancel_call).performClick();
        // Cancel sets the call to cancelStatus, stops the ring tone and CallingService, and clears
        // VideoTabServiceStart.
        Host.idleUntil(screen::isFinishing);
        assertEquals(VideoConfig.cancelStatus, str(call(server, "2"), "CallStatus"));
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(ringing).getState());
        assertEquals(CallingService.class.getName(),
                shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertFalse(VideoConfig.VideoTabServiceStart);

        // Moving past twenty seconds must not send a second update; one UpdateVideoConsultant
        // request means only the cancel was sent.
        clockOn(Duration.ofSeconds(21));
        Host.idleFor(500);
        assertEquals(1, server.requests("Patient/UpdateVideoConsultant").size());
    }

    @Test
    public void anUnansweredCallIsCancelledAfterTwentySeconds() {
        CallingActivity screen = Robolectric.buildActivity(CallingActivity.class, ringAarav(server)).setup().get();

        // At 19 seconds the screen is still open and the status still "0"; one more second, twenty
        // in all, cancels the call.
        clockOn(Duration.ofSeconds(19));
        Host.idleFor(300);
        assertFalse(screen.isFinishing());
        assertEquals("0", str(call(server, "2"), "CallStatus"));

        clockOn(Duration.ofSeconds(1));
        Host.idleUntil(screen::isFinishing);
        assertEquals(VideoConfig.cancelStatus, str(call(server, "2"), "CallStatus"));
        assertEquals(CallingService.class.getName(),
                shadowOf(app()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void thePatientTakesTheCallAndTheVideoScreenOpens() throws Exception {
        // ring() runs the service too, since the patient's answer is read while it runs.
        CallingActivity screen = ring(ringAarav(server));

        // The family's earlier call (ended, in the same answer) is not this one and must not close the screen.
        patientSends(VideoConfig.pickedStatus, "2");
        // pollsUntil is used because the answer reaches the screen only through polling.
        VideoScreens.pollsUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent video = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("Aarav Kulkarni", video.getStringExtra("Patient_name"));
        // Opening VideoActivity finishes the calling screen and stops the ring tone.
        assertTrue(screen.isFinishing());
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(ringing).getState());

        // The 20-second cancel must not hang up the call the patient has taken.
        clockOn(Duration.ofSeconds(21));
        Host.idleFor(500);
        // After the timeout the status stays pickedStatus and only one update was sent.
        assertEquals(VideoConfig.pickedStatus, str(call(server, "2"), "CallStatus"));
        assertEquals(1, server.requests("Patient/UpdateVideoConsultant").size());
    }

    @Test
    public void thePatientDeclinesAndTheCallingScreenCloses() throws Exception {
        Activity screen = ring(ringAarav(server));

        patientSends(VideoConfig.declineStatus, "2");
        // A decline finishes the screen without starting VideoActivity and stops both the ring
        // tone and the service.
        VideoScreens.pollsUntil(screen::isFinishing);

        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(ringing).getState());
        assertEquals(CallingService.class.getName(),
                shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertFalse(VideoConfig.VideoTabServiceStart);
        // The timeout must not overwrite the decline: after 21 seconds the status is still
        // declineStatus.
        clockOn(Duration.ofSeconds(21));
        Host.idleFor(500);
        assertEquals(VideoConfig.declineStatus, str(call(server, "2"), "CallStatus"));
    }
}
