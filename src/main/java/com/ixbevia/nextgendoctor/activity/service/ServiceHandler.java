package com.ixbevia.nextgendoctor.activity.service;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking HTTP call that returns the answer's body: call it off the main thread.
 */
public class ServiceHandler {
    public static final int GET = 1;
    public static final int POST = 2;

    private static final OkHttpClient client = new OkHttpClient();

    public ServiceHandler() {
    }

    /**
     * method: GET (1) sends the URL with its query as it is; POST (2) sends it with an empty body.
     */
    public String makeServiceCall(String url, int method) throws IOException {
        Request.Builder builder = new Request.Builder().url(url);
        if (method == POST) {
            builder.post(RequestBody.create(null, new byte[0]));
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            return response.body().string();
        }
    }
}
