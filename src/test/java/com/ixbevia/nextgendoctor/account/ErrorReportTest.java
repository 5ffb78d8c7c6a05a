/*
 * Checks that the dashboard helper's error report reaches the server from Host.setUp as a single
 * request, and that the stored row holds the seven arguments in the order they were passed.
 */
package com.ixbevia.nextgendoctor.account;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.standin.StandInServer;
import com.ixbevia.nextgendoctor.standin.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Error report (DrDashBoardHelper.ExceptionErrAppointment, POST Common/PostExecptionDetailFromHis). */
@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.setUp();
    }

    @Test
    public void aReportIsRecordedAndItsAnswerRead() {
        // The arguments are positional. The table below shows the first goes to ErrorMessage, the
        // second to ErrorPath, and so on, whatever the values look like.
        new DrDashBoardHelper().ExceptionErrAppointment("500", "01/01/2025 10:00", "NullPointerException",
                "getAppointmentList", "AppointmentActivity", "anil.mehta",
                "http://clinic-records.example/api/Patient/GetAllBookedAppointmentsForDoctor");
        // The post runs off the test thread, so the row is awaited before it is read.
        Host.idleUntil(() -> !server.data().rows("exceptionReports").isEmpty());
        // The helper's callback reads the answer as ExceptionModel on the main looper; a bad answer would throw there.
        Host.idleFor(300);

        JsonObject report = server.data().rows("exceptionReports").get(0);
        // Each pair is a field name and its expected value. The name doubles as the assertion
        // message, so a failure names the field.
        String[][] expected = {{"ErrorMessage", "500"}, {"ErrorPath", "01/01/2025 10:00"},
                {"ErrorDetails", "NullPointerException"}, {"Apptype", "getAppointmentList"},
                {"ApiResponse", "AppointmentActivity"}, {"ApiBody", "anil.mehta"},
                {"ApiFulllUrl", "http://clinic-records.example/api/Patient/GetAllBookedAppointmentsForDoctor"}};
        for (String[] kv : expected) {
            assertEquals(kv[0], kv[1], Store.str(report, kv[0]));
        }
        // Exactly one request means the report was not sent twice.
        assertEquals(1, server.requests("Common/PostExecptionDetailFromHis").size());
    }
}
