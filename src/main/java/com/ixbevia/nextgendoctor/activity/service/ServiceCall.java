package com.ixbevia.nextgendoctor.activity.service;

import android.content.Context;

import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a JSON entity to a URL and hands back the answer's body. Blocking: call it off the main
 * thread (every caller does so from AsyncTask.doInBackground).
 */
public class ServiceCall {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();

    Context context;
    String url;
    StringEntity entity;

    public ServiceCall(Context context, String url, StringEntity entity) {
        this.context = context;
        this.url = url;
        this.entity = entity;
    }

    public String getServiceResponse() throws IOException {
        // EntityUtils decodes the entity with its own charset; the JSON goes out as UTF-8.
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, EntityUtils.toString(entity)))
                .build();
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
