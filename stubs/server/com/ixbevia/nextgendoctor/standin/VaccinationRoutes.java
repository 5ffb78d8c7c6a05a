// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// vaccination cards, their schedules and follow-ups.
package com.ixbevia.nextgendoctor.standin;

public final class VaccinationRoutes implements Routes {

    @Override
    public void register(StandInServer s) {
    }
}
