/*
 * Shows a doctor's or hospital's appointments in one RecyclerView, switching between an upcoming
 * list and a past list with two tab buttons, and offers swipe-to-refresh plus an add button that
 * opens a patient-type picker. Lists come from two view models built around the screen's progress
 * bar, whose LiveData results are observed with this activity as lifecycle owner. Each request
 * sends "0" when the stored user type is 7, and otherwise sends Doctor_id, which is read from
 * shared preferences in onCreate before inititlize makes the first request. The
 * isClickOnPastUpcoming flag records which tab is selected, and every observer drops results that
 * belong to the other tab. Back, from the toolbar arrow or the back key, starts the dashboard and
 * finishes this screen.
 */
package com.ixbevia.nextgendoctor.activity.Appointment;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.DoctorDashBoardActivity;
import com.ixbevia.nextgendoctor.activity.PatientAppointment.PatientAppointmentCheckGetMemberOrNotActivity;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import java.util.List;

public class AppointmentActivity extends AppCompatActivity {

    /**
     * appointmentViewModel serves only the past list (getPastAppointment) and
     * appointmentUpCommingViewModel only the upcoming list (getUpcommngAppointment); both are
     * built in onCreate with the progress bar.
     */
    AppointmentViewModel appointmentViewModel; AppointmentUpCommingViewModel appointmentUpCommingViewModel;
    /**
     * A new adapter is built on every result, and the field keeps the latest one; it is attached
     * to recyclerView only when its list is non-empty.
     */
    AppointmentUpCommingAdapter upCommingAdapter;
    AppointmentPastAdapter pastAdapter;
    RecyclerView recyclerView;
    TextView btn_past, btn_upcomming;
    /**
     * Placeholder made visible whenever a result list is empty and hidden when a non-empty list is
     * attached.
     */
    RelativeLayout rel_show;
    /**
     * Starts as "" and is replaced in get_shared_prefence_data: user type 4 gets the stored doctor
     * id, type 7 the stored hospital id, and any other type keeps "". A missing key gives null,
     * because getString is called with a null default.
     */
    String Doctor_id ="";
    private SwipeRefreshLayout swipeContainer;
    /**
     * True while the Upcoming tab is selected and false while Past is. It starts true, so the
     * first load shows upcoming appointments. The refresh listener reads it to decide which list
     * to reload, and each observer checks it so a late result cannot overwrite the other tab.
     */
    boolean isClickOnPastUpcoming = true;
    /**
     * Runs the setup in a fixed order: layout, window flags, view models, toolbar, stored ids,
     * then views and the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment);

        // The same ProgressBar is handed to both view models, so either one can drive it while its
        // request is running.
        ProgressBar p=findViewById(R.id.progressBar);


        // Hides the status bar. On API 28 (P) and above, the short-edges cutout mode also lets the
        // layout extend into a display cutout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // Both view models are created with new, so every onCreate, including one after a
        // configuration change, gets fresh instances that are not retained between them.
        appointmentViewModel = new AppointmentViewModel(this,p);
        appointmentUpCommingViewModel = new AppointmentUpCommingViewModel(this,p);
        AppBar();

        // Must run before inititlize, because the non-type-7 branch there passes Doctor_id to the
        // first upcoming request; with the order reversed, that request would be sent with "".
        get_shared_prefence_data();


        inititlize();
    }

    /**
     * Installs the layout's Toolbar as the action bar, clears its title, and shows a black up
     * arrow that leads back to the dashboard.
     */
    public void AppBar(){

        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar= getSupportActionBar();
        // Hide the title
        getSupportActionBar().setTitle(null);

        // Showing the back button
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Has to follow setDisplayHomeAsUpEnabled(true), which is what gives the toolbar a
        // navigation icon to tint. SRC_ATOP paints the icon's visible pixels black.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);

        // Method Click on back Button
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back in the toolbar starts DoctorDashBoardActivity (singleTask: the open one) and
                // finishes this one, rather than just popping the task stack.
                Intent ii=new Intent(AppointmentActivity.this, DoctorDashBoardActivity.class);
                startActivity(ii);
                finish();
            }
        });
    }

    /**
     * Binds the views, loads the upcoming list for the initially selected tab, and wires the
     * refresh listener. The listener is registered even when the first load fails or the device is
     * offline, so a swipe can retry.
     */
    public void inititlize(){

        swipeContainer=(SwipeRefreshLayout)findViewById(R.id.swipeToRefresh);
        btn_past=(TextView)findViewById(R.id.btn_past);
        btn_upcomming=(TextView)findViewById(R.id.btn_upcomming);
        recyclerView=(RecyclerView)findViewById(R.id.rec_appointment);
        rel_show=(RelativeLayout)findViewById(R.id.rel_show);
        // Tells RecyclerView that adapter changes do not alter its own size, so new content does
        // not trigger a layout of the whole view.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // User type 7 always requests with the literal id "0", and every other type uses
        // Doctor_id. For example, type 7 calls getUpcommngAppointment("0"), while type 4 calls it
        // with the doctor_id string saved in DoctorSaveFile.
        if(getUserType() == 7){
            try {
                if(Utils.isConnectedToInternet(AppointmentActivity.this)) {
                    DrDashBoardHelper drDashBoardHelper = new DrDashBoardHelper();

                    // The activity is the lifecycle owner, so results are delivered only while the
                    // screen is started and the observer is removed when it is destroyed.
                    appointmentUpCommingViewModel.getUpcommngAppointment("0").observe(AppointmentActivity.this, new Observer<List<AppointmentUpcomingModel>>() {
                        @Override
                        public void onChanged(List<AppointmentUpcomingModel> appointmentUpcomingModels) {
                            // If Past was tapped before this upcoming result arrived, the result
                            // is discarded, so it cannot replace the past list that is now on
                            // screen.
                            if(!isClickOnPastUpcoming){
                                return;
                            }
                            // An empty list detaches any adapter (setAdapter(null)) and shows
                            // rel_show instead; the adapter built here is kept in the field but
                            // not displayed. A non-empty list hides rel_show and attaches a fresh
                            // adapter.
                            if (appointmentUpcomingModels.size() == 0) {
                                upCommingAdapter = new AppointmentUpCommingAdapter(AppointmentActivity.this, appointmentUpcomingModels);
                                recyclerView.setAdapter(null);
                                rel_show.setVisibility(View.VISIBLE);
                            } else {
                                rel_show.setVisibility(View.GONE);
                                upCommingAdapter = new AppointmentUpCommingAdapter(AppointmentActivity.this, appointmentUpcomingModels);
                                recyclerView.setAdapter(upCommingAdapter);
                            }


                        }
                    });



                    // Styles the tabs as soon as the request is issued, not when data arrives: the
                    // selected tab gets round_edge_past, the other gets rounded_edges_pastup, and
                    // both keep black text.
                    btn_upcomming.setBackgroundResource(R.drawable.round_edge_past);
                    btn_upcomming.setTextColor(Color.parseColor("#FF000000"));
                    btn_past.setBackgroundResource(R.drawable.rounded_edges_pastup);
                    btn_past.setTextColor(Color.parseColor("#FF000000"));
                }
                else{
                    // Offline, nothing is requested and the RecyclerView keeps whatever adapter it
                    // had; on first launch, that means none.
                    DrDashBoardHelper.show_toast("No Internet Connection",AppointmentActivity.this);

                }
            }catch (Exception ex){
                // Catches only exceptions thrown while checking connectivity or starting the
                // request. The observer body runs later, outside this try, so failures inside it
                // are not caught here.
                DrDashBoardHelper.show_toast("Please try again",AppointmentActivity.this);

            }

        }

        else{

            // Same flow as the type-7 branch, except that the request carries Doctor_id, which may
            // be "" or null depending on what was stored.
            try {
                if(Utils.isConnectedToInternet(AppointmentActivity.this)) {
                    DrDashBoardHelper drDashBoardHelper = new DrDashBoardHelper();

                    // Uses the Doctor_id already loaded by get_shared_prefence_data; this only
                    // works because onCreate calls that method first.
                    appointmentUpCommingViewModel.getUpcommngAppointment(Doctor_id).observe(AppointmentActivity.this, new Observer<List<AppointmentUpcomingModel>>() {
                        @Override
                        public void onChanged(List<AppointmentUpcomingModel> appointmentUpcomingModels) {
                            if(!isClickOnPastUpcoming){
                                return;
                            }
                            if (appointmentUpcomingModels.size() == 0) {
                                upCommingAdapter = new AppointmentUpCommingAdapter(AppointmentActivity.this, appointmentUpcomingModels);
                                recyclerView.setAdapter(null);
                                rel_show.setVisibility(View.VISIBLE);
                            } else {
                                rel_show.setVisibility(View.GONE);
                                upCommingAdapter = new AppointmentUpCommingAdapter(AppointmentActivity.this, appointmentUpcomingModels);
                                recyclerView.setAdapter(upCommingAdapter);
                            }


                        }
                    });



                    btn_upcomming.setBackgroundResource(R.drawable.round_edge_past);
                    btn_upcomming.setTextColor(Color.parseColor("#FF000000"));
                    btn_past.setBackgroundResource(R.drawable.rounded_edges_pastup);
                    btn_past.setTextColor(Color.parseColor("#FF000000"));
                }
                else{
                    DrDashBoardHelper.show_toast("No Internet Connection",AppointmentActivity.this);

                }
            }catch (Exception ex){
                DrDashBoardHelper.show_toast("Please try again",AppointmentActivity.this);

            }

        }



        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Reloads whichever list isClickOnPastUpcoming says is showing, using the same id rule
            // as the first load. The spinner stops inside each result callback, or right away when
            // offline. Unlike inititlize and the tab handler, this listener has no try block
            // around its requests.
            @Override
            public void onRefresh() {

                // User type 7 sends "0"; the else branch further down repeats the same two paths
                // with Doctor_id.
                if(getUserType() == 7){


                    // False means the Past tab is selected, so the past list is reloaded; true
                    // falls through to the upcoming reload below.
                    if(!isClickOnPastUpcoming){
                        if(Utils.isConnectedToInternet(AppointmentActivity.this)) {
                            DrDashBoardHelper drDashBoardHelper = new DrDashBoardHelper();
                            appointmentViewModel.getPastAppointment("0").observe(AppointmentActivity.this, new Observer<List<AppointmentPastModel>>() {
                                @Override
                                public void onChanged(List<AppointmentPastModel> appointmentPastModels) {
                                    // Drops this past result if the user switched to Upcoming
                                    // while the reload was running.
                                    if(isClickOnPastUpcoming){
                                        return;
                                    }

                                    // Both the empty and non-empty outcomes call
                                    // setRefreshing(false), so the spinner stops as soon as a
                                    // result arrives, whatever its size.
                                    if(appointmentPastModels.size() == 0){
                                        pastAdapter = new AppointmentPastAdapter(AppointmentActivity.this,appointmentPastModels);
                                        recyclerView.setAdapter(null);
                                        swipeContainer.setRefreshing(false);
                                        rel_show.setVisibility(View.VISIBLE);
                                    }
                                    else{
                                        rel_show.setVisibility(View.GONE);
                                        pastAdapter = new AppointmentPastAdapter(AppointmentActivity.this,appointmentPastModels);
                                        recyclerView.setAdapter(pastAdapter);
                                        swipeContainer.setRefreshing(false);
                                    }


                                }
                            });
                            // The tabs are restyled to keep Past highlighted, matching the style
                            // onClickPastUpcomming applies for the Past tab.
                            btn_past.setBackgroundResource(R.drawable.round_edge_past);
                            btn_past.setTextColor(Color.parseColor("#FF000000"));
                            btn_upcomming.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_upcomming.setTextColor(Color.parseColor("#FF000000"));
                        }
                        else{

                            // On this path no load runs, so the spinner is stopped here.
                            DrDashBoardHelper.show_toast("No Internet Connection",AppointmentActivity.this);
                            swipeContainer.setRefreshing(false);
                        }


                    }
                    else{

                        // Upcoming reload for type 7. The guard inside drops the result if Past
                        // was selected in the meantime.
                        if(Utils.isConnectedToInternet(AppointmentActivity.this)) {
                            DrDashBoardHelper drDashBoardHelper = new DrDashBoardHelper();

                            appointmentUpCommingViewModel.getUpcommngAppointment("0").observe(AppointmentActivity.this, new Observer<List<AppointmentUpcomingModel>>() {
                                @Override
                                public void onChanged(List<AppointmentUpcomingModel> appointmentUpcomingModels) {
                                    if(!isClickOnPastUpcoming){
                                        return;
                                    }

                                    // An empty result stops the spinner, detaches the adapter and
                                    // shows rel_show; a non-empty one attaches the new adapter and
                                    // hides rel_show.
                                    if(appointmentUpcomingModels.size() == 0){
                                        upCommingAdapter = new AppointmentUpCommingAdapter(AppointmentActivity.this,appointmentUpcomingModels);
                                        recyclerView.setAdapter(null);
                                        swipeContainer.setRefreshing(false);
                                        rel_show.setVisibility(View.VISIBLE);
                                    }
                                    else{
                                        upCommingAdapter = new AppointmentUpCommingAdapter(AppointmentActivity.this,appointmentUpcomingModels);
                                        recyclerView.setAdapter(upCommingAdapter);
                                        swipeContainer.setRefreshing(false);
                                        rel_show.setVisibility(View.GONE);
                                    }


                                }
                            });
                            btn_upcomming.setBackgroundResource(R.drawable.round_edge_past);
                            btn_upcomming.setTextColor(Color.parseColor("#FF000000"));
                            btn_past.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_past.setTextColor(Color.parseColor("#FF000000"));
                        }
                        else{
                            DrDashBoardHelper.show_toast("No Internet Connection",AppointmentActivity.this);
                            swipeContainer.setRefreshing(false);

                        }

                    }

                }

                else{


                    // Same two reload paths as the type-7 branch above, with Doctor_id as the id.
                    if(!isClickOnPastUpcoming){
                        if(Utils.isConnectedToInternet(AppointmentActivity.this)) {
                            DrDashBoardHelper drDashBoardHelper = new DrDashBoardHelper();
                            // Past reload with the stored id; its guard and spinner handling match
                            // the type-7 past reload.
                            appointmentViewModel.getPastAppointment(Doctor_id).observe(AppointmentActivity.this, new Observer<List<AppointmentPastModel>>() {
                                @Override
                                public void onChanged(List<AppointmentPastModel> appointmentPastModels) {
                                    if(isClickOnPastUpcoming){
                                        return;
                                    }

                                    if(appointmentPastModels.size() == 0){
                                        pastAdapter = new AppointmentPastAdapter(AppointmentActivity.this,appointmentPastModels);
                                        recyclerView.setAdapter(null);
                                        swipeContainer.setRefreshing(false);
                                        rel_show.setVisibility(View.VISIBLE);
                                    }
                                    else{
                                        rel_show.setVisibility(View.GONE);
                                        pastAdapter = new AppointmentPastAdapter(AppointmentActivity.this,appointmentPastModels);
                                        recyclerView.setAdapter(pastAdapter);
                                        swipeContainer.setRefreshing(false);
                                    }


                                }
                            });
                            btn_past.setBackgroundResource(R.drawable.round_edge_past);
                            btn_past.setTextColor(Color.parseColor("#FF000000"));
                            btn_upcomming.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_upcomming.setTextColor(Color.parseColor("#FF000000"));
                        }
                        else{
                            DrDashBoardHelper.show_toast("No Internet Connection",AppointmentActivity.this);
                            swipeContainer.setRefreshing(false);

                        }

                    }
                    else {

                        if(Utils.isConnectedToInternet(AppointmentActivity.this)) {
                            DrDashBoardHelper drDashBoardHelper = new DrDashBoardHelper();

                            // Upcoming reload with the stored id; it stops the spinner on both
                            // outcomes.
                            appointmentUpCommingViewModel.getUpcommngAppointment(Doctor_id).observe(AppointmentActivity.this, new Observer<List<AppointmentUpcomingModel>>() {
                                @Override
                                public void onChanged(List<AppointmentUpcomingModel> appointmentUpcomingModels) {
                                    if(!isClickOnPastUpcoming){
                                        return;
                                    }

                                    if (appointmentUpcomingModels.size() == 0) {
                                        upCommingAdapter = new AppointmentUpCommingAdapter(AppointmentActivity.this, appointmentUpcomingModels);
                                        recyclerView.setAdapter(null);
                                        swipeContainer.setRefreshing(false);
                                        rel_show.setVisibility(View.VISIBLE);
                                    } else {
                                        upCommingAdapter = new AppointmentUpCommingAdapter(AppointmentActivity.this, appointmentUpcomingModels);
                                        recyclerView.setAdapter(upCommingAdapter);
                                        swipeContainer.setRefreshing(false);
                                        rel_show.setVisibility(View.GONE);
                                    }


                                }
                            });
                            btn_upcomming.setBackgroundResource(R.drawable.round_edge_past);
                            btn_upcomming.setTextColor(Color.parseColor("#FF000000"));
                            btn_past.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_past.setTextColor(Color.parseColor("#FF000000"));
                        }
                        else{

                            DrDashBoardHelper.show_toast("No Internet Connection",AppointmentActivity.this);
                            swipeContainer.setRefreshing(false);
                        }
                    }


                }

            }
        });
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);





    }

    /**
     * Handles clicks on three views, told apart by id: btn_past selects and loads the past list,
     * btn_upcomming selects and loads the upcoming list, and fab_add opens the patient-type
     * dialog.
     */
    public void onClickPastUpcomming(View view) {


        switch (view.getId()) {

            case R.id.btn_past:
                if(getUserType() == 7){
                    try {
                        // The flag flips before the connectivity check, so it changes even when
                        // offline. From then on, upcoming results still in flight are dropped, and
                        // a later swipe reloads the past list.
                        isClickOnPastUpcoming = false;
                        if(Utils.isConnectedToInternet(AppointmentActivity.this)) {
                            DrDashBoardHelper drDashBoardHelper = new DrDashBoardHelper();
                            // Each tap starts a new request and adds a new observer for this
                            // activity; the guard inside ignores the result if Upcoming has been
                            // tapped since.
                            appointmentViewModel.getPastAppointment("0").observe(AppointmentActivity.this, new Observer<List<AppointmentPastModel>>() {
                                @Override
                                public void onChanged(List<AppointmentPastModel> appointmentPastModels) {
                                    if(isClickOnPastUpcoming){
                                        return;
                                    }

                                    // An empty past list detaches the adapter and shows the
                                    // placeholder; a non-empty one attaches the new adapter, stops
                                    // any refresh spinner and hides the placeholder.
                                    if(appointmentPastModels.size() == 0){
                                        pastAdapter = new AppointmentPastAdapter(AppointmentActivity.this,appointmentPastModels);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                    }
                                    else{
                                        pastAdapter = new AppointmentPastAdapter(AppointmentActivity.this,appointmentPastModels);
                                        recyclerView.setAdapter(pastAdapter);
                                        swipeContainer.setRefreshing(false);
                                        rel_show.setVisibility(View.GONE);
                                    }


                                }
                            });
                            // The Past button takes the selected background and Upcoming the
                            // unselected one. This mirrors the styling applied for the Upcoming
                            // tab.
                            btn_past.setBackgroundResource(R.drawable.round_edge_past);
                            btn_past.setTextColor(Color.parseColor("#FF000000"));
                            btn_upcomming.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_upcomming.setTextColor(Color.parseColor("#FF000000"));
                        }
                        else{
                            DrDashBoardHelper.show_toast("No Internet Connection",AppointmentActivity.this);

                        }
                    }catch (Exception ex){
                        DrDashBoardHelper.show_toast("Please try again",AppointmentActivity.this);

                    }
                }

                else{

                    try {
                        // Same as the type-7 branch, but the request carries Doctor_id instead of
                        // "0".
                        isClickOnPastUpcoming = false;
                        if(Utils.isConnectedToInternet(AppointmentActivity.this)) {
                            DrDashBoardHelper drDashBoardHelper = new DrDashBoardHelper();
                            appointmentViewModel.getPastAppointment(Doctor_id).observe(AppointmentActivity.this, new Observer<List<AppointmentPastModel>>() {
                                @Override
                                public void onChanged(List<AppointmentPastModel> appointmentPastModels) {
                                    if(isClickOnPastUpcoming){
                                        return;
                                    }

                                    if(appointmentPastModels.size() == 0){
                                        pastAdapter = new AppointmentPastAdapter(AppointmentActivity.this,appointmentPastModels);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                    }
                                    else{
                                        pastAdapter = new AppointmentPastAdapter(AppointmentActivity.this,appointmentPastModels);
                                        recyclerView.setAdapter(pastAdapter);
                                        swipeContainer.setRefreshing(false);
                                        rel_show.setVisibility(View.GONE);
                                    }


                                }
                            });
                            btn_past.setBackgroundResource(R.drawable.round_edge_past);
                            btn_past.setTextColor(Color.parseColor("#FF000000"));
                            btn_upcomming.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_upcomming.setTextColor(Color.parseColor("#FF000000"));
                        }
                        else{
                            DrDashBoardHelper.show_toast("No Internet Connection",AppointmentActivity.this);

                        }
                    }
                    catch (Exception ex){
                        DrDashBoardHelper.show_toast("Please try again",AppointmentActivity.this);

                    }
                }


                break;

            case R.id.btn_upcomming:

                if(getUserType() == 7) {
                    try {
                        // Selecting Upcoming sets the flag to true first, so any past result still
                        // arriving is discarded by its own guard.
                        isClickOnPastUpcoming = true;
                        if(Utils.isConnectedToInternet(AppointmentActivity.this)) {
                            DrDashBoardHelper drDashBoardHelper = new DrDashBoardHelper();
                            appointmentUpCommingViewModel.getUpcommngAppointment("0").observe(AppointmentActivity.this, new Observer<List<AppointmentUpcomingModel>>() {
                                @Override
                                public void onChanged(List<AppointmentUpcomingModel> appointmentUpcomingModels) {
                                    if(!isClickOnPastUpcoming){
                                        return;
                                    }

                                    // Empty result: no adapter is attached and rel_show is shown.
                                    // Otherwise the new adapter replaces whatever list was on
                                    // screen.
                                    if(appointmentUpcomingModels.size() == 0){
                                        upCommingAdapter = new AppointmentUpCommingAdapter(AppointmentActivity.this,appointmentUpcomingModels);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                    }
                                    else{
                                        upCommingAdapter = new AppointmentUpCommingAdapter(AppointmentActivity.this,appointmentUpcomingModels);
                                        recyclerView.setAdapter(upCommingAdapter);
                                        rel_show.setVisibility(View.GONE);
                                    }



                                }
                            });
                            btn_upcomming.setBackgroundResource(R.drawable.round_edge_past);
                            btn_upcomming.setTextColor(Color.parseColor("#FF000000"));
                            btn_past.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_past.setTextColor(Color.parseColor("#FF000000"));
                        }
                        else{
                            DrDashBoardHelper.show_toast("No Internet Connection",AppointmentActivity.this);

                        }
                    }catch (Exception ex){
                        DrDashBoardHelper.show_toast("Please try again",AppointmentActivity.this);

                    }


                }

                else {

                    try {
                        // Same as the type-7 branch above, with Doctor_id as the id.
                        isClickOnPastUpcoming = true;
                        if(Utils.isConnectedToInternet(AppointmentActivity.this)) {
                            DrDashBoardHelper drDashBoardHelper = new DrDashBoardHelper();
                            appointmentUpCommingViewModel.getUpcommngAppointment(Doctor_id).observe(AppointmentActivity.this, new Observer<List<AppointmentUpcomingModel>>() {
                                @Override
                                public void onChanged(List<AppointmentUpcomingModel> appointmentUpcomingModels) {
                                    if(!isClickOnPastUpcoming){
                                        return;
                                    }

                                    if(appointmentUpcomingModels.size() == 0){
                                        upCommingAdapter = new AppointmentUpCommingAdapter(AppointmentActivity.this,appointmentUpcomingModels);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                    }
                                    else{
                                        upCommingAdapter = new AppointmentUpCommingAdapter(AppointmentActivity.this,appointmentUpcomingModels);
                                        recyclerView.setAdapter(upCommingAdapter);
                                        rel_show.setVisibility(View.GONE);
                                    }



                                }
                            });
                            btn_upcomming.setBackgroundResource(R.drawable.round_edge_past);
                            btn_upcomming.setTextColor(Color.parseColor("#FF000000"));
                            btn_past.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_past.setTextColor(Color.parseColor("#FF000000"));
                        }
                        else{
                            DrDashBoardHelper.show_toast("No Internet Connection",AppointmentActivity.this);

                        }
                    }catch (Exception ex){
                        DrDashBoardHelper.show_toast("Please try again",AppointmentActivity.this);

                    }


                }

                break;



            // Opens a picker with two choices, clinic appointment or video call. Both choices lead
            // to PatientAppointmentCheckGetMemberOrNotActivity; the video path adds a confirmation
            // step.
            case R.id.fab_add:

                Dialog dialog=new Dialog(this,R.style.DialogAnimation_2);

                // The title feature must be requested before setContentView, or the dialog window
                // rejects it.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(true); //set cancelable outside touch
                dialog.setCancelable(true);  //set whether the dialog is cancelable or not
                dialog.setContentView(R.layout.dialouge_select_patient_type);

                // Show the dialog at the top, full width, without dimming behind it
                Window window = dialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();


                wlp.gravity = Gravity.TOP;
                // Clears only the dim bit with &= ~, leaving the other window flags as they were,
                // so the screen behind is not darkened.
                wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setAttributes(wlp);

                // Stretches the dialog to the full screen width and sizes its height to the
                // content, anchored at the top by the gravity set above.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                dialog.show();



                // Looked up through the dialog, not the activity, because these rows exist only in
                // the dialog's layout.
                final RelativeLayout rel_clinic_apt=(RelativeLayout) dialog.findViewById(R.id.rel_clinic_apt);
                final RelativeLayout rel_videocall=(RelativeLayout) dialog.findViewById(R.id.rel_videocall);


                // The clinic choice starts the patient check activity directly and then closes the
                // picker.
                rel_clinic_apt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent ii=new Intent(AppointmentActivity.this, PatientAppointmentCheckGetMemberOrNotActivity.class);
                        startActivity(ii);
                        dialog.dismiss();

                    }
                });

                rel_videocall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // Opens a second dialog on top of the picker to confirm a video
                        // consultation; the picker stays open underneath until OK is tapped.
                        final Dialog dialog1 = new Dialog(AppointmentActivity.this);
                        dialog1.setContentView(R.layout.custom_dialog_alert_video);
                        // Not cancelable, so back and outside touches do nothing; only OK or
                        // Cancel closes it.
                        dialog1.setCancelable(false);
                        dialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // A transparent window background lets the layout's own shape and margins
                        // show instead of the default dialog frame.
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog1.show();



                        TextView btnOk = (TextView) dialog1.findViewById(R.id.btn_ok);
                        TextView btnCancel = (TextView) dialog1.findViewById(R.id.btn_cancel);

                        TextView tvTitle = (TextView) dialog1.findViewById(R.id.tvtitle);
                        TextView text_confirmmessage = (TextView) dialog1.findViewById(R.id.txt_confirm_message);

                        // Fills the generic alert layout's title and message for this use.
                        tvTitle.setText("Video Consultant");
                        text_confirmmessage.setText("Do you want to book a Video Consultant?");

                        // Okay Button
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent ii=new Intent(AppointmentActivity.this,PatientAppointmentCheckGetMemberOrNotActivity.class);
                                startActivity(ii);
                                dialog1.dismiss();
                                // OK closes both the confirmation and the picker behind it,
                                // whereas Cancel closes only the confirmation and leaves the
                                // picker open for another choice.
                                dialog.dismiss();
                            }
                        });

                        // Cancel button
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialog1.dismiss();

                            }
                        });


                    }
                });


                break;

        }


    }

    /**
     * Reads UserTypeId from the LoginChacked preferences (mode 0 is MODE_PRIVATE) and picks where
     * the id comes from: type 4 reads doctor_id from DoctorSaveFile, and type 7 reads
     * hospitalclinici_d from HospitalSaveFile. Requests for type 7 in this class send "0", so the
     * value loaded here is used only by the other user types.
     */
    private void get_shared_prefence_data() {

        try {
            SharedPreferences sp = getSharedPreferences("LoginChacked", 0);
            int myID = sp.getInt("UserTypeId", 0);
            if(myID == 4){
                SharedPreferences prefs = getSharedPreferences("DoctorSaveFile", MODE_PRIVATE);
                Doctor_id = prefs.getString("doctor_id", null);
            }
            else if(myID == 7){
                SharedPreferences prefs = getSharedPreferences("HospitalSaveFile", MODE_PRIVATE);
                Doctor_id = prefs.getString("hospitalclinici_d", null);

            }

        } catch (Exception e) {
            // On any exception the error is only printed, and Doctor_id keeps its previous value,
            // "" on first run.
            System.out.println("Error" + e.getMessage());
        }

    }




    @Override
    protected void onPause() {
        super.onPause();
    }




    /**
     * Back opens the dashboard and finishes this screen; other keys get the default handling.
     * Returning false reports the back key as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key is handled here; every other key gets the default handling.
        if(keyCode != KeyEvent.KEYCODE_BACK){
            return super.onKeyDown(keyCode, event);
        }
        Intent ii=new Intent(AppointmentActivity.this, DoctorDashBoardActivity.class);
        startActivity(ii);
        finish();
        return false;
    }

    //get usertype
    private int getUserType(){
        // Reads the stored type again on every call, so each load, refresh and tab tap uses the
        // current value. It returns 0 when the key is missing or the read throws, and 0 takes the
        // Doctor_id path everywhere.
        int usertype = 0;
        try {
            SharedPreferences sp = getSharedPreferences("LoginChacked", 0);
            usertype = sp.getInt("UserTypeId", 0);
        } catch (Exception e) {
        }

        return usertype;
    }
}
