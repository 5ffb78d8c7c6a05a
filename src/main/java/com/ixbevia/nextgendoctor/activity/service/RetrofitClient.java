package com.ixbevia.nextgendoctor.activity.service;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * One Retrofit per base URL, so the HIS service and the clinic service never share one.
     */
    private static final Map<String, Retrofit> retrofitMap = new HashMap<>();

    private RetrofitClient() {
    }

    public static synchronized Retrofit getClient(String baseUrl) {
        Retrofit retrofit = retrofitMap.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofitMap.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
