// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// video consultations and their calls.
package com.ixbevia.nextgendoctor.standin;

public final class VideoRoutes implements Routes {

    @Override
    public void register(StandInServer s) {
    }
}
