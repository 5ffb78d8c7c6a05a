/*
 * Rings Aarav through VideoScreens.ringAarav, runs the CallingService the calling screen started,
 * and has the patient accept by posting the picked status to the server. Once the service's polls
 * see it, the calling screen starts the video screen, which the test builds from that intent. The
 * call then ends from the doctor's side by the end-call button, or from the patient's side by
 * posting the end status; each ending finishes the screen, stops the service and leaves the end
 * status on the server's call record with DbId "2".
 */
package com.ixbevia.nextgendoctor.video;

import static com.ixbevia.nextgendoctor.Ui.text;
import static com.ixbevia.nextgendoctor.video.VideoScreens.call;
import static com.ixbevia.nextgendoctor.video.VideoScreens.patientSends;
import static com.ixbevia.nextgendoctor.video.VideoScreens.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.VideoCalling.CallingActivity;
import com.ixbevia.nextgendoctor.activity.VideoCalling.Video.VideoActivity;
import com.ixbevia.nextgendoctor.activity.VideoCalling.VideoService.CallingService;
import com.ixbevia.nextgendoctor.activity.VideoCalling.util.VideoConfig;
import com.ixbevia.nextgendoctor.standin.StandInServer;
import com.twilio.video.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The video screen after the patient has taken the call: joining the room, and the call's end from either side. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    private StandInServer server;
    /**
     * Kept in a field so tearDown can destroy the service even when a test fails after answered()
     * started it.
     */
    private ServiceController<CallingService> service;

    @Before
    public void setUp() {
        // freshApp also resets VideoConfig's static call fields, which the end-call test checks.
        server = VideoScreens.freshApp();
    }

    @After
    public void tearDown() {
        // Null when a test failed before answered() built the service.
        if (service != null) {
            service.destroy();
        }
    }

    /** Rings Aarav, the patient takes the call, and the calling screen opens the video screen. */
    private VideoActivity answered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ringAarav logs in doctor 101, taps the first upcoming appointment and returns the intent
        // of the calling screen it starts.
        CallingActivity calling = Robolectric.buildActivity(CallingActivity.class, VideoScreens.ringAarav(server)).setup().get();
        // Robolectric does not run a started service by itself: the intent recorded in the
        // application's shadow is built into the service and taken through onCreate and
        // onStartCommand with flags 0 and start id 1.
        service = Robolectric.buildService(CallingService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        // The call record with DbId "2" is the one the assertions later read through call(server,
        // "2").
        patientSends(VideoConfig.pickedStatus, "2");
        // pollsUntil moves the clock on 3 s at a time so the service's polls see the picked
        // status; peek leaves the intent in place for the get below.
        VideoScreens.pollsUntil(() -> shadowOf(calling).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(VideoActivity.class, shadowOf(calling).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theVideoScreenJoinsTheRoomAndEndCallEndsTheCall() throws Exception {
        VideoActivity video = answered();
        View screen = video.getWindow().getDecorView();
        assertTrue(screen.findViewById(R.id.primary_video_view) instanceof VideoView);
        assertTrue(screen.findViewById(R.id.thumbnail_video_view) instanceof VideoView);
        // The status line shows the patient's name once the room has been joined.
        Host.idleUntil(() -> text(screen, R.id.video_status_textview).equals("In call with Aarav Kulkarni"));

        video.findViewById(R.id.end_call).performClick();
        // The end-call tap finishes the screen, stops CallingService and clears
        // VideoTabServiceStart, all without idling.
        assertTrue(video.isFinishing());
        assertEquals(CallingService.class.getName(),
                shadowOf(video).getNextStoppedService().getComponent().getClassName());
        assertFalse(VideoConfig.VideoTabServiceStart);
        // The end status reaches the server's record asynchronously, hence the wait.
        Host.idleUntil(() -> VideoConfig.endStatus.equals(str(call(server, "2"), "CallStatus")));
        // Waits longer so that any further update post is counted too.
        Host.idleFor(300);
        // Exactly two UpdateVideoConsultant posts reach the server over the whole test; a repeated
        // end post would raise the count.
        assertEquals(2, server.requests("Patient/UpdateVideoConsultant").size());
    }

    @Test
    public void whenThePatientHangsUpTheVideoScreenCloses() throws Exception {
        VideoActivity video = answered();
        Host.idleUntil(() -> text(video, R.id.video_status_textview)
                .equals("In call with Aarav Kulkarni"));

        // The patient hangs up by posting the end status, as the patient's app would.
        patientSends(VideoConfig.endStatus, "2");
        // The screen only learns of the end through the service's polls, so the clock has to move
        // on.
        VideoScreens.pollsUntil(video::isFinishing);
        assertEquals(CallingService.class.getName(),
                shadowOf(video).getNextStoppedService().getComponent().getClassName());
        assertEquals(VideoConfig.endStatus, str(call(server, "2"), "CallStatus"));
    }
}
