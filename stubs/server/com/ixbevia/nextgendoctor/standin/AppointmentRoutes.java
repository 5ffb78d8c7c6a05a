// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// appointments, their cancelling and confirming, and booking.
package com.ixbevia.nextgendoctor.standin;

public final class AppointmentRoutes implements Routes {

    @Override
    public void register(StandInServer s) {
    }
}
