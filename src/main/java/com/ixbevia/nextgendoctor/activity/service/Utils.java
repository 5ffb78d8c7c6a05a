/*
 * Reports whether the device has a connected active network, read from the system connectivity
 * service; a missing service and a missing active network both count as offline.
 */
package com.ixbevia.nextgendoctor.activity.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {

    private Utils() {
    }

    /**
     * True when the active network is connected. Needs ACCESS_NETWORK_STATE.
     */
    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A network that exists but is still connecting or has dropped reads as false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
