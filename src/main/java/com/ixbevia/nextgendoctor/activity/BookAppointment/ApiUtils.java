/*
 * Supplies a Retrofit implementation of the Api interface, built on the client that RetrofitClient
 * returns for the booking server's base path; the private constructor blocks instantiation.
 */
package com.ixbevia.nextgendoctor.activity.BookAppointment;

import com.ixbevia.nextgendoctor.activity.service.Api;
import com.ixbevia.nextgendoctor.activity.service.RetrofitClient;

public class ApiUtils {

    public static Api getAPIService() {
        return RetrofitClient.getClient("http://bookingapi.example/api/").create(Api.class);
    }

    private ApiUtils() {
    }
}
