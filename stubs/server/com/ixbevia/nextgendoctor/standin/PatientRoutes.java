// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// patients, visits, registration, general info and reports.
package com.ixbevia.nextgendoctor.standin;

public final class PatientRoutes implements Routes {

    @Override
    public void register(StandInServer s) {
    }
}
