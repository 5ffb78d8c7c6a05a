// Stand-in for ConnectOptions of the Twilio Video SDK (com.twilio.video): holds the access token it is built with.
package com.twilio.video;

public class ConnectOptions {

    final String accessToken;

    private ConnectOptions(String accessToken) {
        this.accessToken = accessToken;
    }

    public static class Builder {

        private final String accessToken;

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public ConnectOptions build() {
            return new ConnectOptions(accessToken);
        }
    }
}
