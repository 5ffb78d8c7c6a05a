/*
 * Shows one patient's header details and a filterable history list fetched through
 * IPDPatientHistoryListViewModel. newInstance packs seven strings into the arguments and onCreate
 * unpacks them into fields. onCreateView binds the header text, sets up the RecyclerView, starts
 * the first fetch and attaches the search watcher. Each list the view model's LiveData emits
 * replaces the adapter field, and the search watcher filters whatever adapter is current at each
 * keystroke. Swipe-to-refresh repeats the same fetch and also stops the refresh spinner in each
 * outcome.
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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IPDPatientHistoryListAdapter;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IPDPatientHistoryListViewModel;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IPDPatientHistoryModel;
import com.ixbevia.nextgendoctor.activity.service.MainClassDoc_api_url;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import java.util.List;
import java.util.Locale;

public class PatientHistoryFragment extends Fragment {
     /**
      * Replaced with a new instance on every fetch, both the first one and each swipe refresh.
      */
     IPDPatientHistoryListViewModel patientAdmissionPatientHistoryListViewModel;
    /**
     * Stays null until the first list arrives. A search typed before then fails inside
     * afterTextChanged and is caught there.
     */
    IPDPatientHistoryListAdapter patientAdmissionPatientHistoryListAdapter;
     RecyclerView rec_admission_pat_history;
     TextView txt_pat_name, txt_uhid_no, txt_ipd_no, txt_reg_date,txt_extra_one;
     EditText search_user_text;
     RelativeLayout rel_show;
    LinearProgressIndicator progress_indicator;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String patientId;
    private String patientName;
    private String uhidNo;
    private String opdNo;
    private String ipdNo;
    private String reg_date;
    private String Extra1;
    SwipeRefreshLayout swipeToRefresh;
    public PatientHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * The keys here must match the ones onCreate reads. patientId, uhidNo and ipdNo are sent with
     * the fetch; patientName, reg_date and Extra1 are only displayed; opdNo is only stored.
     */
    public static PatientHistoryFragment newInstance(String patientId, String patientName,
                                                     String uhidNo, String opdNo, String ipdNo, String reg_date, String Extra1) {
        PatientHistoryFragment fragment = new PatientHistoryFragment();
        Bundle args = new Bundle();
        args.putString("patientId",patientId);
        args.putString("patientName",patientName);
        args.putString("uhidNo",uhidNo);
        args.putString("opdNo",opdNo);
        args.putString("ipdNo",ipdNo);
        args.putString("reg_date",reg_date);
        args.putString("Extra1",Extra1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            patientName = getArguments().getString("patientName");
            uhidNo = getArguments().getString("uhidNo");
            opdNo = getArguments().getString("opdNo");
            ipdNo = getArguments().getString("ipdNo");
            reg_date = getArguments().getString("reg_date");
            Extra1 = getArguments().getString("Extra1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_patient_history, container, false);
        txt_pat_name=(TextView)view.findViewById(R.id.txt_pat_name);
        txt_uhid_no=(TextView)view.findViewById(R.id.txt_uhid_no);
        txt_ipd_no=(TextView)view.findViewById(R.id.txt_ipd_no);
        txt_reg_date=(TextView)view.findViewById(R.id.txt_reg_date);
        txt_extra_one=(TextView)view.findViewById(R.id.txt_extra_one);
        search_user_text = (EditText) view.findViewById(R.id.search_user_text);
        // The header is filled only from the arguments and never from the fetched list, so it
        // shows even when the list is empty or offline.
        txt_pat_name.setText(patientName);
        txt_uhid_no.setText(uhidNo);
        txt_ipd_no.setText(ipdNo);
        txt_reg_date.setText(reg_date);
        txt_extra_one.setText(Extra1);
        rec_admission_pat_history = (RecyclerView) view.findViewById(R.id.rec_admission_pat_history);
        // Tells the RecyclerView that changes to its content do not change its own size, which
        // lets it skip a full relayout when the adapter is swapped.
        rec_admission_pat_history.setHasFixedSize(true);
        rec_admission_pat_history.setLayoutManager(new LinearLayoutManager(getActivity()));
        progress_indicator = (LinearProgressIndicator) view.findViewById(R.id.progress_indicator);
        rel_show = (RelativeLayout) view.findViewById(R.id.rel_show);
        swipeToRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);
        // Must run after progress_indicator and rel_show are bound on the lines above. The view
        // model receives the indicator and the observer toggles rel_show.
        setRecyclerView();
        searchView();
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                try{
                    if (Utils.isConnectedToInternet(getActivity())) {

                        // Each refresh builds a new view model and adds a new observer, with the
                        // fragment view as the lifecycle owner.
                        patientAdmissionPatientHistoryListViewModel = new IPDPatientHistoryListViewModel(getActivity(), progress_indicator);
                        patientAdmissionPatientHistoryListViewModel.getPatientAdmissionPatientHistoryList(patientId,uhidNo,ipdNo).observe(getViewLifecycleOwner(), new Observer<List<IPDPatientHistoryModel>>() {
                            @Override
                            public void onChanged(List<IPDPatientHistoryModel> IPDPatientHistoryModels) {
                                // On an empty list a new adapter is still built, so the search
                                // watcher has an object to filter. The RecyclerView is detached
                                // and the empty state is shown instead.
                                if (IPDPatientHistoryModels.size() == 0) {
                                    patientAdmissionPatientHistoryListAdapter = new IPDPatientHistoryListAdapter(getActivity(),IPDPatientHistoryModels);
                                    rec_admission_pat_history.setAdapter(null);
                                    rel_show.setVisibility(View.VISIBLE);
                                    // The spinner is stopped in each branch and in both failure
                                    // paths below, because a refresh that is never answered leaves
                                    // the spinner running.
                                    swipeToRefresh.setRefreshing(false);
                                } else {
                                    patientAdmissionPatientHistoryListAdapter = new IPDPatientHistoryListAdapter(getActivity(),IPDPatientHistoryModels);
                                    rec_admission_pat_history.setAdapter(patientAdmissionPatientHistoryListAdapter);
                                    rel_show.setVisibility(View.GONE);
                                    swipeToRefresh.setRefreshing(false);
                                }
                            }
                        });

                    } else {
                        // When offline, the existing list and adapter stay as they were; only a
                        // toast is shown.
                        MainClassDoc_api_url.show_toast("No Internet Connection",getActivity());
                        swipeToRefresh.setRefreshing(false);
                    }
                }catch (Exception e){
                    // Catches only exceptions thrown while the fetch is being set up. Failures
                    // inside onChanged happen later, on delivery, and are not caught here.
                    MainClassDoc_api_url.show_toast("Server Error! Please try again",getActivity());
                    swipeToRefresh.setRefreshing(false);
                }
            }
        });
        // The refresh spinner cycles through these four colours while it spins.
        swipeToRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        return view;
    }
    // progress bar and recycler view set function
    public void setRecyclerView() {
        // When offline, this shows a toast and sets no adapter, so the list and rel_show keep
        // their layout defaults until a swipe refresh succeeds.
        try {
            if (Utils.isConnectedToInternet(getActivity())) {

                // The progress indicator is handed to the view model. This fragment binds it but
                // never sets its visibility or progress itself.
                patientAdmissionPatientHistoryListViewModel = new IPDPatientHistoryListViewModel(getActivity(), progress_indicator);
                // Observing with the view's lifecycle owner stops callbacks once this fragment's
                // view is destroyed, so onChanged never touches views from an old layout.
                patientAdmissionPatientHistoryListViewModel.getPatientAdmissionPatientHistoryList(patientId,uhidNo,ipdNo).observe(getViewLifecycleOwner(), new Observer<List<IPDPatientHistoryModel>>() {
                    @Override
                    public void onChanged(List<IPDPatientHistoryModel> IPDPatientHistoryModels) {
                        // Same handling as the refresh observer, except that there is no spinner
                        // to stop.
                        if (IPDPatientHistoryModels.size() == 0) {
                            patientAdmissionPatientHistoryListAdapter = new IPDPatientHistoryListAdapter(getActivity(),IPDPatientHistoryModels);
                            rec_admission_pat_history.setAdapter(null);
                            rel_show.setVisibility(View.VISIBLE);
                        } else {
                            patientAdmissionPatientHistoryListAdapter = new IPDPatientHistoryListAdapter(getActivity(),IPDPatientHistoryModels);
                            rec_admission_pat_history.setAdapter(patientAdmissionPatientHistoryListAdapter);
                            rel_show.setVisibility(View.GONE);

                        }
                    }
                });

            } else {
                MainClassDoc_api_url.show_toast("No Internet Connection", getActivity());
            }
        } catch (Exception e) {
            MainClassDoc_api_url.show_toast("Server Error! Please try again", getActivity());
        }
    }


    private void searchView() {
        // Capture Text in EditText
        search_user_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
                try {
                    // The query is lowercased with the device's default locale before it goes to
                    // the adapter, so typing "ABC" sends "abc". How it is matched is up to the
                    // adapter's filter.
                    String text = search_user_text.getText().toString().toLowerCase(Locale.getDefault());
                    patientAdmissionPatientHistoryListAdapter.filter(text);
                }catch (Exception e){
                    System.out.println(e.getMessage());
                }
            }
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });
    }
}
