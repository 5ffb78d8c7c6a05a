/*
 * Starts the about-doctor screen with the extras doc_id and gender, as Android would. It checks
 * the profile, fee, address and weekly timings the screen shows from the server, plus the See More
 * link that expands a long about text. Both tests run with a hospital login stored in setUp.
 */
package com.ixbevia.nextgendoctor.appointments;

import static com.ixbevia.nextgendoctor.Ui.row;
import static com.ixbevia.nextgendoctor.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.PatientAppointment.AboutDoctorAndBookAptActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;
import com.ixbevia.nextgendoctor.standin.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About a doctor: started as Android would, with the extras doc_id and gender. */
@RunWith(RobolectricTestRunner.class)
public class AboutDoctorTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.setUp();
        StoredLogin.hospital(server, "1");
    }

    @Test
    public void showsTheDoctorWithTimingsAndSeeMore() {
        AboutDoctorAndBookAptActivity screen = Robolectric.buildActivity(AboutDoctorAndBookAptActivity.class,
                new Intent().putExtra("doc_id", "101").putExtra("gender", "Male")).setup().get();
        TextView about = screen.findViewById(R.id.tv_aboutdoct);
        // Once the profile is applied, the long text is cut and ends with "See More", which marks
        // the load as done.
        Host.idleUntil(() -> about.getText().toString().endsWith("See More"));
        assertEquals("Dr. Anil Mehta", text(screen, R.id.tv_doc_name));
        assertEquals("Pediatrics", text(screen, R.id.tv_dept));
        assertEquals("12", text(screen, R.id.tv_exp));
        // The fee is shown after the rupee sign and a space.
        assertEquals("\u20B9 500", text(screen, R.id.tv_doct_fees));
        assertEquals("MBBS, MD (Pediatrics)", text(screen, R.id.tv_docqualification));
        assertEquals("Greenfield Clinic", text(screen, R.id.tv_hospitalname));
        // Ui.last takes the latest request to that path, which must have gone over TLS.
        assertTrue(Ui.overTls(Ui.last(server, "Doctor/GetDoctorDetails")));
        assertEquals("12 Park Street, Pune 411001", text(screen, R.id.tv_hospitaladdress));
        RecyclerView timings = screen.findViewById(R.id.rec_timing_list);
        // Doctor 101 has seven timing rows. A day with two sessions lists them comma-separated
        // after the day name.
        assertEquals(7, timings.getAdapter().getItemCount());
        assertEquals("Mon : 10:00 AM - 12:00 PM, 05:00 PM - 07:00 PM", text(row(timings, 0), R.id.tvday));

        // The full text comes from the server's stored profile, so the expectation follows the
        // data rather than a copy.
        String full = Store.str(server.data().first("doctorProfiles", "DoctorId", "101"), "AboutDoctor");
        // The first clickable span is the See More link. Clicking it shows the whole text followed
        // by " See Less".
        ClickableSpan seeMore = ((Spanned) about.getText()).getSpans(0, about.length(), ClickableSpan.class)[0];
        seeMore.onClick(about);
        assertEquals(full + " See Less", about.getText().toString());
    }

    @Test
    public void aShortAboutTextIsShownWhole() {
        AboutDoctorAndBookAptActivity screen = Robolectric.buildActivity(AboutDoctorAndBookAptActivity.class,
                new Intent().putExtra("doc_id", "103").putExtra("gender", "Male")).setup().get();
        // A name match only shows that the profile arrived. The extra idle lets any later text
        // step run before the about text is compared whole; this doctor's text is short, so no See
        // More is added.
        Host.idleUntil(() -> text(screen, R.id.tv_doc_name).equals("Dr. Vikram Shah"));
        Host.idleFor(200);
        assertEquals(Store.str(server.data().first("doctorProfiles", "DoctorId", "103"), "AboutDoctor"),
                text(screen, R.id.tv_aboutdoct));
        assertEquals(5, ((RecyclerView) screen.findViewById(R.id.rec_timing_list)).getAdapter().getItemCount());
    }
}
