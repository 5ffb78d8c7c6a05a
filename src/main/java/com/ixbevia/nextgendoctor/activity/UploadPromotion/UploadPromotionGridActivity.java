/*
 * Shows a two-column grid of promotions for the signed-in doctor or hospital, switchable between
 * an active and an inactive list, and lets the user add a new promotion banner. The lists come
 * from UploadPromotionViewModel, keyed by the hcid that setGridData reads from SharedPreferences,
 * and each tab click or swipe refresh builds a fresh view model and adapter. Adding runs in a
 * fixed order: a dialog saves title and dates to the Start_End_Date preferences, a gallery pick or
 * camera capture sets picturePath, FtpTask sends that file over FTP off the main thread, and only
 * after FTP succeeds does uploadPromotion read the preferences back and post the details through
 * Retrofit. isClickOnPastUpcoming records which tab is showing so a refresh reloads that one.
 */
package com.ixbevia.nextgendoctor.activity.UploadPromotion;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.activity.service.Api;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import it.sauronsoftware.ftp4j.FTPClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UploadPromotionGridActivity extends AppCompatActivity {

    /**
     * Request codes for startActivityForResult and the permission request; onActivityResult
     * switches on the first two to tell a gallery pick from a camera capture, so they must stay
     * distinct.
     */
    private static final int RESULT_LOAD_IMAGE = 1;
    private static final int REQUEST_IMAGE_CAPTURE = 2;
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Filesystem path of the chosen or captured image, set in onActivityResult before FtpTask
     * starts; FtpTask decodes and uploads it, and uploadPromotion sends it again, encoded, as the
     * path field.
     */
    String picturePath = "";
    RecyclerView recyclerView;

    UploadPromotionViewModel uploadPromotionViewModel;
    LinearProgressIndicator progressBar;
    /**
     * Allocated in setGridData; the observers below take a parameter of the same name, so the
     * adapters receive the delivered list rather than this field.
     */
    List<PromotionModel> promotionModelList;
    FloatingActionButton fab_add_promotion;

    /**
     * Spinner shown by FtpTask.onPreExecute and dismissed in its onPostExecute; held in a field so
     * both callbacks reach the same instance.
     */
    ProgressDialog progressDialog;
    /**
     * Set on the worker thread in FtpTask.doInBackground to the File at picturePath;
     * uploadPromotion reads its name, which is only reached after onPostExecute sees uploaded
     * true, and that flag is set after this assignment.
     */
    File newfileName;

    private SwipeRefreshLayout swipeContainer;

    TextView btn_active, btn_inactive;
    RelativeLayout rel_show;
    /**
     * Content Uri created by activeTakePhoto for the camera to write into; onActivityResult
     * queries it afterwards because the capture result intent is not read for the image location.
     */
    private Uri mCapturedImageURI;

    /**
     * Hospital or clinic id read from preferences in setGridData according to user type; passed to
     * every list request, to each adapter and as the hcid of a new promotion. Stays empty when the
     * stored user type is neither 4 nor 7.
     */
    String hospitalclinici_d = "";

    /**
     * Filled from the Start_End_Date preferences by getStartEndDate just before uploadPromotion
     * sends them.
     */
    String promotionTitle = "", promotionStartDate = "", promotionEndDate = "";

    /**
     * True while the active tab is selected and false for the inactive one; the tab cases of
     * onClickActiveInactive set it and the swipe refresh reads it to reload the same list. Starts
     * true to match the active list loaded in setGridData.
     */
    boolean isClickOnPastUpcoming = true;

    /**
     * The layout is inflated before AppBar and setGridData look up views, and setGridData must run
     * before the refresh listener is attached because it is what assigns swipeContainer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hide the status bar
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // On API 28 and up, lets the full-screen content draw into the display cutout area along
        // the short screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        setContentView(R.layout.activity_upload_promotion_grid);
        AppBar();
        setGridData();

        // A pull-to-refresh reloads whichever tab isClickOnPastUpcoming marks, false giving the
        // inactive list and true the active one, and both branches of the user-type split run the
        // same steps. Each path ends with setRefreshing(false), either in the observer once data
        // arrives or at once when offline, since the spinner otherwise keeps turning.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (getUserType() == 7) {
                    if (!isClickOnPastUpcoming) {
                        if (Utils.isConnectedToInternet(UploadPromotionGridActivity.this)) {
                            // A fresh view model is built on each refresh and its LiveData is
                            // observed with this activity as lifecycle owner, so delivery stops
                            // when the activity is destroyed.
                            uploadPromotionViewModel = new UploadPromotionViewModel(UploadPromotionGridActivity.this, progressBar);
                            uploadPromotionViewModel.getUploadPromotion("inactive", hospitalclinici_d).observe(UploadPromotionGridActivity.this, new Observer<List<PromotionModel>>() {
                                @Override
                                public void onChanged(List<PromotionModel> promotionModelList) {

                                    // An empty result detaches the adapter and shows the rel_show
                                    // placeholder instead of an empty grid; a non-empty one hides
                                    // the placeholder and installs an inactive adapter built from
                                    // the list and the hcid.
                                    if (promotionModelList.size() == 0) {
                                        CustomInActiveGridAdapter customInActiveGridAdapter = new CustomInActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                        swipeContainer.setRefreshing(false);
                                    } else {
                                        rel_show.setVisibility(View.GONE);
                                        CustomInActiveGridAdapter customInActiveGridAdapter = new CustomInActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                                        recyclerView.setAdapter(customInActiveGridAdapter);
                                        swipeContainer.setRefreshing(false);
                                    }
                                }
                            });
                            // The selected tab gets the round_edge_past background and the other
                            // rounded_edges_pastup, both with black text; this runs right after
                            // the request is issued, before any data arrives.
                            btn_inactive.setBackgroundResource(R.drawable.round_edge_past);
                            btn_inactive.setTextColor(Color.parseColor("#FF000000"));

                            btn_active.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_active.setTextColor(Color.parseColor("#FF000000"));
                        } else {
                            // With no connection nothing is requested, so the spinner is stopped
                            // here and the grid keeps whatever it showed before.
                            DrDashBoardHelper.show_toast("No Internet Connection", UploadPromotionGridActivity.this);
                            swipeContainer.setRefreshing(false);
                        }

                    } else {

                        if (Utils.isConnectedToInternet(UploadPromotionGridActivity.this)) {
                            uploadPromotionViewModel = new UploadPromotionViewModel(UploadPromotionGridActivity.this, progressBar);
                            uploadPromotionViewModel.getUploadPromotion("active", hospitalclinici_d).observe(UploadPromotionGridActivity.this, new Observer<List<PromotionModel>>() {
                                @Override
                                public void onChanged(List<PromotionModel> promotionModelList) {
                                    if (promotionModelList.size() == 0) {
                                        CustomActiveGridAdapter customActiveGridAdapter = new CustomActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                        swipeContainer.setRefreshing(false);
                                    } else {
                                        rel_show.setVisibility(View.GONE);
                                        CustomActiveGridAdapter customActiveGridAdapter = new CustomActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                                        recyclerView.setAdapter(customActiveGridAdapter);
                                        swipeContainer.setRefreshing(false);

                                    }

                                }
                            });
                            btn_active.setBackgroundResource(R.drawable.round_edge_past);
                            btn_active.setTextColor(Color.parseColor("#FF000000"));

                            btn_inactive.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_inactive.setTextColor(Color.parseColor("#FF000000"));
                        } else {
                            DrDashBoardHelper.show_toast("No Internet Connection", UploadPromotionGridActivity.this);
                            swipeContainer.setRefreshing(false);
                        }

                    }
                } else { //DoctorApp

                    // The non-hospital branch repeats the hospital steps above with the same
                    // status strings and hcid.
                    if (!isClickOnPastUpcoming) {
                        if (Utils.isConnectedToInternet(UploadPromotionGridActivity.this)) {
                            uploadPromotionViewModel = new UploadPromotionViewModel(UploadPromotionGridActivity.this, progressBar);
                            uploadPromotionViewModel.getUploadPromotion("inactive", hospitalclinici_d).observe(UploadPromotionGridActivity.this, new Observer<List<PromotionModel>>() {
                                @Override
                                public void onChanged(List<PromotionModel> promotionModelList) {

                                    if (promotionModelList.size() == 0) {
                                        CustomInActiveGridAdapter customInActiveGridAdapter = new CustomInActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                        swipeContainer.setRefreshing(false);
                                    } else {
                                        rel_show.setVisibility(View.GONE);
                                        CustomInActiveGridAdapter customInActiveGridAdapter = new CustomInActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                                        recyclerView.setAdapter(customInActiveGridAdapter);
                                        swipeContainer.setRefreshing(false);
                                    }
                                }
                            });
                            btn_inactive.setBackgroundResource(R.drawable.round_edge_past);
                            btn_inactive.setTextColor(Color.parseColor("#FF000000"));

                            btn_active.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_active.setTextColor(Color.parseColor("#FF000000"));
                        } else {
                            DrDashBoardHelper.show_toast("No Internet Connection", UploadPromotionGridActivity.this);
                            swipeContainer.setRefreshing(false);
                        }

                    } else {

                        if (Utils.isConnectedToInternet(UploadPromotionGridActivity.this)) {
                            uploadPromotionViewModel = new UploadPromotionViewModel(UploadPromotionGridActivity.this, progressBar);
                            uploadPromotionViewModel.getUploadPromotion("active", hospitalclinici_d).observe(UploadPromotionGridActivity.this, new Observer<List<PromotionModel>>() {
                                @Override
                                public void onChanged(List<PromotionModel> promotionModelList) {
                                    if (promotionModelList.size() == 0) {
                                        CustomActiveGridAdapter customActiveGridAdapter = new CustomActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                        swipeContainer.setRefreshing(false);
                                    } else {
                                        rel_show.setVisibility(View.GONE);
                                        CustomActiveGridAdapter customActiveGridAdapter = new CustomActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                                        recyclerView.setAdapter(customActiveGridAdapter);
                                        swipeContainer.setRefreshing(false);

                                    }

                                }
                            });
                            btn_active.setBackgroundResource(R.drawable.round_edge_past);
                            btn_active.setTextColor(Color.parseColor("#FF000000"));

                            btn_inactive.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_inactive.setTextColor(Color.parseColor("#FF000000"));

                        } else {
                            DrDashBoardHelper.show_toast("No Internet Connection", UploadPromotionGridActivity.this);
                            swipeContainer.setRefreshing(false);
                        }

                    }
                }
            }
        });
        // Colours the refresh spinner cycles through while a reload is pending.
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

    }

    /**
     * Installs the layout toolbar as action bar with an empty title and a black-tinted up arrow;
     * tapping the arrow finishes this activity.
     */
    private void AppBar() {  // Appbar

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        // The up arrow is enabled here, ahead of the tint below that reads the toolbar's
        // navigation icon.
        actionbar.setDisplayHomeAsUpEnabled(true);
        //change back button color
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Looks up views, picks the hcid source from the stored user type, sets up a spaced two-column
     * grid, wires the add button and loads the active list as initial content; onCreate relies on
     * it having assigned swipeContainer.
     */
    private void setGridData() {
        swipeContainer = findViewById(R.id.swipeToRefresh);
        btn_inactive = findViewById(R.id.btn_inactive);
        btn_active = findViewById(R.id.btn_active);
        rel_show = findViewById(R.id.rel_show);

        // Same preference key that getUserType reads; 0 is the default when nothing is stored.
        SharedPreferences prefsDoctor1 = getSharedPreferences("LoginChacked", Context.MODE_PRIVATE);
        int userTypeId = prefsDoctor1.getInt("UserTypeId", 0);

        // Type 4 takes the id from the doctor preferences and type 7 from the hospital ones; both
        // style the active tab as selected, matching the active list loaded at the end of this
        // method. Other types leave hospitalclinici_d empty and the tabs unstyled here.
        if (userTypeId == 4) { // Doctor

            SharedPreferences prefsDoctor = getSharedPreferences("DoctorSaveFile", Context.MODE_PRIVATE);
            hospitalclinici_d = prefsDoctor.getString("hospitalclinici_d", "");

            btn_active.setBackgroundResource(R.drawable.round_edge_past);
            btn_active.setTextColor(Color.parseColor("#FF000000"));

            btn_inactive.setBackgroundResource(R.drawable.rounded_edges_pastup);
            btn_inactive.setTextColor(Color.parseColor("#FF000000"));

        } else if (userTypeId == 7) {
            SharedPreferences prefs = getSharedPreferences("HospitalSaveFile", Context.MODE_PRIVATE);
            hospitalclinici_d = prefs.getString("hospitalclinici_d", "");

            btn_active.setBackgroundResource(R.drawable.round_edge_past);
            btn_active.setTextColor(Color.parseColor("#FF000000"));

            btn_inactive.setBackgroundResource(R.drawable.rounded_edges_pastup);
            btn_inactive.setTextColor(Color.parseColor("#FF000000"));
        }

        recyclerView = findViewById(R.id.recyclerView);
        // dpToPx turns the 10dp gap into pixels before GridSpacingItemDecoration sees it, and
        // includeEdge adds the same gap around the outside of the grid.
        int spanCount = 2; // 2 columns
        int spacing = 10; // 10dp
        boolean includeEdge = true;

        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, dpToPx(spacing), includeEdge));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        progressBar = findViewById(R.id.progressBar);

        promotionModelList = new ArrayList<>();

        fab_add_promotion = findViewById(R.id.fab_add_promotion);
        fab_add_promotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The add dialog opens only while the camera permission is already granted;
                // otherwise this tap just sends the permission request.
                if (checkPermission()) {
                    Dialog dialog_promotion = new Dialog(UploadPromotionGridActivity.this);
                    dialog_promotion.setContentView(R.layout.custom_dialog_add_promotion_banner);
                    dialog_promotion.setCancelable(false);

                    // Full-width, content-height window with a transparent background so the
                    // layout's own shape shows; with setCancelable(false) above, only the exit
                    // button or a valid picture choice closes it.
                    dialog_promotion.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);  // it will match parent layout
                    dialog_promotion.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog_promotion.show();

                    // Each date field opens its own date-picker dialog and the picked date is
                    // written back into that TextView, where the shared picture listener later
                    // checks it for emptiness.
                    final TextView tv_start_date = (TextView) dialog_promotion.findViewById(R.id.tv_start_date);
                    tv_start_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            getdate_picker();

                        }

                        // Builds a dialog around the date_picker layout; the confirm button
                        // formats the picker's date into this field and the other button only
                        // closes the dialog.
                        public void getdate_picker() {

                            final Dialog dialog = new Dialog(UploadPromotionGridActivity.this);
                            dialog.setContentView(R.layout.date_picker);
                            dialog.setCancelable(true);

                            TextView btnExitView = dialog.findViewById(R.id.btnExit);
                            TextView btnExit1View = dialog.findViewById(R.id.btnExit1);
                            DatePicker dp = (DatePicker) dialog.findViewById(R.id.datePicker);

                            btnExitView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    int day = dp.getDayOfMonth();
                                    // DatePicker months are zero-based, so one is added to get the
                                    // calendar month.
                                    int month = dp.getMonth() + 1;
                                    int year = dp.getYear();
                                    // The string is parsed with d/M/yyyy and reformatted with
                                    // dd/MM/yyyy to pad day and month; for example day 5 and month
                                    // index 2 become 5/3 and then 05/03, followed by the year.
                                    String sDate = day + "/" + month + "/" + year;
                                    SimpleDateFormat curFormater = new SimpleDateFormat("dd/M/yyyy");
                                    Date dateObj = null;
                                    try {
                                        dateObj = curFormater.parse(sDate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    SimpleDateFormat postFormater = new SimpleDateFormat("dd/MM/yyyy");

                                    String newDate = postFormater.format(dateObj);
                                    System.out.println(newDate);
                                    tv_start_date.setText(newDate);
                                    dialog.dismiss();
                                }
                            });

                            btnExit1View.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            // Called from a click handler, so this already runs on the UI thread
                            // and the Runnable executes at once; setCancelable(false) here
                            // overrides the true set above, leaving the two buttons as the only
                            // way out.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.setCancelable(false);
                                    dialog.show();
                                }
                            });
                        }
                    });


                    // The end date uses a copy of the same picker logic, writing into tv_end_date
                    // instead.
                    final TextView tv_end_date = (TextView) dialog_promotion.findViewById(R.id.tv_end_date);
                    tv_end_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            getdate_picker();

                        }

                        public void getdate_picker() {

                            final Dialog dialog = new Dialog(UploadPromotionGridActivity.this);
                            dialog.setContentView(R.layout.date_picker);
                            dialog.setCancelable(true);

                            TextView btnExitView = dialog.findViewById(R.id.btnExit);
                            TextView btnExit1View = dialog.findViewById(R.id.btnExit1);
                            DatePicker dp = (DatePicker) dialog.findViewById(R.id.datePicker);

                            btnExitView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    int day = dp.getDayOfMonth();
                                    int month = dp.getMonth() + 1;
                                    int year = dp.getYear();
                                    String sDate = day + "/" + month + "/" + year;
                                    SimpleDateFormat curFormater = new SimpleDateFormat("dd/M/yyyy");
                                    Date dateObj = null;
                                    try {
                                        dateObj = curFormater.parse(sDate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    SimpleDateFormat postFormater = new SimpleDateFormat("dd/MM/yyyy");

                                    String newDate = postFormater.format(dateObj);
                                    System.out.println(newDate);
                                    tv_end_date.setText(newDate);
                                    dialog.dismiss();
                                }
                            });

                            btnExit1View.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.setCancelable(false);
                                    dialog.show();
                                }
                            });
                        }
                    });

                    final EditText edt_promotion_title = (EditText) dialog_promotion.findViewById(R.id.edt_promotion_title);


                    TextView txt_camera = (TextView) dialog_promotion.findViewById(R.id.txt_camera);
                    // One listener serves both the camera and the gallery entries; the clicked
                    // view's id decides which source to launch once validation passes.
                    View.OnClickListener choosePicture = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Checks title, start date and end date in that order; the first empty
                            // one gets an error and focus and nothing is launched, so the dialog
                            // stays open for correction.
                            if (!(edt_promotion_title.getText().toString().length() > 0)) {

                                edt_promotion_title.setError("Enter promotion title");
                                requestFocus(edt_promotion_title);
                            } else if (!(tv_start_date.getText().toString().length() > 0)) {

                                tv_start_date.setError("Select promotion start date");
                                requestFocus(tv_start_date);
                            } else if (!(tv_end_date.getText().toString().length() > 0)) {

                                tv_end_date.setError("Select promotion end date");
                                requestFocus(tv_end_date);
                            } else {

                                // The three values are saved to the Start_End_Date preferences
                                // instead of locals because they are needed only after the picker
                                // or camera returns and FtpTask succeeds, when getStartEndDate
                                // reads them back. apply writes to disk later, but the in-memory
                                // values are visible to that read at once.
                                SharedPreferences prefsTitle = getSharedPreferences("Start_End_Date", Context.MODE_PRIVATE);
                                SharedPreferences.Editor prefsTitle_EDIT = prefsTitle.edit();
                                prefsTitle_EDIT.putString("promotionTitle", edt_promotion_title.getText().toString());
                                prefsTitle_EDIT.putString("promotionStartDate", tv_start_date.getText().toString());
                                prefsTitle_EDIT.putString("promotionEndDate", tv_end_date.getText().toString());
                                prefsTitle_EDIT.apply();

                                // txt_gallery opens the system image picker under
                                // RESULT_LOAD_IMAGE; any other view, here txt_camera, goes through
                                // activeTakePhoto.
                                if (v.getId() == R.id.txt_gallery) {
                                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE);
                                } else {
                                    activeTakePhoto();
                                }
                                dialog_promotion.dismiss();
                            }
                        }
                    };
                    txt_camera.setOnClickListener(choosePicture);
                    dialog_promotion.findViewById(R.id.txt_gallery).setOnClickListener(choosePicture);

                    TextView txt_exit = (TextView) dialog_promotion.findViewById(R.id.txt_exit);
                    txt_exit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_promotion.dismiss();
                        }
                    });
                } else {
                    // Without the camera permission the button asks for it and shows nothing else.
                    requestPermission();
                }
            }
        });

        // Initial load of the active list, matching the tab styling above and the starting value
        // of isClickOnPastUpcoming; unlike the refresh path this observer leaves the swipe spinner
        // alone, since no refresh is running at startup.
        uploadPromotionViewModel = new UploadPromotionViewModel(this, progressBar);
        uploadPromotionViewModel.getUploadPromotion("active", hospitalclinici_d).observe(this, new Observer<List<PromotionModel>>() {
            @Override
            public void onChanged(List<PromotionModel> promotionModelList) {

                if (promotionModelList.size() == 0) {
                    CustomActiveGridAdapter customActiveGridAdapter = new CustomActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                    recyclerView.setAdapter(null);
                    rel_show.setVisibility(View.VISIBLE);
                } else {
                    rel_show.setVisibility(View.GONE);
                    CustomActiveGridAdapter customActiveGridAdapter = new CustomActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                    recyclerView.setAdapter(customActiveGridAdapter);
                }

            }
        });
    }

    /**
     * Inflates option_menu into the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reports menu_in_active as handled without doing anything further; every other item goes to
     * the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        return item.getItemId() == R.id.menu_in_active || super.onOptionsItemSelected(item);
    }

    /**
     * Only the camera permission is checked, and gallery picking is gated by it too because the
     * whole add dialog is.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Forces the soft keyboard visible only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Inserts an empty MediaStore image row titled temp.jpg to get a content Uri, hands it to the
     * camera through EXTRA_OUTPUT so the photo is written there, and keeps it in mCapturedImageURI
     * for onActivityResult. If no camera app resolves the intent nothing happens; if the insert
     * throws, a retry toast is shown and no camera starts.
     */
    private void activeTakePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
            try {
                mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Exception e) {
                e.getMessage();
                Toast.makeText(this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * Turns a finished gallery pick or camera capture into a filesystem path in picturePath and
     * starts FtpTask on it; cancelled results, or a gallery result without data, start nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The gallery case has no break and falls into the camera case; the requestCode test
        // repeated inside each case keeps a gallery result from also running the camera branch.
        switch (requestCode) {
            case RESULT_LOAD_IMAGE:
                if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && null != data) {

                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    // Reads the DATA column, the file path behind the picked Uri, from the first
                    // row of the query.
                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    new FtpTask().execute();

                }
            case REQUEST_IMAGE_CAPTURE:
                if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
                    String[] projection = {MediaStore.Images.Media.DATA};
                    // The same path lookup for the camera Uri, done with managedQuery, whose
                    // cursor the activity manages, so it is not closed here.
                    @SuppressWarnings("deprecation")
                    Cursor cursor = managedQuery(mCapturedImageURI, projection, null, null, null);
                    int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    picturePath = cursor.getString(column_index_data);
                    new FtpTask().execute();

                }
                break;
        }
    }

    /**
     * Runs the FTP upload of picturePath off the main thread between a blocking spinner and the
     * follow-up API call; uploaded carries the outcome from doInBackground to onPostExecute, and
     * only a completed upload leads on to uploadPromotion.
     */
    private class FtpTask extends AsyncTask<Void, Void, Void> {

        /**
         * Stays false unless every FTP step succeeds.
         */
        private boolean uploaded = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(UploadPromotionGridActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.progress_bar_sub_title));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setProgress(0);
            progressDialog.show();
        }

        /**
         * Runs on the worker thread: decodes the image, writes a compressed copy to external
         * storage, then uploads the file at picturePath. Errors while writing the copy are printed
         * and do not stop the upload.
         */
        @Override
        protected Void doInBackground(Void... params) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            Bitmap btmp = BitmapFactory.decodeFile(picturePath, opts);
            // A null bitmap, from a missing or non-image file, returns before any file or network
            // work with uploaded still false, so onPostExecute shows the retry toast.
            if (btmp == null) {
                return null;
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Compression happens in memory first; quality 40 trades image detail for a smaller
            // file.
            btmp.compress(Bitmap.CompressFormat.JPEG, 40, baos);

            // The copy is named by the current time in milliseconds so repeated uploads do not
            // overwrite each other.
            File f = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
            try {
                f.createNewFile();
                FileOutputStream fo = new FileOutputStream(f);
                fo.write(baos.toByteArray());
                fo.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The uploaded file is the one at picturePath, and its name is what uploadPromotion
            // later sends, so the name stored on the server is the picked or captured image's own
            // name.
            newfileName = new File(picturePath);

            try {

                // Connects, logs in, switches to binary mode so the JPEG bytes are not altered by
                // line-ending translation, moves into reportdoc/Promotion and uploads; an
                // exception at any step skips the rest and leaves uploaded false.
                FTPClient client = new FTPClient();
                client.connect("203.0.113.10");
                client.login("YOUR_FTP_USER", "YOUR_FTP_PASSWORD");
                client.setType(FTPClient.TYPE_BINARY);
                client.changeDirectory("reportdoc/Promotion");
                client.upload(newfileName);
                uploaded = true;
            } catch (Exception ex) {
                System.out.println("dkpself" + ex.getMessage());

                ex.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the UI thread: dismisses the spinner, shows a retry toast when the upload
         * failed, and otherwise reloads the saved title and dates before calling uploadPromotion,
         * which sends those fields.
         */
        @Override
        protected void onPostExecute(Void result) {
            Log.v("FTPTask", "FTP connection complete");
            progressDialog.dismiss();
            if (!uploaded) {
                Toast.makeText(UploadPromotionGridActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                return;
            }
            getStartEndDate();
            uploadPromotion();

        }

    }

    /**
     * Reads back what the picture listener saved; missing keys give empty strings.
     */
    private void getStartEndDate() {
        SharedPreferences prefsTitle = getSharedPreferences("Start_End_Date", Context.MODE_PRIVATE);
        promotionTitle = prefsTitle.getString("promotionTitle", "");
        promotionStartDate = prefsTitle.getString("promotionStartDate", "");
        promotionEndDate = prefsTitle.getString("promotionEndDate", "");
    }

    /**
     * Posts the promotion details for the uploaded file to the web API. The scalars converter
     * returns the body as a raw String, which is then parsed with JSONObject. picturePath goes out
     * through Uri.encode, which also escapes slashes and spaces, so /x/a b.jpg becomes
     * %2Fx%2Fa%20b.jpg; both file-name arguments carry the name of newfileName.
     */
    private void uploadPromotion() {

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();

        Call<String> call = new Retrofit.Builder()
                .baseUrl("http://promotion-api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(Api.class)
                .uploadPromotion("0", promotionTitle, "Insert",
                        Uri.encode(picturePath),  // path
                        newfileName.getName(),  // new file name
                        newfileName.getName(),  // file name
                        promotionStartDate, promotionEndDate,
                        hospitalclinici_d, // hcid
                        "1", "");



        // A second blocking spinner covers the network call and is dismissed in onResponse.
        ProgressDialog pro_dialog = new ProgressDialog(this);
        pro_dialog.setCancelable(false);
        pro_dialog.setMessage(getString(R.string.progress_bar_sub_title));
        pro_dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pro_dialog.setProgress(0);
        pro_dialog.show();

        // Retrofit on Android delivers these callbacks on the main thread, which is why toasts and
        // dialog calls are made directly.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, Response<String> response) {
                String myreponse = response.body();
                pro_dialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body() != null) {

                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // Success needs a 2xx status, a body, and an IsSuccess field equal to
                            // the string "true"; any other IsSuccess value shows the retry toast.
                            if (jsonObject.getString("IsSuccess").equals("true")) {

                                Toast.makeText(UploadPromotionGridActivity.this, "Upload Promotion Successfully!", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(UploadPromotionGridActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON or lacks IsSuccess lands here and is only
                            // logged, with no toast.
                            e.printStackTrace();
                        }

                    } else {
                        // A successful status with no body is only logged.
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                } else {
                    // Non-2xx statuses show the retry toast.
                    Toast.makeText(UploadPromotionGridActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            // Network or conversion errors end here with the retry toast.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

                Toast.makeText(UploadPromotionGridActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Gives each grid cell offsets so columns share equal gaps. With includeEdge true, spacing
     * 20px and two columns, column 0 gets left 20 and right 10 and column 1 left 10 and right 20,
     * giving 20 at both outer edges and 10+10 between columns.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // The column comes from the adapter position modulo the span count, which holds only
            // while every item spans one column.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Integer division splits the gap between neighbours: with spacing 21 and two
                // columns, column 0 gets right 21/2 = 10 and column 1 gets left 21 - 10 = 11, so
                // the inner gap still totals 21.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top offset while every row gets a bottom one, so
                // vertical gaps equal the spacing between rows and at both ends.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges the same split leaves the outer sides at zero: spacing 20 gives
                // column 0 left 0 and right 10, column 1 left 10 and right 0. Top spacing starts
                // from the second row, so there is none above the first row or below the last.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Converts dp to whole pixels with the screen density, rounding to nearest; at density 2.625,
     * 10dp is 26.25 and becomes 26.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Handles taps on the two status tabs by view id: records the choice in isClickOnPastUpcoming,
     * builds a fresh view model for "active" or "inactive", installs the matching adapter or the
     * empty placeholder when data arrives, and restyles the tabs. Both branches of the user-type
     * split run the same steps, and any exception during setup shows a "Please try again" toast.
     */
    public void onClickActiveInactive(View view) {
        switch (view.getId()) {
            case R.id.btn_active:
                if (getUserType() == 7) {  // hospital
                    try {
                        // The flag is set before the connectivity check, so even an offline tap
                        // changes which list the next swipe refresh loads.
                        isClickOnPastUpcoming = true;
                        if (Utils.isConnectedToInternet(this)) {
                            uploadPromotionViewModel = new UploadPromotionViewModel(this, progressBar);
                            uploadPromotionViewModel.getUploadPromotion("active", hospitalclinici_d).observe(this, new Observer<List<PromotionModel>>() {
                                @Override
                                public void onChanged(List<PromotionModel> promotionModelList) {
                                    if (promotionModelList.size() == 0) {
                                        CustomActiveGridAdapter customActiveGridAdapter = new CustomActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                    } else {
                                        rel_show.setVisibility(View.GONE);
                                        CustomActiveGridAdapter customActiveGridAdapter = new CustomActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                                        recyclerView.setAdapter(customActiveGridAdapter);
                                    }

                                }
                            });
                            btn_active.setBackgroundResource(R.drawable.round_edge_past);
                            btn_active.setTextColor(Color.parseColor("#FF000000"));

                            btn_inactive.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_inactive.setTextColor(Color.parseColor("#FF000000"));
                        } else {
                            DrDashBoardHelper.show_toast("No Internet Connection", this);
                        }
                    } catch (Exception e) {
                        DrDashBoardHelper.show_toast("Please try again", this);
                    }

                } else { //DoctorApp
                    try {
                        isClickOnPastUpcoming = true;

                        if (Utils.isConnectedToInternet(this)) {
                            uploadPromotionViewModel = new UploadPromotionViewModel(this, progressBar);
                            uploadPromotionViewModel.getUploadPromotion("active", hospitalclinici_d).observe(this, new Observer<List<PromotionModel>>() {
                                @Override
                                public void onChanged(List<PromotionModel> promotionModelList) {
                                    if (promotionModelList.size() == 0) {
                                        CustomActiveGridAdapter customActiveGridAdapter = new CustomActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                    } else {
                                        rel_show.setVisibility(View.GONE);
                                        CustomActiveGridAdapter customActiveGridAdapter = new CustomActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                                        recyclerView.setAdapter(customActiveGridAdapter);
                                    }

                                }
                            });
                            btn_active.setBackgroundResource(R.drawable.round_edge_past);
                            btn_active.setTextColor(Color.parseColor("#FF000000"));

                            btn_inactive.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_inactive.setTextColor(Color.parseColor("#FF000000"));
                        } else {
                            DrDashBoardHelper.show_toast("No Internet Connection", this);
                        }
                    } catch (Exception e) {
                        DrDashBoardHelper.show_toast("Please try again", this);
                    }
                }
                break;


            // Mirrors the active case with the flag false, the "inactive" request and
            // CustomInActiveGridAdapter, and reverses which tab is drawn as selected.
            case R.id.btn_inactive:
                if (getUserType() == 7) {  // hospital
                    try {
                        isClickOnPastUpcoming = false;
                        if (Utils.isConnectedToInternet(this)) {
                            uploadPromotionViewModel = new UploadPromotionViewModel(this, progressBar);
                            uploadPromotionViewModel.getUploadPromotion("inactive", hospitalclinici_d).observe(this, new Observer<List<PromotionModel>>() {
                                @Override
                                public void onChanged(List<PromotionModel> promotionModelList) {

                                    if (promotionModelList.size() == 0) {
                                        CustomInActiveGridAdapter customInActiveGridAdapter = new CustomInActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                    } else {
                                        rel_show.setVisibility(View.GONE);
                                        CustomInActiveGridAdapter customInActiveGridAdapter = new CustomInActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                                        recyclerView.setAdapter(customInActiveGridAdapter);
                                    }
                                }
                            });
                            btn_inactive.setBackgroundResource(R.drawable.round_edge_past);
                            btn_inactive.setTextColor(Color.parseColor("#FF000000"));

                            btn_active.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_active.setTextColor(Color.parseColor("#FF000000"));
                        } else {
                            DrDashBoardHelper.show_toast("No Internet Connection", this);
                        }
                    } catch (Exception e) {
                        DrDashBoardHelper.show_toast("Please try again", this);
                    }


                } else { //DoctorApp
                    try {
                        isClickOnPastUpcoming = false;
                        if (Utils.isConnectedToInternet(this)) {
                            uploadPromotionViewModel = new UploadPromotionViewModel(this, progressBar);
                            uploadPromotionViewModel.getUploadPromotion("inactive", hospitalclinici_d).observe(this, new Observer<List<PromotionModel>>() {
                                @Override
                                public void onChanged(List<PromotionModel> promotionModelList) {

                                    if (promotionModelList.size() == 0) {
                                        CustomInActiveGridAdapter customInActiveGridAdapter = new CustomInActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                                        recyclerView.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                    } else {
                                        rel_show.setVisibility(View.GONE);
                                        CustomInActiveGridAdapter customInActiveGridAdapter = new CustomInActiveGridAdapter(UploadPromotionGridActivity.this, promotionModelList, hospitalclinici_d);
                                        recyclerView.setAdapter(customInActiveGridAdapter);
                                    }
                                }
                            });
                            btn_inactive.setBackgroundResource(R.drawable.round_edge_past);
                            btn_inactive.setTextColor(Color.parseColor("#FF000000"));

                            btn_active.setBackgroundResource(R.drawable.rounded_edges_pastup);
                            btn_active.setTextColor(Color.parseColor("#FF000000"));
                        } else {
                            DrDashBoardHelper.show_toast("No Internet Connection", this);
                        }
                    } catch (Exception e) {
                        DrDashBoardHelper.show_toast("Please try again", this);
                    }
                }
                break;
        }
    }

    /**
     * Reads UserTypeId from the LoginChacked preferences, falling back to 0 when the key is absent
     * or the read throws; 7 selects the hospital branches in this class.
     */
    private int getUserType() {

        int userType = 0;
        try {
            SharedPreferences prefsDoctor1 = getSharedPreferences("LoginChacked", Context.MODE_PRIVATE);
            userType = prefsDoctor1.getInt("UserTypeId", 0);
        } catch (Exception e) {
            userType = 0;
        }
        return userType;
    }
}
