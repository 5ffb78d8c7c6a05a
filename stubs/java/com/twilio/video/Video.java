// Stand-in for Video of the Twilio Video SDK (com.twilio.video), which can't be had here: a plain stand-in with no
// media. connect() hands back a Room that reports itself connected on the main thread, as the SDK's callbacks arrive.
package com.twilio.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Video {

    public static Room connect(Context context, ConnectOptions connectOptions, Room.Listener listener) {
        Room room = new Room(listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onConnected(room));
        return room;
    }
}
