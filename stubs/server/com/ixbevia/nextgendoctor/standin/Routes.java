// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// the endpoints of one area, registered on the stand-in server.
package com.ixbevia.nextgendoctor.standin;

/**
 * One area's endpoints. A class implementing this (with a public no-argument constructor) is named in
 * {@link StandInServer#ROUTES} and registers its handlers with {@link StandInServer#on}.
 */
public interface Routes {
    void register(StandInServer s);
}
