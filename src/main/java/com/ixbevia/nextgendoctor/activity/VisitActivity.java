/*
 * Lists the visits of the patient stored in the "PatientData" preferences, with pull-to-refresh
 * and a text filter. onCreate binds AddVisitViewModel to the layout, sets up the toolbar, and
 * reads the patient before calling init, because init fetches visits with Patient_ID. Each fetch
 * observes the LiveData returned by getpatientlist and installs a new VisitAdapter, showing
 * rel_show when the list is empty. search_view sends the lowercased search text to whichever
 * adapter is current at that moment.
 */
package com.ixbevia.nextgendoctor.activity;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.adapter.VisitAdapter;
import com.ixbevia.nextgendoctor.activity.data.model.VisitModel;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.activity.service.Utils;
import com.ixbevia.nextgendoctor.activity.viewmodel.AddVisitViewModel;
import com.ixbevia.nextgendoctor.databinding.ActivityVisitBinding;

import java.util.List;
import java.util.Locale;

public class VisitActivity extends AppCompatActivity {

    /**
     * Patient_ID is kept as a string; the stored int is converted, so a missing id becomes "0".
     */
    String Patient_name = "", Patient_dob = "", Patient_ID = "0";
    RecyclerView mrec_visit;
    RelativeLayout rel_show;
    private SwipeRefreshLayout swipeContainer;
    EditText search_user_text;
    /**
     * Replaced on every result and null until the first one arrives; the filter call in
     * search_view depends on it.
     */
    VisitAdapter visitAdapter;
    AddVisitViewModel addVisitViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        ActivityVisitBinding activityVisitBinding = DataBindingUtil.setContentView(this, R.layout.activity_visit);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        // The progress bar is handed to the view model, which uses it while loading.
        addVisitViewModel = new AddVisitViewModel(this, progressBar);
        activityVisitBinding.setVisitviewmodel(addVisitViewModel);
        AppBar();
        // The preferences must be read before init, which passes Patient_ID to the first fetch.
        getShared_prefencedata();
        init();
        search_view();

    }

    private void init() {
        rel_show = findViewById(R.id.rel_show);
        swipeContainer = findViewById(R.id.swipeToRefresh);
        mrec_visit = findViewById(R.id.rec_visit);
        mrec_visit.setHasFixedSize(true);
        mrec_visit.setLayoutManager(new LinearLayoutManager(this));
        try {
            if (Utils.isConnectedToInternet(VisitActivity.this)) {
                // The observer is tied to this activity's lifecycle, so results are delivered only
                // while the activity is active.
                addVisitViewModel.getpatientlist(Patient_ID).observe(VisitActivity.this, new Observer<List<VisitModel>>() {
                    @Override
                    public void onChanged(List<VisitModel> visitModels) {
                        // An adapter is still built for an empty list, so visitAdapter is not null
                        // afterwards, while the RecyclerView gets no adapter and the empty-state
                        // view appears.
                        if (visitModels.size() == 0) {
                            visitAdapter = new VisitAdapter(VisitActivity.this, visitModels);
                            mrec_visit.setAdapter(null);
                            rel_show.setVisibility(View.VISIBLE);
                        } else {
                            visitAdapter = new VisitAdapter(VisitActivity.this, visitModels);
                            mrec_visit.setAdapter(visitAdapter);
                            rel_show.setVisibility(View.GONE);

                        }
                    }
                });
            } else {
                // When offline, no fetch is made and the list stays empty, but the swipe listener
                // below is still installed so the user can retry.
                DrDashBoardHelper.show_toast("No Internet Connection", VisitActivity.this);
            }
                /*SwipeRefresh*/
            swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Each refresh checks connectivity again and runs a new fetch with another
                    // observer.
                    if (Utils.isConnectedToInternet(VisitActivity.this)) {
                        addVisitViewModel.getpatientlist(Patient_ID).observe(VisitActivity.this, new Observer<List<VisitModel>>() {
                            @Override
                            public void onChanged(List<VisitModel> visitModels) {
                                // Both branches stop the refresh spinner once data arrives. The
                                // empty case clears the list and shows the empty-state view.
                                if (visitModels.size() == 0) {
                                    visitAdapter = new VisitAdapter(VisitActivity.this, visitModels);
                                    mrec_visit.setAdapter(null);
                                    swipeContainer.setRefreshing(false);
                                    rel_show.setVisibility(View.VISIBLE);
                                } else {
                                    visitAdapter = new VisitAdapter(VisitActivity.this, visitModels);
                                    mrec_visit.setAdapter(visitAdapter);
                                    swipeContainer.setRefreshing(false);
                                    rel_show.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        DrDashBoardHelper.show_toast("No Internet Connection", VisitActivity.this);
                        // Offline refreshes stop the spinner at once, because no data callback
                        // will come to stop it.
                        swipeContainer.setRefreshing(false);
                    }
                }
            });
            // The refresh spinner cycles through these four colors.
            swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);

            /*SwipeRefresh*/
        } catch (Exception e) {
            // Any exception during setup shows a generic retry toast.
            DrDashBoardHelper.show_toast("Please try again", VisitActivity.this);
        }
    }

    public void search_view() {
        search_user_text = findViewById(R.id.search_user_text);
        search_user_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The text is lowercased with the default locale before filtering, so "Smith"
                    // reaches the adapter as "smith".
                    String text = search_user_text.getText().toString().toLowerCase(Locale.getDefault());
                    // If no result has arrived yet, visitAdapter is null; the resulting exception
                    // is caught and the keystroke is ignored.
                    visitAdapter.filter(text);
                } catch (Exception e) {

                }

            }
        });
    }
    private void getShared_prefencedata() {
        try {
            SharedPreferences prefs = getSharedPreferences("PatientData", MODE_PRIVATE);
            Patient_name = prefs.getString("patient_name", "");
            Patient_dob = prefs.getString("patient_dob", "");
            // patient_id is stored as an int and read with a default of 0.
            Patient_ID = String.valueOf(prefs.getInt("patient_id", 0));
            TextView tv_toolbar = findViewById(R.id.tv_toolbar);
            // The title is the name followed directly by "(Dob: ...)", with no space before the
            // parenthesis.
            tv_toolbar.setText(Patient_name + "(Dob: " + Patient_dob + ")");

        } catch (Exception e) {

        }
    }

    private void AppBar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            // The action bar title is cleared so that only tv_toolbar's text shows as the title.
            getSupportActionBar().setTitle(null);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The navigation icon exists only after home-as-up is enabled; it is tinted black, and
            // any failure here is swallowed by the catch.
            toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
            // When Back Button is clicked
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        // All other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
