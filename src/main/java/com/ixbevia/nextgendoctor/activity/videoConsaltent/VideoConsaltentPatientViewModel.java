/*
 * Exposes the past and upcoming video appointment lists to the UI by delegating to the two
 * repository singletons. Each getter makes sure its field is non-null, starts a fresh fetch and
 * returns the field. The fetch replaces the field with the LiveData returned by the repository.
 */
package com.ixbevia.nextgendoctor.activity.videoConsaltent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixbevia.nextgendoctor.activity.videoConsaltent.VideoAppointmentPatientList.PastVideoAppointmentModel;
import com.ixbevia.nextgendoctor.activity.videoConsaltent.VideoAppointmentPatientList.PastVideoAppointmentRepo;
import com.ixbevia.nextgendoctor.activity.videoConsaltent.VideoAppointmentPatientList.UpcomingVideoAppointmentModel;
import com.ixbevia.nextgendoctor.activity.videoConsaltent.VideoAppointmentPatientList.UpcomingVideoAppointmentRepo;

import java.util.List;

public class VideoConsaltentPatientViewModel extends AndroidViewModel {
    private MutableLiveData<List<PastVideoAppointmentModel>> pastAppointmentListLiveData;
    PastVideoAppointmentRepo getPastVideoAppointmentRepo;

    private MutableLiveData<List<UpcomingVideoAppointmentModel>> upcomingAppointmentListLiveData;
    UpcomingVideoAppointmentRepo getUpcomingVideoAppointmentRepo;

    public VideoConsaltentPatientViewModel(@NonNull Application application) {
        super(application);
    }


    public LiveData<List<PastVideoAppointmentModel>> getpastVideoAppointmentList(String aptno) {

        // This placeholder only lets the null check in getPastVideoAppointment pass. That method
        // replaces it with the repository's shared LiveData, which is what this getter returns.
        if (pastAppointmentListLiveData == null) {
            pastAppointmentListLiveData = new MutableLiveData<List<PastVideoAppointmentModel>>();
        }
        getPastVideoAppointment(aptno);
        return pastAppointmentListLiveData;
    }

    private void getPastVideoAppointment(String aptno) {


        if (pastAppointmentListLiveData == null) {
            return;
        }

        getPastVideoAppointmentRepo = PastVideoAppointmentRepo.getInstance();

        // The repository hands back the same LiveData instance on every call, so repeated calls
        // return one shared stream, each time with a new fetch in flight.
        pastAppointmentListLiveData = getPastVideoAppointmentRepo.getPastAppointmentLiveDataList(aptno);


    }


    public LiveData<List<UpcomingVideoAppointmentModel>> getUpcomingVideoAppointmentList(String aptno) {

        // As with the past list, this placeholder is replaced before it is returned.
        if (upcomingAppointmentListLiveData == null) {
            upcomingAppointmentListLiveData = new MutableLiveData<List<UpcomingVideoAppointmentModel>>();
        }
        getUpcomingVideoAppointment(aptno);
        return upcomingAppointmentListLiveData;
    }

    private void getUpcomingVideoAppointment(String aptno) {


        if (upcomingAppointmentListLiveData == null) {
            return;
        }

        getUpcomingVideoAppointmentRepo = UpcomingVideoAppointmentRepo.getInstance();

        // Whatever LiveData the upcoming repository returns replaces the placeholder and is
        // returned to the caller.
        upcomingAppointmentListLiveData = getUpcomingVideoAppointmentRepo.getUpcomingVideoAppointmentLivedata(aptno);


    }
}
