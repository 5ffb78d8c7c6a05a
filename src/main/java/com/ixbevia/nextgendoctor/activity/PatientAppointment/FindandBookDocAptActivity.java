/*
 * Shows a horizontal row of specialization chips above a vertical list of doctors, backed by
 * FindandBookAptViewModel. On creation it loads the specializations and the doctors for the
 * category id passed in the starting intent. Tapping a chip or pulling to refresh requests the
 * doctor list again for the selected id, which is held in cat_id. Every doctor result replaces
 * docadapter with a new FindandBookDocListAdapter, and the search box filters whichever adapter is
 * current. The chip adapter is an inner class so that its clicks can update cat_id and the doctor
 * list directly.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.service.MainClassDoc_api_url;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import java.util.List;
import java.util.Locale;

public class FindandBookDocAptActivity extends AppCompatActivity {
    RecyclerView mrec_specialization, recyclerView_doclist;
    Toolbar toolbar;
    FindandBookAptViewModel findandBookAptViewModel;
    SwipeRefreshLayout pullToRefresh;
    DoctorSpeciliazationAdapter adapter;
    /**
     * Category id used for doctor requests. It starts as "0" and is replaced by the intent extra
     * in Init and by each chip tap.
     */
    String cat_id = "0";
    EditText msearch_user_text;
    /**
     * Null until the first doctor list arrives. After that it is the adapter for the latest list,
     * even when that list is empty.
     */
    FindandBookDocListAdapter docadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen mode, plus short-edge cutout mode on API 28 and above, lets the content
        // extend into the status bar and notch area.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (Build.VERSION.SDK_INT >= 28) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setContentView(R.layout.activity_findand_book_apt);
        // Created with new rather than through a ViewModelProvider, so each onCreate gets a fresh
        // instance and issues fresh requests.
        findandBookAptViewModel = new FindandBookAptViewModel(this);
        // AppBar and Init need the inflated layout, and searchview needs msearch_user_text, which
        // Init assigns, so this call order must stay.
        AppBar();
        Init();
        searchview();

    }

    private void searchview() {
        msearch_user_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Until a doctor list has arrived, docadapter is null; the empty catch absorbs the
                // resulting exception, so typing then does nothing.
                try {
                    String text = msearch_user_text.getText().toString().toLowerCase(Locale.getDefault());
                    docadapter.filter(text);
                } catch (Exception e) {
                }
            }
        });


    }

    private void Init() {
        pullToRefresh = findViewById(R.id.pullToRefresh);
        mrec_specialization = findViewById(R.id.rec_specialization);
        msearch_user_text = findViewById(R.id.search_user_text);
        mrec_specialization.setHasFixedSize(true);
        mrec_specialization.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


        recyclerView_doclist = findViewById(R.id.rec_doclist);
        recyclerView_doclist.setHasFixedSize(true);
        recyclerView_doclist.setLayoutManager(new LinearLayoutManager(this));

        try {
            // getStringExtra returns null when the extra is absent, and that null then replaces
            // the "0" default.
            cat_id = getIntent().getStringExtra("catd_id");
        } catch (Exception e) {
        }

        try {
            // Connectivity is checked once here. When offline, a toast is shown and no request is
            // made; the pull-to-refresh listener can request doctors again later.
            if (Utils.isConnectedToInternet(this)) {
                findandBookAptViewModel.getSpecilizationlist().observe(this, new Observer<List<SpecilatityModel>>() {
                    @Override
                    public void onChanged(@Nullable List<SpecilatityModel> specilatityModels) {
                        // An empty specialization list, such as the one published after a network
                        // failure, leaves the chip row without an adapter.
                        if (specilatityModels.size() != 0) {
                            adapter = new DoctorSpeciliazationAdapter(FindandBookDocAptActivity.this, specilatityModels);
                            mrec_specialization.setAdapter(adapter);
                        }
                    }
                });
            } else {
                MainClassDoc_api_url.show_toast("No Internet Connection", this);
            }
        } catch (Exception e) {
            MainClassDoc_api_url.show_toast("Please try again", this);
        }


        try {
            if (Utils.isConnectedToInternet(this)) {
                findandBookAptViewModel.getdocotrlist(cat_id).observe(this, new Observer<List<FindandDocModel>>() {
                    @Override
                    public void onChanged(@Nullable List<FindandDocModel> findandDocModels) {
                        // An empty result still replaces docadapter, so a later search filters an
                        // empty list, while the view is cleared by removing its adapter.
                        if (findandDocModels.size() == 0) {
                            docadapter = new FindandBookDocListAdapter(FindandBookDocAptActivity.this, findandDocModels);
                            recyclerView_doclist.setAdapter(null);

                        } else {
                            docadapter = new FindandBookDocListAdapter(FindandBookDocAptActivity.this, findandDocModels);
                            recyclerView_doclist.setAdapter(docadapter);
                        }
                    }
                });
            } else {
                MainClassDoc_api_url.show_toast("No Internet Connection", this);
            }
        } catch (Exception e) {
            MainClassDoc_api_url.show_toast("Please try again", this);
        }
        // Refresh reuses cat_id, so it reloads either the specialization last tapped or the
        // intent's category.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    if (Utils.isConnectedToInternet(FindandBookDocAptActivity.this)) {
                        // Each refresh adds another observer to the same LiveData. Observers added
                        // by earlier refreshes and taps stay attached, and each of them also
                        // builds an adapter for every new list.
                        findandBookAptViewModel.getdocotrlist(cat_id).observe(FindandBookDocAptActivity.this, new Observer<List<FindandDocModel>>() {
                            @Override
                            public void onChanged(@Nullable List<FindandDocModel> findandDocModels) {
                                if (findandDocModels.size() != 0) {
                                    docadapter = new FindandBookDocListAdapter(FindandBookDocAptActivity.this, findandDocModels);
                                    recyclerView_doclist.setAdapter(docadapter);
                                } else {
                                    docadapter = new FindandBookDocListAdapter(FindandBookDocAptActivity.this, findandDocModels);
                                    recyclerView_doclist.setAdapter(null);
                                }
                            }
                        });
                    } else {
                        MainClassDoc_api_url.show_toast("No Internet Connection", FindandBookDocAptActivity.this);
                    }
                } catch (Exception e) {
                    MainClassDoc_api_url.show_toast("please try again", FindandBookDocAptActivity.this);
                }
                // The spinner is stopped right after the request is queued, not when the response
                // arrives.
                pullToRefresh.setRefreshing(false);
            }
        });
    }


    private void AppBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        ab.setDisplayHomeAsUpEnabled(true);
        // Tints the up arrow with miniTitleColor; tapping the arrow finishes the activity.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.miniTitleColor), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * Chip adapter for specializations. rowindex marks the highlighted chip and starts at 0, so
     * the first chip is highlighted before any tap.
     */
    public class DoctorSpeciliazationAdapter extends RecyclerView.Adapter<DoctorSpeciliazationAdapter.FindandBookViewHolder> {
        Context context;
        List<SpecilatityModel> mSpecialist;
        int rowindex = 0;

        public DoctorSpeciliazationAdapter(Context context, List<SpecilatityModel> mSpecialist) {
            this.context = context;
            this.mSpecialist = mSpecialist;
        }

        @Override
        public FindandBookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_specilization, parent, false);
            return new FindandBookViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final FindandBookViewHolder holder, final int position) {
            holder.mSpecialization.setText(mSpecialist.get(position).getText());
            // The label rules are checked in order. Text equal to "0" or a Count of 0 gives "No
            // Docotor", a Count of 1 gives "1 Doctor", and a Count of 3 gives "3 Doctors". A
            // negative Count leaves whatever text the recycled view already had.
            if (mSpecialist.get(position).getText().equalsIgnoreCase("0")) {
                holder.mtv_doc_count.setText("No Docotor");
            } else if (mSpecialist.get(position).getCount() == 0) {
                holder.mtv_doc_count.setText("No Docotor");
            } else if (mSpecialist.get(position).getCount() == 1) {
                holder.mtv_doc_count.setText(mSpecialist.get(position).getCount() + " Doctor");
            } else if (mSpecialist.get(position).getCount() > 1) {
                holder.mtv_doc_count.setText(mSpecialist.get(position).getCount() + " Doctors");
            }
            // position is captured as final at bind time, and the click uses it both for the
            // request and for the highlight.
            holder.lin_drd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String id = mSpecialist.get(position).getId();
                    // Stored so that pull-to-refresh reloads this specialization.
                    cat_id = id;
                    findandBookAptViewModel.getdocotrlist(id).observe(FindandBookDocAptActivity.this, new Observer<List<FindandDocModel>>() {
                        @Override
                        public void onChanged(@Nullable List<FindandDocModel> findandDocModels) {
                            if (findandDocModels.size() == 0) {
                                docadapter = new FindandBookDocListAdapter(FindandBookDocAptActivity.this, findandDocModels);
                                recyclerView_doclist.setAdapter(null);

                            } else {
                                docadapter = new FindandBookDocListAdapter(FindandBookDocAptActivity.this, findandDocModels);
                                recyclerView_doclist.setAdapter(docadapter);
                            }
                        }
                    });
                    // notifyDataSetChanged rebinds every chip, which clears the old highlight and
                    // applies it to the tapped chip.
                    rowindex = position;
                    notifyDataSetChanged();
                }
            });

            // Both branches set the background and both text colors, because recycled views may
            // still carry the other state.
            if (rowindex == position) {
                holder.lin_drd.setBackgroundResource(R.drawable.round_specility);
                holder.mSpecialization.setTextColor(Color.parseColor("#ffffff"));
                holder.mtv_doc_count.setTextColor(Color.parseColor("#ffffff"));

            } else {
                holder.lin_drd.setBackgroundResource(R.drawable.rounded_edges_apt);
                holder.mSpecialization.setTextColor(Color.parseColor("#737373"));
                holder.mtv_doc_count.setTextColor(Color.parseColor("#1DA1F2"));
            }


        }

        @Override
        public int getItemCount() {
            return mSpecialist.size();
        }

        public class FindandBookViewHolder extends RecyclerView.ViewHolder {
            TextView mSpecialization, mtv_doc_count;
            CardView mcardview;
            LinearLayout lin_drd;

            public FindandBookViewHolder(View itemView) {
                super(itemView);
                mSpecialization = itemView.findViewById(R.id.tv_special);
                mtv_doc_count = itemView.findViewById(R.id.tv_doc_count);
                lin_drd = itemView.findViewById(R.id.lin_drd);
            }
        }
    }
}
