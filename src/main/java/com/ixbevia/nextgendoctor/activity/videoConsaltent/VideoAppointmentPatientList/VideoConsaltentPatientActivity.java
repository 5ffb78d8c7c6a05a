/*
 * Shows a clinician's video-consultation appointments in one list, switching between an upcoming
 * view and a past view and supporting pull-to-refresh. onCreate reads the login type and id from
 * shared preferences, sets up the toolbar, then init() binds views and loads the upcoming list.
 * init(), the upcoming and past tab handlers and the swipe listener each ask the ViewModel for a
 * LiveData list and observe it. The list is shown in an adapter, or, when it is empty, the
 * "nothing to show" layout appears instead. The isClickOnPastUpcoming flag is shared by all of
 * these callbacks, and it stops a list that arrives late for the other tab from replacing the
 * visible one.
 */
package com.ixbevia.nextgendoctor.activity.videoConsaltent.VideoAppointmentPatientList;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.DoctorDashBoardActivity;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.activity.service.Utils;
import com.ixbevia.nextgendoctor.activity.videoConsaltent.VideoConsaltentPatientViewModel;

import java.util.List;

public class VideoConsaltentPatientActivity extends AppCompatActivity {

    TextView btn_past;
    TextView btn_upcomming;
    RecyclerView recyclerView;
    /**
     * Each result builds a new adapter that replaces whatever these fields held before. For an
     * empty result the adapter is still built, but it is not attached to the RecyclerView.
     */
    PastVideoAppointmentAdapter pastAdapter;
    UpcomingVideoAppointmentAdapter upCommingAdapter;
    VideoConsaltentPatientViewModel videoConsaltentPatientViewModel;
    /**
     * True while the upcoming view is selected and false while the past view is selected. Upcoming
     * observers return early when it is false, and past observers return early when it is true, so
     * only the selected view's data reaches the RecyclerView.
     */
    boolean isClickOnPastUpcoming = true;
    private SwipeRefreshLayout swipeContainer;
    /**
     * The id passed to the ViewModel when the user type is not 7. It is filled by
     * get_shared_prefence_data and stays null for any user type other than 4 or 7.
     */
    String Doctor_id;
    /**
     * Shown when the loaded list is empty, and hidden when it has rows.
     */
    RelativeLayout rel_show;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_consaltent_patient);
        // The preferences are read before init() so that Doctor_id is already set when init()
        // requests the first list.
        get_shared_prefence_data();
        AppBar();
        init();
    }

    private void init() {
        // The provider is scoped to this activity, so the same ViewModel instance is returned
        // across configuration changes.
        videoConsaltentPatientViewModel = ViewModelProviders.of(this).get(VideoConsaltentPatientViewModel.class);

         btn_past=findViewById(R.id.btn_past);
         btn_upcomming=findViewById(R.id.btn_upcomming);
        swipeContainer=findViewById(R.id.swipeToRefresh);
        recyclerView=findViewById(R.id.rec_appointment);
        rel_show=findViewById(R.id.rel_show);

        // The RecyclerView is told its size doesn't depend on adapter contents, so swapping
        // adapters does not trigger a re-measure of the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // For user type 7 the literal "0" is sent as the id. For every other type, including 0
        // when the preference is missing, Doctor_id is sent. For example, a type 4 login sends its
        // stored doctor_id, and a type 7 login sends "0" even though Doctor_id was read for it.
        if (getUserType()==7){
            try {
                if(Utils.isConnectedToInternet(VideoConsaltentPatientActivity.this)) {

                    // The observer is bound to this activity's lifecycle, so it receives values
                    // only while the activity is at least started and is removed when the activity
                    // is destroyed.
                    videoConsaltentPatientViewModel.getUpcomingVideoAppointmentList("0").observe(VideoConsaltentPatientActivity.this, new Observer<List<UpcomingVideoAppointmentModel>>() {
                        @Override
                        public void onChanged(List<UpcomingVideoAppointmentModel> upcomingVideoAppointmentModels) {
                            // Guards against this list arriving after the user has already
                            // switched to the past view.
                            if (!isClickOnPastUpcoming) return;

                            // For an empty list the adapter is cleared and the placeholder layout
                            // is shown. A list of 3 items instead attaches a fresh adapter and
                            // hides the placeholder.
                            if (upcomingVideoAppointmentModels.size()==0){

                                upCommingAdapter = new UpcomingVideoAppointmentAdapter(VideoConsaltentPatientActivity.this, upcomingVideoAppointmentModels);
                                recyclerView.setAdapter(null);
                                rel_show.setVisibility(View.VISIBLE);
                            }else {
                                upCommingAdapter = new UpcomingVideoAppointmentAdapter(VideoConsaltentPatientActivity.this, upcomingVideoAppointmentModels);
                                recyclerView.setAdapter(upCommingAdapter);
                                rel_show.setVisibility(View.GONE);

                            }
                        }
                    });

                    // The selected button gets round_edge_past and the other gets
                    // rounded_edges_pastup, and both keep black text. This styling runs only when
                    // the device is online, so an offline start leaves the buttons as the layout
                    // defines them.
                    btn_upcomming.setBackgroundResource(R.drawable.round_edge_past);
                    btn_upcomming.setTextColor(Color.parseColor("#FF000000"));
                    btn_past.setBackgroundResource(R.drawable.rounded_edges_pastup);
                    btn_past.setTextColor(Color.parseColor("#FF000000"));

                    

                }else {

                    // When offline nothing is observed, so the list stays empty and the
                    // placeholder keeps its layout-defined visibility.
                    DrDashBoardHelper.show_toast("No Internet Connection", VideoConsaltentPatientActivity.this);

                }


            }catch (Exception ex){

                // Only exceptions thrown while requesting or registering are caught here. Code
                // inside onChanged runs later, outside this try block.
                DrDashBoardHelper.show_toast("Please Try Again",VideoConsaltentPatientActivity.this);


            }
        }else {
            try {
                if(Utils.isConnectedToInternet(VideoConsaltentPatientActivity.this)) {
                    DrDashBoardHelper dashBoardHelper = new DrDashBoardHelper();

                    // Doctor_id is null here when the login type was neither 4 nor 7, and that
                    // null is passed to the ViewModel unchanged.
                    videoConsaltentPatientViewModel.getUpcomingVideoAppointmentList(Doctor_id).observe(VideoConsaltentPatientActivity.this, new Observer<List<UpcomingVideoAppointmentModel>>() {
                        @Override
                        public void onChanged(List<UpcomingVideoAppointmentModel> upcomingVideoAppointmentModels) {
                            if (!isClickOnPastUpcoming) return;

                           if (upcomingVideoAppointmentModels.size()==0){

                               upCommingAdapter = new UpcomingVideoAppointmentAdapter(VideoConsaltentPatientActivity.this, upcomingVideoAppointmentModels);
                               recyclerView.setAdapter(null);
                               rel_show.setVisibility(View.VISIBLE);
                           }else {
                               upCommingAdapter = new UpcomingVideoAppointmentAdapter(VideoConsaltentPatientActivity.this, upcomingVideoAppointmentModels);
                               recyclerView.setAdapter(upCommingAdapter);
                               rel_show.setVisibility(View.GONE);

                           }
                        }
                    });

                    btn_upcomming.setBackgroundResource(R.drawable.round_edge_past);
                    btn_upcomming.setTextColor(Color.parseColor("#FF000000"));
                    btn_past.setBackgroundResource(R.drawable.rounded_edges_pastup);
                    btn_past.setTextColor(Color.parseColor("#FF000000"));


                }else {

                    DrDashBoardHelper.show_toast("No Internet Connection",VideoConsaltentPatientActivity.this);

                }

            }catch (Exception exception){

                DrDashBoardHelper.show_toast("Please try again",VideoConsaltentPatientActivity.this);

            }
        }

        // A pull always reloads the upcoming list, even when the past view was showing. It uses
        // the same user-type rule as init() and also restyles the buttons to the upcoming state.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is reset before the request, so the new upcoming observer accepts its
                // result and any pending past observer ignores its own result.
                isClickOnPastUpcoming=true;
                if (getUserType()==7){
                    try {
                        if(Utils.isConnectedToInternet(VideoConsaltentPatientActivity.this)) {

                            // Each refresh registers one more observer. Observers added earlier
                            // are still attached, and they also receive values while the flag is
                            // true.
                            videoConsaltentPatientViewModel.getUpcomingVideoAppointmentList("0").observe(VideoConsaltentPatientActivity.this, new Observer<List<UpcomingVideoAppointmentModel>>() {
                                @Override
                                public void onChanged(List<UpcomingVideoAppointmentModel> upcomingVideoAppointmentModels) {
                                    if (!isClickOnPastUpcoming) return;

                                    if (upcomingVideoAppointmentModels.size()==0){

                                        upCommingAdapter = new UpcomingVideoAppointmentAdapter(VideoConsaltentPatientActivity.this, upcomingVideoAppointmentModels);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                        // The refresh indicator is switched off here, in the
                                        // non-empty branch and in the offline and exception paths
                                        // below.
                                        swipeContainer.setRefreshing(false);
                                    }else {
                                        upCommingAdapter = new UpcomingVideoAppointmentAdapter(VideoConsaltentPatientActivity.this, upcomingVideoAppointmentModels);
                                        recyclerView.setAdapter(upCommingAdapter);
                                        rel_show.setVisibility(View.GONE);
                                        swipeContainer.setRefreshing(false);

                                    }
                                }
                            });

                            // Same button styling as in init(), which marks upcoming as the
                            // selected view after a refresh.
                            btn_upcomming.setBackgroundResource(R.drawable.round_edge_past);
                            btn_upcomming.setTextColor(Color.parseColor("#FF000000"));
                            btn_past.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_past.setTextColor(Color.parseColor("#FF000000"));



                        }else {

                            DrDashBoardHelper.show_toast("No Internet Connection", VideoConsaltentPatientActivity.this);
                            swipeContainer.setRefreshing(false);

                        }


                    }catch (Exception ex){

                        swipeContainer.setRefreshing(false);
                        DrDashBoardHelper.show_toast("Please Try Again",VideoConsaltentPatientActivity.this);


                    }
                }else {
                    try {
                        if(Utils.isConnectedToInternet(VideoConsaltentPatientActivity.this)) {
                            DrDashBoardHelper dashBoardHelper = new DrDashBoardHelper();

                            // This is the non-hospital refresh path, keyed by Doctor_id. Its
                            // callback stops the spinner in both the empty and the non-empty case.
                            videoConsaltentPatientViewModel.getUpcomingVideoAppointmentList(Doctor_id).observe(VideoConsaltentPatientActivity.this, new Observer<List<UpcomingVideoAppointmentModel>>() {
                                @Override
                                public void onChanged(List<UpcomingVideoAppointmentModel> upcomingVideoAppointmentModels) {
                                    if (!isClickOnPastUpcoming) return;

                                    if (upcomingVideoAppointmentModels.size()==0){

                                        upCommingAdapter = new UpcomingVideoAppointmentAdapter(VideoConsaltentPatientActivity.this, upcomingVideoAppointmentModels);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                        swipeContainer.setRefreshing(false);
                                    }else {
                                        upCommingAdapter = new UpcomingVideoAppointmentAdapter(VideoConsaltentPatientActivity.this, upcomingVideoAppointmentModels);
                                        recyclerView.setAdapter(upCommingAdapter);
                                        rel_show.setVisibility(View.GONE);
                                        swipeContainer.setRefreshing(false);

                                    }
                                }
                            });

                            btn_upcomming.setBackgroundResource(R.drawable.round_edge_past);
                            btn_upcomming.setTextColor(Color.parseColor("#FF000000"));
                            btn_past.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_past.setTextColor(Color.parseColor("#FF000000"));


                        }else {

                            DrDashBoardHelper.show_toast("No Internet Connection",VideoConsaltentPatientActivity.this);
                            swipeContainer.setRefreshing(false);

                        }

                    }catch (Exception exception){

                        swipeContainer.setRefreshing(false);
                        DrDashBoardHelper.show_toast("Please try again",VideoConsaltentPatientActivity.this);

                    }
                }

            }
        });

    }


    /**
     * The support toolbar is set up with no title and a black up arrow.
     */
    private void AppBar() {
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // getNavigationIcon() depends on setDisplayHomeAsUpEnabled(true) having placed the up icon
        // on the toolbar. If the calls are moved above it, this line would dereference null.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Up navigation opens the dashboard as a new activity and finishes this one,
                // instead of popping back to the previous screen.
                startActivity(new Intent(VideoConsaltentPatientActivity.this, DoctorDashBoardActivity.class));
                finish();
            }
        });
    }

    /**
     * Receives the tapped button and dispatches on its id. Unknown ids fall through the switch and
     * do nothing. The user type is read once per tap, not cached.
     */
    public void onClickPastUpcomming(View view) {
        int UserTypeId = getUserType();
        switch (view.getId()){
            case R.id.btn_past:
                if (UserTypeId==7){
                    try {
                        // Set before the connectivity check, so it becomes false even when
                        // offline. Tapping upcoming or a swipe sets it back to true.
                        isClickOnPastUpcoming=false;
                        if(Utils.isConnectedToInternet(VideoConsaltentPatientActivity.this)) {
                            // The past list uses the same id rule as the upcoming list: "0" for
                            // user type 7, Doctor_id otherwise.
                            videoConsaltentPatientViewModel.getpastVideoAppointmentList("0").observe(VideoConsaltentPatientActivity.this, new Observer<List<PastVideoAppointmentModel>>() {
                                @Override
                                public void onChanged(List<PastVideoAppointmentModel> pastVideoAppointmentModels) {
                                    // The inverse of the upcoming guard: a past result is dropped
                                    // if the user has returned to upcoming or refreshed before it
                                    // arrived.
                                    if (isClickOnPastUpcoming) return;
                                    // For an empty past list the adapter is detached and the
                                    // placeholder is shown, in the same way as for the upcoming
                                    // list.
                                    if (pastVideoAppointmentModels.size()==0){

                                        pastAdapter = new PastVideoAppointmentAdapter(VideoConsaltentPatientActivity.this, pastVideoAppointmentModels);
                                        recyclerView.setAdapter(null);

                                        rel_show.setVisibility(View.VISIBLE);
                                    }else {

                                        pastAdapter = new PastVideoAppointmentAdapter(VideoConsaltentPatientActivity.this, pastVideoAppointmentModels);
                                        recyclerView.setAdapter(pastAdapter);

                                        rel_show.setVisibility(View.GONE);
                                    }

                                }
                            });

                            // Mirror of the upcoming styling, with the roles of the two drawables
                            // swapped so that past appears selected.
                            btn_past.setBackgroundResource(R.drawable.round_edge_past);
                            btn_past.setTextColor(Color.parseColor("#FF000000"));
                            btn_upcomming.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_upcomming.setTextColor(Color.parseColor("#FF000000"));


                        }else {

                            DrDashBoardHelper.show_toast("No Internet Connection", VideoConsaltentPatientActivity.this);

                        }


                    }catch (Exception ex){

                        // Any exception thrown while starting the past load ends here. The flag
                        // has already been set to false, so upcoming results are ignored until
                        // upcoming is tapped or the list is refreshed.
                        DrDashBoardHelper.show_toast("Please try again",this);

                    }
                }else {
                    try {
                        // Set before the connectivity check, in the same way as for user type 7.
                        isClickOnPastUpcoming=false;
                        if(Utils.isConnectedToInternet(VideoConsaltentPatientActivity.this)) {

                            // For any user type other than 7 the past list is keyed by Doctor_id,
                            // which may be null when the stored type is unrecognised.
                            videoConsaltentPatientViewModel.getpastVideoAppointmentList(Doctor_id).observe(VideoConsaltentPatientActivity.this, new Observer<List<PastVideoAppointmentModel>>() {
                                @Override
                                public void onChanged(List<PastVideoAppointmentModel> pastVideoAppointmentModels) {
                                    if (isClickOnPastUpcoming) return;

                                    if (pastVideoAppointmentModels.size()==0){

                                        pastAdapter = new PastVideoAppointmentAdapter(VideoConsaltentPatientActivity.this, pastVideoAppointmentModels);
                                        recyclerView.setAdapter(null);

                                        rel_show.setVisibility(View.VISIBLE);
                                    }else {

                                        pastAdapter = new PastVideoAppointmentAdapter(VideoConsaltentPatientActivity.this, pastVideoAppointmentModels);
                                        recyclerView.setAdapter(pastAdapter);

                                        rel_show.setVisibility(View.GONE);
                                    }
                                }
                            });


                            btn_past.setBackgroundResource(R.drawable.round_edge_past);
                            btn_past.setTextColor(Color.parseColor("#FF000000"));
                            btn_upcomming.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_upcomming.setTextColor(Color.parseColor("#FF000000"));


                        }else {

                            DrDashBoardHelper.show_toast("No Internet Connection", VideoConsaltentPatientActivity.this);

                        }



                    }catch (Exception ex){

                        DrDashBoardHelper.show_toast("Please try again",VideoConsaltentPatientActivity.this);

                    }
                }





                // Without this break the past case would fall through and immediately load the
                // upcoming list as well.
                break;

            // Tapping "upcoming" repeats the same load and styling as init(), keyed by user type
            // in the same way. It sets isClickOnPastUpcoming back to true.
            case R.id.btn_upcomming:
                isClickOnPastUpcoming=true;
                if (UserTypeId==7){
                    try {
                        if(Utils.isConnectedToInternet(VideoConsaltentPatientActivity.this)) {

                            videoConsaltentPatientViewModel.getUpcomingVideoAppointmentList("0").observe(VideoConsaltentPatientActivity.this, new Observer<List<UpcomingVideoAppointmentModel>>() {
                                @Override
                                public void onChanged(List<UpcomingVideoAppointmentModel> upcomingVideoAppointmentModels) {
                                    if (!isClickOnPastUpcoming) return;

                                    if (upcomingVideoAppointmentModels.size()==0){

                                        upCommingAdapter = new UpcomingVideoAppointmentAdapter(VideoConsaltentPatientActivity.this, upcomingVideoAppointmentModels);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                    }else {
                                        upCommingAdapter = new UpcomingVideoAppointmentAdapter(VideoConsaltentPatientActivity.this, upcomingVideoAppointmentModels);
                                        recyclerView.setAdapter(upCommingAdapter);
                                        rel_show.setVisibility(View.GONE);

                                    }
                                }
                            });
                            btn_upcomming.setBackgroundResource(R.drawable.round_edge_past);
                            btn_upcomming.setTextColor(Color.parseColor("#FF000000"));
                            btn_past.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_past.setTextColor(Color.parseColor("#FF000000"));

                        }else {

                            DrDashBoardHelper.show_toast("No Internet Connection", VideoConsaltentPatientActivity.this);

                        }


                    }catch (Exception ex){

                        DrDashBoardHelper.show_toast("Please Try Again",VideoConsaltentPatientActivity.this);


                    }
                }else {
                    try {
                        if(Utils.isConnectedToInternet(VideoConsaltentPatientActivity.this)) {
                            DrDashBoardHelper dashBoardHelper = new DrDashBoardHelper();
                            // This upcoming reload is keyed by Doctor_id. Unlike in the refresh
                            // path, it has no spinner to stop.
                            videoConsaltentPatientViewModel.getUpcomingVideoAppointmentList(Doctor_id).observe(VideoConsaltentPatientActivity.this, new Observer<List<UpcomingVideoAppointmentModel>>() {
                                @Override
                                public void onChanged(List<UpcomingVideoAppointmentModel> upcomingVideoAppointmentModels) {
                                    if (!isClickOnPastUpcoming) return;

                                    if (upcomingVideoAppointmentModels.size()==0){

                                        upCommingAdapter = new UpcomingVideoAppointmentAdapter(VideoConsaltentPatientActivity.this, upcomingVideoAppointmentModels);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                    }else {
                                        upCommingAdapter = new UpcomingVideoAppointmentAdapter(VideoConsaltentPatientActivity.this, upcomingVideoAppointmentModels);
                                        recyclerView.setAdapter(upCommingAdapter);
                                        rel_show.setVisibility(View.GONE);

                                    }
                                }
                            });


                            btn_upcomming.setBackgroundResource(R.drawable.round_edge_past);
                            btn_upcomming.setTextColor(Color.parseColor("#FF000000"));
                            btn_past.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_past.setTextColor(Color.parseColor("#FF000000"));


                        }else {

                            DrDashBoardHelper.show_toast("No Internet Connection", VideoConsaltentPatientActivity.this);

                        }

                    }catch (Exception exception){

                        DrDashBoardHelper.show_toast("Please try again",VideoConsaltentPatientActivity.this);

                    }
                }



                // The break is not strictly needed, since this is the last case, but it keeps any
                // case added below from running with it.
                break;
        }
    }

    /**
     * Returns the stored login type, or 0 when it is absent or reading it throws. A result of 0
     * sends callers down the Doctor_id path.
     */
    private int getUserType() {
        int userTypeID = 0;
        try {
            // The same preference file and key are read by get_shared_prefence_data, so both
            // methods agree on the user type.
            SharedPreferences prefs = getSharedPreferences("LoginChacked", MODE_PRIVATE);
            userTypeID=(prefs.getInt("UserTypeId", 0));


        } catch (Exception ex) {
            userTypeID = 0;
        }

        return userTypeID;
    }

    /**
     * Fills Doctor_id from a second preference file that depends on the login type. Type 4 reads
     * doctor_id from DoctorSaveFile and type 7 reads hospitalclinici_d from HospitalSaveFile. Any
     * other type leaves Doctor_id unchanged.
     */
    private void get_shared_prefence_data() {
        SharedPreferences shared = null;
        try {
            SharedPreferences sharedPreferences = this.getSharedPreferences("LoginChacked", MODE_PRIVATE);
            int Usertypeid = sharedPreferences.getInt("UserTypeId",0);

            // The key is missing for a user who has not logged in, so the default 0 matches
            // neither branch and Doctor_id stays null.
            if (Usertypeid==4) {

                shared = getSharedPreferences("DoctorSaveFile", MODE_PRIVATE);
                Doctor_id = shared.getString("doctor_id", null);
            } else if (Usertypeid==7){
                shared = getSharedPreferences("HospitalSaveFile", MODE_PRIVATE);
                // For type 7 the id read here is stored but not used, because every list request
                // for that type passes "0".
                Doctor_id = shared.getString("hospitalclinici_d", null);
            }
        } catch (Exception ex) {
            // A failure is only printed. The activity carries on with Doctor_id in whatever state
            // it had, and no message reaches the user.
            System.out.println("Error"+ex.getMessage());

        }
    }
}
