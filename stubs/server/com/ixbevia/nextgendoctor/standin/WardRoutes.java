// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// OPD, IPD and discharged patients, their visits, admissions, reports and discharge summaries.
package com.ixbevia.nextgendoctor.standin;

public final class WardRoutes implements Routes {

    @Override
    public void register(StandInServer s) {
    }
}
