/*
 * Supplies a fixed list of three family members wrapped in LiveData, through one lazily created
 * shared instance. Each getdata call rebuilds the list and returns a new MutableLiveData holding
 * it.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class PatientFamilyRepo {

    private static PatientFamilyRepo instance;

    private  List<PatientFamilyModel> familylist = new ArrayList<>();

    public static PatientFamilyRepo getInstance(){
        if (instance==null){
            instance = new PatientFamilyRepo();
        }

        return instance;
    }

    public MutableLiveData<List<PatientFamilyModel>> getdata(){

        setdata();
        MutableLiveData<List<PatientFamilyModel>> mutablefamilylist = new MutableLiveData<>();
        mutablefamilylist.setValue(familylist);



        return mutablefamilylist;

    }

    private void setdata(){
        // The list is replaced rather than cleared, so a list handed out by an earlier call keeps
        // its contents.
        familylist = new ArrayList<>();


        familylist.add(new PatientFamilyModel("Jordan Example"));

        familylist.add(new PatientFamilyModel("Taylor Example"));

        familylist.add(new PatientFamilyModel("Casey Example"));
    }
}
