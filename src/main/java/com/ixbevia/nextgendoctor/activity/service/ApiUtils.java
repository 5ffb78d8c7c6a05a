/*
 * Builds Api proxies for one of two base URLs, with each call obtaining a client from
 * RetrofitClient.getClient and creating the interface on it.
 */
package com.ixbevia.nextgendoctor.activity.service;

public class ApiUtils {

    public static final String BASE_URL = "http://clinic-records.example/api/";
    public static final String HIsbaseUrl = "http://203.0.113.11:81/mld/API/";




    private ApiUtils() {
    }



    public static Api getAPIService() {

        return RetrofitClient.getClient(BASE_URL).create(Api.class);
    }
    public static Api getHisAPIService() {
        return RetrofitClient.getClient(HIsbaseUrl).create(Api.class);
    }
}
