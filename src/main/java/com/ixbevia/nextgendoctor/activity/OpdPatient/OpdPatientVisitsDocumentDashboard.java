/*
 * Shows the report documents for one patient visit. It reads the patient fields from the launching
 * Intent, writes name, UHID and OPD number into the header, and loads the list through
 * OpdPatientVisitReportViewModel. The value of click_text chooses the query type, the report type
 * and which number (bill, OPD or IPD) is sent. Each list that arrives either installs a new
 * adapter or, when empty, clears the list and shows the rel_show panel. Pull-to-refresh repeats
 * the same load with a fresh view model, and the search box filters through whichever adapter was
 * built last.
 */
package com.ixbevia.nextgendoctor.activity.OpdPatient;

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
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.service.MainClassDoc_api_url;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import java.util.List;
import java.util.Locale;

public class OpdPatientVisitsDocumentDashboard extends AppCompatActivity {
    OpdPatientVisitReportListAdapter opdPatientVisitReportListAdapter;
    OpdPatientVisitReportViewModel opdPatientVisitReportViewModel;
    RecyclerView rec_visit_report_list;
    Toolbar toolbar;
    EditText search_visit_number;
    TextView txt_title, txt_uhid_no_d, txt_opd_no_d;
    /**
     * These start as empty strings and are overwritten by getPatientData with the Intent extras,
     * which are null for any extra the caller did not put. reportType, bill_opd_no and QueryType
     * are derived from click_text before each load.
     */
    String uhidNo="", patientName="", opdNo="", Ipd="", patientId="", ipdNo="", reg_date = "", click_text = "", reportType = "", billNumber = "", bill_opd_no = "",QueryType = "";
    private SwipeRefreshLayout swipeContainer;
    RelativeLayout rel_show;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar, and on API level P and later lets content draw into the display
        // cutout along the short edges.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setContentView(R.layout.activity_opd_patient_visits_document_dashboard);
        // The order matters. AppBar binds swipeContainer and rel_show, which setRecyclerView uses.
        // getPatientData fills the fields before findViewById writes them into the header.
        // searchView comes last.
        AppBar();
        getPatientData();
        findViewById();
        setRecyclerView();
        searchView();
    }

    /**
     * Binds the swipe container and empty-state panel used later by setRecyclerView. It sets up
     * the toolbar with an up arrow tinted to the app text colour, and tapping the arrow finishes
     * the activity. The bar title is cleared, and the patient name is shown in txt_title instead.
     */
    public void AppBar(){
        swipeContainer = (SwipeRefreshLayout)findViewById(R.id.swipeToRefresh);
        rel_show = findViewById(R.id.rel_show);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.heathtrackcolortxt), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Fills the header from the fields that getPatientData set. A missing extra shows up as text,
     * for example "UHID No.: null", because a null String is concatenated.
     */
    private void findViewById() {
        txt_title = findViewById(R.id.txt_title);
        txt_uhid_no_d = findViewById(R.id.txt_uhid_no_d);
        txt_opd_no_d = findViewById(R.id.txt_opd_no_d);
        txt_title.setText(patientName);
        txt_uhid_no_d.setText("UHID No.: "+ uhidNo);
        txt_opd_no_d.setText("OPD No.: "+ opdNo);
    }

    /**
     * Loads the list once and registers the refresh listener. The progress bar is handed to the
     * view model, which controls its visibility during the request. If click_text is absent from
     * the Intent, the first equals call throws. The catch then shows the server-error toast, and
     * the refresh listener is never registered.
     */
    public void setRecyclerView(){
        ProgressBar mprogressbar = (ProgressBar) findViewById(R.id.progressBar);
        rec_visit_report_list = findViewById(R.id.rec_visit_report_list);
        rec_visit_report_list.setHasFixedSize(true);
        rec_visit_report_list.setLayoutManager(new LinearLayoutManager(this));
        try{
            // Without a connection no request is made and no observer is attached. The list stays
            // empty and rel_show keeps the visibility the layout gives it.
            if (Utils.isConnectedToInternet(OpdPatientVisitsDocumentDashboard.this)) {
                opdPatientVisitReportViewModel = new OpdPatientVisitReportViewModel(OpdPatientVisitsDocumentDashboard.this,mprogressbar);
                getPatientData();
                // Maps the caller's choice to request parameters. "Receipt" sends the bill number
                // with report type 4, "OPD" sends the OPD number and "admission" the IPD number,
                // both with report type 0. Any other value sends an empty report type and number
                // and leaves QueryType as it was, which on the first load is the empty default.
                if(click_text.equals("Receipt")){
                    reportType = "4";
                    bill_opd_no = billNumber;
                    QueryType    = "OPDPATIENTDETAILSVISTWISE";
                }else if(click_text.equals("OPD")){
                    reportType = "0";
                    bill_opd_no = opdNo;
                    QueryType    = "OPDPATIENTDETAILSOPDNUMBER";
                }else if(click_text.equals("admission")){
                    reportType = "0";
                    bill_opd_no = ipdNo;
                    QueryType    = "IPDPATIENTDETAILSIPDNUMBER";
                }else {
                    reportType = "";
                    bill_opd_no = "";
                }
                // Observed with this activity as lifecycle owner, so onChanged runs on the main
                // thread and only while the screen is at least started.
                opdPatientVisitReportViewModel.getOpdPatientVisitReportList(patientId, QueryType, reportType, uhidNo,bill_opd_no).observe(OpdPatientVisitsDocumentDashboard.this, new Observer<List<OpdPatientVisitReportModel>>() {
                    @Override
                    public void onChanged(List<OpdPatientVisitReportModel> opdPatientVisitReportModelList) {
                        // An empty list detaches the adapter and shows rel_show. The adapter is
                        // still rebuilt, so the search box filters an empty adapter rather than
                        // one holding an older list.
                        if (opdPatientVisitReportModelList.size()==0){
                            opdPatientVisitReportListAdapter = new OpdPatientVisitReportListAdapter(OpdPatientVisitsDocumentDashboard.this, opdPatientVisitReportModelList, patientName);
                            rec_visit_report_list.setAdapter(null);
                            rel_show.setVisibility(View.VISIBLE);
                        }else {
                            opdPatientVisitReportListAdapter = new OpdPatientVisitReportListAdapter(OpdPatientVisitsDocumentDashboard.this, opdPatientVisitReportModelList, patientName);
                            rec_visit_report_list.setAdapter(opdPatientVisitReportListAdapter);
                            rel_show.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                MainClassDoc_api_url.show_toast("No Internet Connection", OpdPatientVisitsDocumentDashboard.this);
            }
            // Repeats the initial load with a new view model and a new observer on each pull.
            // setRefreshing(false) is called on every path shown here, including the no-connection
            // path, so that the spinner stops.
            swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override public void onRefresh() {
                    if (Utils.isConnectedToInternet(OpdPatientVisitsDocumentDashboard.this)) {
                        opdPatientVisitReportViewModel = new OpdPatientVisitReportViewModel(OpdPatientVisitsDocumentDashboard.this,mprogressbar);
                        getPatientData();
                        if (click_text.equals("Receipt")) {
                            reportType = "4";
                            bill_opd_no = billNumber;
                            QueryType = "OPDPATIENTDETAILSVISTWISE";
                        } else if (click_text.equals("OPD")) {
                            reportType = "0";
                            bill_opd_no = opdNo;
                            QueryType = "OPDPATIENTDETAILSOPDNUMBER";
                        } else if (click_text.equals("admission")) {
                            reportType = "0";
                            bill_opd_no = ipdNo;
                            QueryType = "IPDPATIENTDETAILSIPDNUMBER";
                        } else {
                            reportType = "";
                            bill_opd_no = "";
                        }
                        opdPatientVisitReportViewModel.getOpdPatientVisitReportList(patientId, QueryType, reportType, uhidNo, bill_opd_no).observe(OpdPatientVisitsDocumentDashboard.this, new Observer<List<OpdPatientVisitReportModel>>() {
                            @Override
                            public void onChanged(List<OpdPatientVisitReportModel> opdPatientVisitReportModelList) {
                                if (opdPatientVisitReportModelList.size() == 0) {
                                    opdPatientVisitReportListAdapter = new OpdPatientVisitReportListAdapter(OpdPatientVisitsDocumentDashboard.this, opdPatientVisitReportModelList, patientName);
                                    rec_visit_report_list.setAdapter(null);
                                    swipeContainer.setRefreshing(false);
                                    rel_show.setVisibility(View.VISIBLE);
                                } else {
                                    opdPatientVisitReportListAdapter = new OpdPatientVisitReportListAdapter(OpdPatientVisitsDocumentDashboard.this, opdPatientVisitReportModelList, patientName);
                                    rec_visit_report_list.setAdapter(opdPatientVisitReportListAdapter);
                                    swipeContainer.setRefreshing(false);
                                    rel_show.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        swipeContainer.setRefreshing(false);
                        MainClassDoc_api_url.show_toast("No Internet Connection", OpdPatientVisitsDocumentDashboard.this);
                    }
                }
            });
            swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }catch (Exception ex){
            MainClassDoc_api_url.show_toast("Server Error! Please try again", OpdPatientVisitsDocumentDashboard.this);
        }
    }
    /**
     * Filters on afterTextChanged using the whole field lower-cased in the device locale; for
     * example, typing "V12" passes "v12". Before the first list arrives the adapter field is null,
     * and the resulting exception is caught and only printed.
     */
    private void searchView(){
        search_visit_number = findViewById(R.id.search_visit_number);
        search_visit_number.addTextChangedListener(new TextWatcher() {@Override public void beforeTextChanged(CharSequence cs, int i, int i1, int i2) {
        }
            @Override public void onTextChanged(CharSequence cs, int i, int i1, int i2) {
            }
            @Override public void afterTextChanged(Editable cs) {
                try {
                    String text = search_visit_number.getText().toString().toLowerCase(Locale.getDefault());
                    opdPatientVisitReportListAdapter.filter(text);
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
            }
        });
    }
    /**
     * Reads each patient extra from the launching Intent. Calling it again, as setRecyclerView and
     * onRefresh do, re-reads the same Intent and yields the same values.
     */
    private void getPatientData() {
        try {
            patientName = (String) getIntent().getStringExtra("patientName");
            uhidNo = (String) getIntent().getStringExtra("uhidNo");
            opdNo = (String) getIntent().getStringExtra("opdNo");
            Ipd = (String) getIntent().getStringExtra("Ipd");
            patientId = (String) getIntent().getStringExtra("patientId");
            ipdNo = (String) getIntent().getStringExtra("ipdNo");
            reg_date = (String) getIntent().getStringExtra("reg_date");
            click_text = (String) getIntent().getStringExtra("click_text");
            billNumber = (String) getIntent().getStringExtra("billNumber");
        }catch (Exception e){}
    }
    /**
     * The Back key closes the screen. Other keys keep their normal behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
