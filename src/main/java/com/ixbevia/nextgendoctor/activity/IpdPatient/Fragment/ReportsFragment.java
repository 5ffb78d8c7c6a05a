/*
 * Shows the report list for one patient visit inside a fragment. newInstance packs the patient and
 * visit identifiers into the argument bundle, and onCreate unpacks them into fields. onCreateView
 * then binds the views, runs the first load through setRecyclerView, wires the search box and
 * installs the pull-to-refresh listener. Both the first load and each refresh create a view model,
 * pick query parameters from click_text, and observe the returned LiveData against the view
 * lifecycle, replacing the adapter on every emission. The search box filters whichever adapter the
 * latest emission created, so searching has an effect only once data has arrived.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient.Fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IPDPatientListDetailsViaAllReportListAdapter;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IPDPatientListDetailsViaAllReportModel;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IPDPatientListDetailsViaAllReportViewModel;
import com.ixbevia.nextgendoctor.activity.service.MainClassDoc_api_url;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import java.util.List;
import java.util.Locale;

public class ReportsFragment extends Fragment {
    /**
     * Patient and visit identifiers copied from the argument bundle in onCreate; each stays null
     * when no arguments were set or its key is absent.
     */
    private String patientName;
    private String uhidNo;
    private String opdNo;
    private String Ipd;
    private String patientId;
    private String ipdNo;
    private String reg_date;
    IPDPatientListDetailsViaAllReportViewModel ipdPatientListDetailsViaAllReportViewModel;
    IPDPatientListDetailsViaAllReportListAdapter ipdPatientListDetailsViaAllReportListAdapter;
    LinearProgressIndicator progress_indicator;
    EditText search_visit_number;
    RelativeLayout rel_show;
    RecyclerView rec_visit_report_list;
    SwipeRefreshLayout swipeToRefresh;
    TextView txt_uhid_no_d;
    TextView txt_opd_no_d;
    /**
     * reportType, QueryType and bill_opd_no are recomputed from click_text before every query and
     * passed straight to the view model.
     */
    private String reportType;
    private String QueryType;
    private String bill_opd_no;
    private String click_text;
    private String billNumber;
    private String Extra1;

    public ReportsFragment() {
        // Required empty public constructor
    }

    // Method to get a new instance of the fragment
    public static ReportsFragment newInstance(
            String patientName,
            String uhidNo,
            String opdNo,
            String Ipd,
            String patientId,
            String ipdNo,
            String reg_date,
            String click_text,
            String billNumber,
            String Extra1
    ) {
        ReportsFragment fragment = new ReportsFragment();
        // The keys written here must match the ones read back in onCreate; the framework keeps the
        // argument bundle when it recreates the fragment, so these values survive a configuration
        // change.
        Bundle args = new Bundle();
        // Add arguments to the bundle
        args.putString("patientName", patientName);
        args.putString("uhidNo", uhidNo);
        args.putString("opdNo", opdNo);
        args.putString("Ipd", Ipd);
        args.putString("patientId", patientId);
        args.putString("ipdNo", ipdNo);
        args.putString("reg_date", reg_date);
        args.putString("click_text", click_text);
        args.putString("billNumber", billNumber);
        args.putString("Extra1", Extra1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every field stays null; the loads below then throw inside their try
        // blocks and end in the server-error toast.
        if (getArguments() != null) {
            // Retrieve the arguments from the bundle
            patientName = getArguments().getString("patientName");
            uhidNo = getArguments().getString("uhidNo");
            opdNo = getArguments().getString("opdNo");
            Ipd = getArguments().getString("Ipd");
            patientId = getArguments().getString("patientId");
            ipdNo = getArguments().getString("ipdNo");
            reg_date = getArguments().getString("reg_date");
            click_text = getArguments().getString("click_text");
            billNumber = getArguments().getString("billNumber");
            Extra1 = getArguments().getString("Extra1");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up before setRecyclerView runs, because the load and its observer use
        // progress_indicator, rec_visit_report_list and rel_show.
        View view = inflater.inflate(R.layout.fragment_reports, container, false);
        progress_indicator = view.findViewById(R.id.progress_indicator);

        search_visit_number = view.findViewById(R.id.search_visit_number);
        rel_show = view.findViewById(R.id.rel_show);
        swipeToRefresh = view.findViewById(R.id.swipeToRefresh);
        rec_visit_report_list = view.findViewById(R.id.rec_visit_report_list);
        txt_uhid_no_d = view.findViewById(R.id.txt_uhid_no_d);
        txt_opd_no_d = view.findViewById(R.id.txt_opd_no_d);

        // String concatenation turns a missing bundle value into the literal text null on these
        // labels.
        txt_uhid_no_d.setText("UHID No.: " + uhidNo);
        txt_opd_no_d.setText("IPD No.: " + opdNo);
        rec_visit_report_list.setHasFixedSize(true);
        rec_visit_report_list.setLayoutManager(new LinearLayoutManager(getActivity()));

        // setRecyclerView needs the layout manager and views set above; searchView then attaches
        // the filter, whose calls fail quietly until the first emission creates an adapter.
        setRecyclerView();
        searchView();

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Refresh repeats the first load but must also stop the spinner on every exit
                    // path: empty result, data, no connection or exception. Without that the
                    // refresh indicator keeps spinning.
                    if (Utils.isConnectedToInternet(getActivity())) {
                        ipdPatientListDetailsViaAllReportViewModel = new IPDPatientListDetailsViaAllReportViewModel(getActivity(), progress_indicator);
                        // Worked example: click_text "Receipt" sends reportType "4", the
                        // billNumber argument and OPDPATIENTDETAILSVISTWISE; "OPD" sends "0" with
                        // opdNo; "admission" sends "0" with ipdNo. The comparison is
                        // case-sensitive, so "opd" falls through to the last branch.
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
                            // Any other click_text sends an empty report type and an empty number.
                            reportType = "";
                            bill_opd_no = "";
                        }
                        // Each refresh builds a fresh view model and observes it with the fragment's
                        // view as lifecycle owner.
                        ipdPatientListDetailsViaAllReportViewModel.getIPDPatientListDetailsViaAllReportList(patientId, QueryType, reportType, uhidNo, bill_opd_no).observe(getViewLifecycleOwner(), new Observer<List<IPDPatientListDetailsViaAllReportModel>>() {
                            @Override
                            public void onChanged(@NonNull List<IPDPatientListDetailsViaAllReportModel> ipdPatientListDetailsViaAllReportModels) {
                                // An empty result still builds an adapter, so the search watcher
                                // has an object to call, but it detaches the list and shows
                                // rel_show in its place.
                                if (ipdPatientListDetailsViaAllReportModels.size() == 0) {
                                    ipdPatientListDetailsViaAllReportListAdapter = new IPDPatientListDetailsViaAllReportListAdapter(getActivity(), ipdPatientListDetailsViaAllReportModels);
                                    rec_visit_report_list.setAdapter(null);
                                    rel_show.setVisibility(View.VISIBLE);
                                    swipeToRefresh.setRefreshing(false);
                                } else {
                                    ipdPatientListDetailsViaAllReportListAdapter = new IPDPatientListDetailsViaAllReportListAdapter(getActivity(), ipdPatientListDetailsViaAllReportModels);
                                    rec_visit_report_list.setAdapter(ipdPatientListDetailsViaAllReportListAdapter);
                                    rel_show.setVisibility(View.GONE);
                                    swipeToRefresh.setRefreshing(false);
                                }
                            }
                        });

                    } else {
                        // Offline, no observer will run, so the spinner has to be stopped here.
                        swipeToRefresh.setRefreshing(false);
                        MainClassDoc_api_url.show_toast("No Internet Connection", getActivity());
                    }

                } catch (Exception e) {
                    swipeToRefresh.setRefreshing(false);
                    MainClassDoc_api_url.show_toast("Server Error! Please try again", getActivity());
                }

            }
        });
        // The refresh spinner cycles through these four platform colours.
        swipeToRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        return view;
    }

    /**
     * Performs the initial load. It mirrors the refresh listener's parameter choice and empty or
     * non-empty handling but never touches swipeToRefresh, since no pull gesture is in progress.
     * It observes against the view lifecycle, so the observer is removed when the fragment's view
     * is destroyed.
     */
    public void setRecyclerView() {
        try {
            if (Utils.isConnectedToInternet(getActivity())) {
                // Each call builds a new view model bound to progress_indicator, so this load gets
                // its own LiveData and observer.
                ipdPatientListDetailsViaAllReportViewModel = new IPDPatientListDetailsViaAllReportViewModel(getActivity(), progress_indicator);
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

                ipdPatientListDetailsViaAllReportViewModel.getIPDPatientListDetailsViaAllReportList(patientId, QueryType, reportType, uhidNo, bill_opd_no).observe(getViewLifecycleOwner(), new Observer<List<IPDPatientListDetailsViaAllReportModel>>() {
                    @Override
                    public void onChanged(@NonNull List<IPDPatientListDetailsViaAllReportModel> ipdPatientListDetailsViaAllReportModels) {
                        if (ipdPatientListDetailsViaAllReportModels.size() == 0) {
                            ipdPatientListDetailsViaAllReportListAdapter = new IPDPatientListDetailsViaAllReportListAdapter(getActivity(), ipdPatientListDetailsViaAllReportModels);
                            rec_visit_report_list.setAdapter(null);
                            rel_show.setVisibility(View.VISIBLE);
                        } else {
                            ipdPatientListDetailsViaAllReportListAdapter = new IPDPatientListDetailsViaAllReportListAdapter(getActivity(), ipdPatientListDetailsViaAllReportModels);
                            rec_visit_report_list.setAdapter(ipdPatientListDetailsViaAllReportListAdapter);
                            rel_show.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                // No query is started while offline, so the list and rel_show keep whatever state
                // they already had.
                MainClassDoc_api_url.show_toast("No Internet Connection", getActivity());
            }
        } catch (Exception e) {
            MainClassDoc_api_url.show_toast("Server Error! Please try again", getActivity());
        }
    }

    /**
     * Filters the current adapter on every edit. The text is lowercased with the default locale
     * before it is handed to filter.
     */
    private void searchView() {
        // create an edit text change listener
        search_visit_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String text = search_visit_number.getText().toString().toLowerCase(Locale.getDefault());
                    // Before the first emission the adapter field is still null; the resulting
                    // exception is caught and only its message is printed.
                    ipdPatientListDetailsViaAllReportListAdapter.filter(text);
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }

            }
        });
    }
}
