/*
 * Lists discharged patients in a searchable, swipe-to-refresh RecyclerView. onCreate reads the
 * saved user type and id, sets up the toolbar and the search watcher, then calls init(). init()
 * chooses a hospital or doctor request from the user type and loads the list through
 * DischargedViewModel. Each result, first load or refresh, builds a new DischargedAdapter in the
 * shared dischargedAdapter field and reapplies the search text already typed. The search watcher
 * filters through that same field. An empty result detaches the list and shows the rel_show view
 * instead.
 */
package com.ixbevia.nextgendoctor.activity.discharged;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.DoctorDashBoardActivity;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import java.util.List;
import java.util.Locale;

public class DischargedActivity extends AppCompatActivity {
    /**
     * Created in init() with the progress bar, which it is given for showing load progress.
     */
    DischargedViewModel dischargedViewModel;
    /**
     * Replaced on every result from the view model. The search watcher always filters the most
     * recent instance.
     */
    DischargedAdapter dischargedAdapter;
    RecyclerView recyclerView;
    RelativeLayout rel_show;
    EditText search_user_text;
    private SwipeRefreshLayout swipeContainer;
    /**
     * Defaults to "0". getshared_pref_data overwrites it before init() runs. If the matching
     * preference key is absent, getString returns its null default, replacing "0".
     */
    String Doctor_id = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discharged_patientlist);
        getshared_pref_data();
        AppBar();
        // The watcher is attached before any adapter exists. Text typed before the first list
        // arrives throws inside the watcher, the exception is caught, and the text is applied once
        // the list arrives.
        search_view();
        init();
    }

    public void search_view() {
        search_user_text = findViewById(R.id.search_user_text);
        search_user_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Reads the EditText's current text rather than the Editable argument. It is
                    // lowercased in the default locale, the same way the observers in init()
                    // prepare it.
                    String text = search_user_text.getText().toString().toLowerCase(Locale.getDefault());
                    dischargedAdapter.filter(text);
                } catch (Exception e) {
                }
            }
        });
    }

    private void AppBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Up starts the dashboard instead of finishing; the dashboard is singleTask, so the
                // open one comes forward and this screen leaves the back stack.
                startActivity(new Intent(DischargedActivity.this, DoctorDashBoardActivity.class));
            }
        });
    }

    private void init() {
        ProgressBar progressBar = findViewById(R.id.progressBar);
        dischargedViewModel = new DischargedViewModel(this, progressBar);
        rel_show = findViewById(R.id.rel_show);
        swipeContainer = findViewById(R.id.swipeToRefresh);
        recyclerView = (RecyclerView) findViewById(R.id.rec_des_patient_list);
        // setHasFixedSize tells RecyclerView that adapter changes do not resize the list view
        // itself, so it can skip a full relayout on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // User type 7 sends the literal id "0" with the hospital action name. Every other type,
        // including 0 when nothing is stored, sends Doctor_id with the doctor action name. The two
        // branches are otherwise identical.
        if (getUserType() == 7) {
            try {
                if (Utils.isConnectedToInternet(this) == true) {
                    dischargedViewModel.getDischargedpatientlist("0", "PATIENT_LIST_DISCHARGED_HOSPITAL").observe(this, new Observer<List<DischargedModel>>() {
                        @Override
                        public void onChanged(List<DischargedModel> appointmentModels) {
                            // An adapter is still assigned on an empty result, so the search
                            // watcher has one to call. The RecyclerView is detached so nothing old
                            // remains on screen, and rel_show appears in its place.
                            if (appointmentModels.size() == 0) {
                                dischargedAdapter = new DischargedAdapter(DischargedActivity.this, appointmentModels);
                                recyclerView.setAdapter(null);
                                rel_show.setVisibility(View.VISIBLE);
                            } else {
                                dischargedAdapter = new DischargedAdapter(DischargedActivity.this, appointmentModels);
                                // The typed query is applied before the adapter is attached, so
                                // the first drawing already shows the filtered rows.
                                dischargedAdapter.filter(search_user_text.getText().toString().toLowerCase(Locale.getDefault()));
                                recyclerView.setAdapter(dischargedAdapter);
                                rel_show.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    DrDashBoardHelper.show_toast("No Internet Connection", this);
                }
                // Registered whether or not the first load ran, so a swipe can retry after an
                // offline start. Each swipe repeats the same request and calls observe again with
                // a new observer.
                swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        if (Utils.isConnectedToInternet(DischargedActivity.this) == true) {
                            dischargedViewModel.getDischargedpatientlist("0", "PATIENT_LIST_DISCHARGED_HOSPITAL").observe(DischargedActivity.this, new Observer<List<DischargedModel>>() {
                                @Override
                                public void onChanged(List<DischargedModel> appointmentModels) {
                                    if (appointmentModels.size() == 0) {
                                        dischargedAdapter = new DischargedAdapter(DischargedActivity.this, appointmentModels);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                        // Every outcome of a refresh, empty, non-empty or offline,
                                        // turns the spinner off. The first load never starts the
                                        // spinner, so it never touches it.
                                        swipeContainer.setRefreshing(false);

                                    } else {
                                        dischargedAdapter = new DischargedAdapter(DischargedActivity.this, appointmentModels);
                                        dischargedAdapter.filter(search_user_text.getText().toString().toLowerCase(Locale.getDefault()));
                                        recyclerView.setAdapter(dischargedAdapter);
                                        rel_show.setVisibility(View.GONE);
                                        swipeContainer.setRefreshing(false);
                                    }

                                }
                            });
                        } else {
                            DrDashBoardHelper.show_toast("No Internet Connection", DischargedActivity.this);
                            swipeContainer.setRefreshing(false);
                        }

                    }
                });

                // The refresh spinner cycles through these four framework colors while it is
                // shown.
                swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
            } catch (Exception e) {
                DrDashBoardHelper.show_toast("Please try again", this);

            }
        } else {
            try {
                if (Utils.isConnectedToInternet(this) == true) {
                    dischargedViewModel.getDischargedpatientlist(Doctor_id, "PATIENT_LIST_DISCHARGED").observe(this, new Observer<List<DischargedModel>>() {
                        @Override
                        public void onChanged(List<DischargedModel> appointmentModels) {
                            if (appointmentModels.size() == 0) {
                                dischargedAdapter = new DischargedAdapter(DischargedActivity.this, appointmentModels);
                                recyclerView.setAdapter(null);
                                rel_show.setVisibility(View.VISIBLE);
                            } else {
                                dischargedAdapter = new DischargedAdapter(DischargedActivity.this, appointmentModels);
                                dischargedAdapter.filter(search_user_text.getText().toString().toLowerCase(Locale.getDefault()));
                                recyclerView.setAdapter(dischargedAdapter);
                                rel_show.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    DrDashBoardHelper.show_toast("No Internet Connection", this);
                }
                swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        if (Utils.isConnectedToInternet(DischargedActivity.this) == true) {
                            dischargedViewModel.getDischargedpatientlist(Doctor_id, "PATIENT_LIST_DISCHARGED").observe(DischargedActivity.this, new Observer<List<DischargedModel>>() {
                                @Override
                                public void onChanged(List<DischargedModel> appointmentModels) {
                                    if (appointmentModels.size() == 0) {
                                        dischargedAdapter = new DischargedAdapter(DischargedActivity.this, appointmentModels);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                        swipeContainer.setRefreshing(false);
                                    } else {
                                        dischargedAdapter = new DischargedAdapter(DischargedActivity.this, appointmentModels);
                                        dischargedAdapter.filter(search_user_text.getText().toString().toLowerCase(Locale.getDefault()));
                                        recyclerView.setAdapter(dischargedAdapter);
                                        rel_show.setVisibility(View.GONE);
                                        swipeContainer.setRefreshing(false);
                                    }

                                }
                            });
                        } else {
                            DrDashBoardHelper.show_toast("No Internet Connection", DischargedActivity.this);
                            swipeContainer.setRefreshing(false);
                        }

                    }
                });

                swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
            } catch (Exception e) {
                DrDashBoardHelper.show_toast("Please try again", this);
            }

        }
    }

    /**
     * Type 4 reads the id from the doctor file, and type 7 reads it from the hospital file under
     * its own key. Any other type leaves Doctor_id at "0". On an exception the error is printed
     * and Doctor_id keeps its previous value.
     */
    private void getshared_pref_data() {
        int usertype;
        try {
            SharedPreferences prefs1 = getSharedPreferences("LoginChacked", MODE_PRIVATE);

            usertype = prefs1.getInt("UserTypeId", 0);
            if (usertype == 4) {
                SharedPreferences prefs = getSharedPreferences("DoctorSaveFile", MODE_PRIVATE);
                Doctor_id = prefs.getString("doctor_id", null);
            } else if (usertype == 7) {
                SharedPreferences prefs = getSharedPreferences("HospitalSaveFile", MODE_PRIVATE);
                Doctor_id = prefs.getString("hospitalclinici_d", null);

            }
        } catch (Exception e) {
            System.out.println("Error" + e.getMessage());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Only Back finishes this screen. false leaves the key event unconsumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) finish();
        return false;
    }

    /**
     * Reads the same "UserTypeId" preference again on each call. It returns 0 if the value is
     * missing or the read throws, which sends init() down the doctor branch.
     */
    private int getUserType() {
        int usertype = 0;
        try {
            SharedPreferences prefs1 = getSharedPreferences("LoginChacked", MODE_PRIVATE);

            usertype = prefs1.getInt("UserTypeId", 0);
        } catch (Exception e) {
        }
        return usertype;
    }
}
