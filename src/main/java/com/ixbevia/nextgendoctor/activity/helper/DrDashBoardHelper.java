/*
 * Holds static values shared across the app and a short-toast helper, and sends exception reports
 * to the server through the Api service. Hospital_loc and the two vaccine lists are static and
 * shared by every caller. An instance holds only the Api service and a ProjectType flag that
 * defaults to WithHis.
 */
package com.ixbevia.nextgendoctor.activity.helper;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.ixbevia.nextgendoctor.activity.ExceptionApi.ExceptionModel;
import com.ixbevia.nextgendoctor.activity.service.Api;
import com.ixbevia.nextgendoctor.activity.service.ApiUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DrDashBoardHelper {
    private Api mApiService;
    public ProjectType _ProjectType = ProjectType.WithHis;
    public static String Hospital_loc="mld";

    /**
     * Static lists kept for the life of the process; nothing here clears them, so their contents
     * persist until a caller changes them.
     */
    public static List<String> Vaccine_id_list=new ArrayList<>();
    public static List<String> Vaccine_name_list=new ArrayList<>();

    /**
     * Shows a short toast and cancels it after 500 ms, so it disappears sooner than LENGTH_SHORT
     * would. new Handler() binds to the calling thread's Looper, so the caller must be on a thread
     * that has one, such as the main thread.
     */
    public static void show_toast(String _server_msg, Context context) {
        final Toast toast = Toast.makeText(context, _server_msg, Toast.LENGTH_SHORT);
        toast.show();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, 500);
    }

    public enum ProjectType {
        WithHis,
        StandAlone
    }

    public DrDashBoardHelper() {
        this.mApiService = ApiUtils.getAPIService();
    }

    /**
     * Sends the report asynchronously, and nothing comes back to the caller on either success or
     * failure.
     */
    public void ExceptionErrAppointment(String ERROR_CODE, String DateTime, String ExceptionDetails, String MethodName, String ClassName, String UserName, String URL) {
        Call<ExceptionModel> call = this.mApiService.ErrorExceptionApi(ERROR_CODE, DateTime, ExceptionDetails, MethodName, ClassName, UserName, URL);
        call.enqueue(new Callback<ExceptionModel>() {
            @Override
            public void onResponse(Call<ExceptionModel> call, Response<ExceptionModel> response) {
                if (response.isSuccessful()) {
                    response.body().toString().equals("true");
                }
            }

            @Override
            public void onFailure(Call<ExceptionModel> call, Throwable t) {
            }
        });
    }

}
