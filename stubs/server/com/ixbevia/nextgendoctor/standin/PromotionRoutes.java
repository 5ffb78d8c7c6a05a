// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// promotions and the files uploaded for them.
package com.ixbevia.nextgendoctor.standin;

public final class PromotionRoutes implements Routes {

    @Override
    public void register(StandInServer s) {
    }
}
