// Stand-in for Room of the Twilio Video SDK (com.twilio.video), with no media: disconnect() reports the room
// disconnected on the main thread, once.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

public class Room {

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onReconnecting(Room room, TwilioException twilioException);

        void onReconnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

        void onRecordingStarted(Room room);

        void onRecordingStopped(Room room);
    }

    private final Listener listener;
    private boolean connected = true;

    Room(Listener listener) {
        this.listener = listener;
    }

    public void disconnect() {
        if (connected) {
            connected = false;
            new Handler(Looper.getMainLooper()).post(() -> listener.onDisconnected(this, null));
        }
    }
}
