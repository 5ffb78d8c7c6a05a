/*
 * Shows a doctor's bookable dates and, for the selected date, groups of time slots with a status
 * for each slot, then opens the final booking screen for a free slot. onCreate sets up the window
 * and toolbar and calls getUserType, which fills the doctor and patient fields from
 * SharedPreferences. It then creates the two view models and calls init, which observes LiveData
 * for the date strip and the slot groups. A project-type check picks either the doctor-id requests
 * or the hospital-system requests. The three inner adapters share the activity's fields: the date
 * adapter writes the chosen date, and the slot cells read it, with the fees, to build the booking
 * Intent.
 */
package com.ixbevia.nextgendoctor.activity.TimeSlot;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.BookAppointment.BookAppointmentFinalActivity;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.activity.service.MainClassDoc_api_url;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import devs.mulham.horizontalcalendar.HorizontalCalendar;

import java.util.ArrayList;
import java.util.List;

/**
 * getUserType must run before init, because init reads doc_gender, doc_name and the ids that
 * getUserType loads.
 */
public class TimeSlotActivity extends AppCompatActivity {


    Toolbar toolbar;
    RecyclerView rec_time_slot;
    CircleImageView image_profile;

    TextView name_contacts,txt_dept;

    RecyclerView rec_time_slot_footer;

    /**
     * Nothing in the shown code reads or fills this list; the footer adapters are built from the
     * lists the observers receive.
     */
    List<TimeSlotFooterHeadingModel> time_slot_list_heading = new ArrayList<>();

    private HorizontalCalendar horizontalCalendar;
    /**
     * The preference file that getPatUHID reads to get Pat_uhid when a doctor is logged in.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";


    /**
     * These start empty and are replaced only when the stored user type is 4 or 7. For any other
     * type they stay "" and are sent to the requests as they are.
     */
    String doc_id ="";
    String doc_name="";
    String doc_specilization="";
    String doc_gender ="";
    String doc_fees="";
    /**
     * The date adapter writes date_display and appointment_date, first from the first date and
     * then from the tapped one. ChildItemAdapter reads them when it builds the booking Intent.
     */
    String date_display="";
    String appointment_date="";
    String user_type ="";
    String dept_id ="";
    /**
     * Preference file that getBackData reads when the user type is 4.
     */
    public static final String MY_PREFS_NAME_DOC_DET = "DoctorSaveFile";
    /**
     * Preference file that getBackDataDoctorLogin reads when the user type is 7.
     */
    public static final String MY_PREFS_NAME_DOC_DET_New = "MyPrefsFileDocDet";
    TimeSlotViewModel timeSlotViewModel;

    TimeSlotViewFooterModel timeSlotViewFooterModel;

    TimeSlotAdapter timeSlotAdapter;


    TimeSlotFooterAdapter timeSlotFooterAdapter;
    /**
     * Set from the launching Intent for user type 4 or from MY_PREFS_NAME for type 7, and passed
     * only to the hospital-system requests.
     */
    String Pat_uhid = "";
    String DoctorHospitalid = "";
    /**
     * Filled only in the hospital-system branch, from the first DoctorDetailsModel. While it is
     * still "", the slot click falls back to doc_fees.
     */
    String DocFees= "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Hides the status bar so the layout uses the full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Display cutout modes exist from API 28. On those devices the content may draw into the
        // short-edge cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }


        setContentView(R.layout.activity_book_an_appointment);


        // AppBar looks up the toolbar in the inflated layout, so it has to come after
        // setContentView.
        AppBar();
        getUserType();


        // Only the footer model gets the progress bar; the date-strip model is built with the
        // activity alone.
        ProgressBar progressBar = findViewById(R.id.progressBar);
        timeSlotViewModel = new TimeSlotViewModel(this);

        timeSlotViewFooterModel = new TimeSlotViewFooterModel(this,progressBar);
        init();

    }



    /**
     * Binds the doctor header, then starts the date-strip request and the first slot-group
     * request. Each result is drawn later by its observer.
     */
    private void init()
    {


        name_contacts = findViewById(R.id.name_contacts);
        txt_dept = findViewById(R.id.txt_dept);
        image_profile = findViewById(R.id.image_contects);

        // Any gender other than "Male" in any letter case shows the female image. That includes ""
        // when no user type matched and the literal "null" default from preferences.
        if (doc_gender.equalsIgnoreCase("Male"))
        {
            image_profile.setImageResource(R.mipmap.male);

        }else{
            image_profile.setImageResource(R.mipmap.female);

        }


        name_contacts.setText(doc_name);
        txt_dept.setText(doc_specilization);

        rec_time_slot = findViewById(R.id.rec_time_slot);
        rec_time_slot.setHasFixedSize(true);

        // The date strip scrolls horizontally, one chip per date.
        LinearLayoutManager linearLayoutManager =  new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);



        rec_time_slot.setLayoutManager(linearLayoutManager);


        // An exception anywhere here shows "Please try again". If it is thrown before the footer
        // block, the slot groups are never requested.
        try {
            if (Utils.isConnectedToInternet(TimeSlotActivity.this)) {

                DrDashBoardHelper dashBoardHelper = new DrDashBoardHelper();

                // The project type is read from a newly created helper's field. StandAlone asks by
                // doc_id; any other type asks the hospital system by hospital id, department,
                // location and UHID.
                if (dashBoardHelper._ProjectType == DrDashBoardHelper.ProjectType.StandAlone) {
                    // The empty date asks for the default date list. Only the first
                    // DoctorDetailsModel in the result is used; its mTimeSlotList supplies the
                    // chips.
                    timeSlotViewModel.getTimeSlotHeader(doc_id,"").observe(this,
                            new Observer<List<DoctorDetailsModel>>() {
                                @Override
                                public void onChanged(List<DoctorDetailsModel> doctorDetailsModels) {


                                    // An empty result removes any adapter, so the strip shows
                                    // nothing instead of stale dates.
                                    if (doctorDetailsModels.size() == 0) {
                                        rec_time_slot.setAdapter(null);
                                    } else {
                                        DoctorDetailsModel doctorDetailsModel = doctorDetailsModels.get(0);

                                        timeSlotAdapter = new TimeSlotAdapter(TimeSlotActivity.this,
                                                doctorDetailsModel.mTimeSlotList);
                                        rec_time_slot.setAdapter(timeSlotAdapter);
                                    }

                                }
                            });

                } else {
                    // Besides the chips, this branch shows the fee and visit type. It also stores
                    // the fee in DocFees for later requests and the booking Intent.
                    timeSlotViewModel.getTimeSlotHeaderWithHis(DoctorHospitalid, dept_id, DrDashBoardHelper.Hospital_loc, Pat_uhid).observe(this,
                            new Observer<List<DoctorDetailsModel>>() {
                                @Override
                                public void onChanged(List<DoctorDetailsModel> doctorDetailsModels) {


                                    if (doctorDetailsModels.size() == 0) {
                                        rec_time_slot.setAdapter(null);
                                    } else {
                                        DoctorDetailsModel doctorDetailsModel = doctorDetailsModels.get(0);

                                        timeSlotAdapter = new TimeSlotAdapter(TimeSlotActivity.this,
                                                doctorDetailsModel.mTimeSlotList);
                                        rec_time_slot.setAdapter(timeSlotAdapter);
                                        // These views are looked up each time the observer fires,
                                        // because the layout is not kept in fields.
                                        TextView txtDoctorFees = (TextView) findViewById(R.id.txt_doctor_fees);
                                        TextView txt_visit_number = (TextView) findViewById(R.id.txt_visit_number);
                                        txtDoctorFees.setText(doctorDetailsModel.DoctorFee);
                                        txt_visit_number.setText(doctorDetailsModel.VisitType);
                                        DocFees = doctorDetailsModel.DoctorFee;
                                    }

                                }
                            });
                }

            } else {
                // With no connection, neither date request is made, but the footer block below
                // still runs its own check.
                MainClassDoc_api_url.show_toast("No Internet Connection", TimeSlotActivity.this);

            }
            // time slot footer


            try {
                // The slot-group list scrolls vertically, one row per schedule group.
                rec_time_slot_footer = findViewById(R.id.rec_time_slot_footer);
                rec_time_slot_footer.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(TimeSlotActivity.this);
                rec_time_slot_footer.setLayoutManager(layoutManager);

                if (Utils.isConnectedToInternet(TimeSlotActivity.this)) {

                    DrDashBoardHelper dashBoardHelper = new DrDashBoardHelper();

                    if (dashBoardHelper._ProjectType == DrDashBoardHelper.ProjectType.StandAlone) {

                        // The empty date asks for the groups of the default date, before the user
                        // taps any chip.
                        timeSlotViewFooterModel.getTimeSlotSubFooter(doc_id, "").observe(TimeSlotActivity.this,
                                new Observer<List<TimeSlotFooterHeadingModel>>() {
                                    @Override
                                    public void onChanged(List<TimeSlotFooterHeadingModel> timeSlotFooterHeadingModelList) {


                                        // With an empty result the adapter field still gets a new
                                        // adapter over the empty list, but the view is cleared
                                        // with null.
                                        if (timeSlotFooterHeadingModelList.size() == 0) {
                                            timeSlotFooterAdapter = new TimeSlotFooterAdapter(TimeSlotActivity.this,
                                                    timeSlotFooterHeadingModelList);
                                            rec_time_slot_footer.setAdapter(null);
                                        } else {

                                            timeSlotFooterAdapter = new TimeSlotFooterAdapter(TimeSlotActivity.this,
                                                    timeSlotFooterHeadingModelList);

                                            rec_time_slot_footer.setAdapter(timeSlotFooterAdapter);
                                        }

                                    }
                                });


                    } else {
                        // DocFees is passed as it stands at this call. The header observer that
                        // sets it reaches later footer requests only, through a date tap.
                        timeSlotViewFooterModel.getTimeSlotSubFooterWithHis(DoctorHospitalid, dept_id, "", DrDashBoardHelper.Hospital_loc, Pat_uhid, DocFees).observe(TimeSlotActivity.this,
                                new Observer<List<TimeSlotFooterHeadingModel>>() {
                                    @Override
                                    public void onChanged(List<TimeSlotFooterHeadingModel> timeSlotFooterHeadingModelList) {


                                        if (timeSlotFooterHeadingModelList.size() == 0) {
                                            timeSlotFooterAdapter = new TimeSlotFooterAdapter(TimeSlotActivity.this,
                                                    timeSlotFooterHeadingModelList);
                                            rec_time_slot_footer.setAdapter(null);
                                        } else {

                                            timeSlotFooterAdapter = new TimeSlotFooterAdapter(TimeSlotActivity.this,
                                                    timeSlotFooterHeadingModelList);

                                            rec_time_slot_footer.setAdapter(timeSlotFooterAdapter);
                                        }

                                    }
                                });
                    }
                }else {
                    MainClassDoc_api_url.show_toast("No Internet Connection", TimeSlotActivity.this);

                }
            } catch (Exception e) {
                MainClassDoc_api_url.show_toast("Please try again", TimeSlotActivity.this);

            }
        }catch (Exception e)
        {MainClassDoc_api_url.show_toast("Please try again", TimeSlotActivity.this);

        }

    }








    /**
     * Date chips for the strip: binding shows the date and free count and highlights the row at
     * rowindex. A tap stores the date in the activity and asks for that date's slot groups.
     */
    public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.AboutDoctorAndBookAptViewHolder> {

        Context context;

        List<TimeSlotModel> timeSlotModelList;

        /**
         * Starts at 0, so the first date is highlighted before any tap.
         */
        int rowindex=0;

        public TimeSlotAdapter(Context context,List<TimeSlotModel> timeSlotModelList)
        {
            this.context = context;
            this.timeSlotModelList = timeSlotModelList;
        }

        /**
         * False until the first tap. Until then every bind resets the shared date fields to the
         * first entry, so a slot booked without tapping a date uses the first date.
         */
        private boolean is_send_date_display = false;


        @Override
        public AboutDoctorAndBookAptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(context).inflate(R.layout.time_slot_row, parent, false);

            return new AboutDoctorAndBookAptViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(AboutDoctorAndBookAptViewHolder holder, final int position) {

            final TimeSlotModel timeSlotModel = timeSlotModelList.get(position);

            holder.tv_date_display.setText(timeSlotModel.getDateDisplay());
            // A count of 3 reads "3 slots available".
            holder.txt_available_slot.setText(timeSlotModel.getAvailableSlot() + " slots available");

            if (!is_send_date_display) {
                date_display = timeSlotModelList.get(0).getDateDisplay();
                appointment_date= timeSlotModelList.get(0).getDate();
            }

            // position is captured when the row is bound. The tap relies on notifyDataSetChanged
            // rebinding rows, so captured positions stay in step with the list.
            holder.lin_drd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                    if (Utils.isConnectedToInternet(TimeSlotActivity.this)) {
                        // The display text and the raw date are both kept: the first is shown on
                        // the booking screen, the second is sent as appointment_date.
                        date_display = timeSlotModelList.get(position).getDateDisplay();
                        String date = timeSlotModelList.get(position).getDate();
                        appointment_date = date;
                        is_send_date_display = true;
                        DrDashBoardHelper dashBoardHelper = new DrDashBoardHelper();

                        if (dashBoardHelper._ProjectType == DrDashBoardHelper.ProjectType.StandAlone) {
                            // Asks for the groups of the tapped date, so the observer replaces the
                            // footer list with that date's slots.
                            timeSlotViewFooterModel.getTimeSlotSubFooter(doc_id, date).observe(TimeSlotActivity.this,
                                    new Observer<List<TimeSlotFooterHeadingModel>>() {
                                        @Override
                                        public void onChanged(List<TimeSlotFooterHeadingModel> timeSlotFooterHeadingModelList) {


                                            if (timeSlotFooterHeadingModelList.size() == 0) {
                                                timeSlotFooterAdapter = new TimeSlotFooterAdapter(TimeSlotActivity.this,
                                                        timeSlotFooterHeadingModelList);
                                                rec_time_slot_footer.setAdapter(null);
                                            } else {

                                                timeSlotFooterAdapter = new TimeSlotFooterAdapter(TimeSlotActivity.this,
                                                        timeSlotFooterHeadingModelList);

                                                rec_time_slot_footer.setAdapter(timeSlotFooterAdapter);
                                            }

                                        }
                                    });


                        } else {
                            // Sends the tapped date with the DocFees value stored by the header
                            // observer.
                            timeSlotViewFooterModel.getTimeSlotSubFooterWithHis(DoctorHospitalid, dept_id, date, DrDashBoardHelper.Hospital_loc, Pat_uhid, DocFees).observe(TimeSlotActivity.this,
                                    new Observer<List<TimeSlotFooterHeadingModel>>() {
                                        @Override
                                        public void onChanged(List<TimeSlotFooterHeadingModel> timeSlotFooterHeadingModelList) {


                                            if (timeSlotFooterHeadingModelList.size() == 0) {
                                                timeSlotFooterAdapter = new TimeSlotFooterAdapter(TimeSlotActivity.this,
                                                        timeSlotFooterHeadingModelList);
                                                rec_time_slot_footer.setAdapter(null);
                                            } else {

                                                timeSlotFooterAdapter = new TimeSlotFooterAdapter(TimeSlotActivity.this,
                                                        timeSlotFooterHeadingModelList);

                                                rec_time_slot_footer.setAdapter(timeSlotFooterAdapter);
                                            }

                                        }
                                    });
                        }
                        // The highlight moves only when online and the request was made. Redrawing
                        // every row clears the old chip and colours the new one.
                        rowindex = position;
                        notifyDataSetChanged();
                    }else {
                        MainClassDoc_api_url.show_toast("No Internet Connection", TimeSlotActivity.this);

                    }
                    } catch (Exception e) {
                        MainClassDoc_api_url.show_toast("Please try again", TimeSlotActivity.this);

                    }
                }
            });
            // The selected chip gets the filled background and white text. Every other chip is
            // reset to the outlined style, because recycled views keep their old colours
            // otherwise.
            if (rowindex == position) {
                holder.lin_drd.setBackgroundResource(R.drawable.round_specility);
                holder.tv_date_display.setTextColor(Color.parseColor("#ffffff"));
                holder.txt_available_slot.setTextColor(Color.parseColor("#ffffff"));

            } else {
                holder.lin_drd.setBackgroundResource(R.drawable.rounded_edges_apt);
                holder.tv_date_display.setTextColor(Color.parseColor("#737373"));
                holder.txt_available_slot.setTextColor(Color.parseColor("#1DA1F2"));
            }

        }

        @Override
        public int getItemCount() {
            return timeSlotModelList.size();
        }

        public class AboutDoctorAndBookAptViewHolder extends RecyclerView.ViewHolder{


            TextView tv_date_display,txt_available_slot;
            LinearLayout lin_drd;

            public AboutDoctorAndBookAptViewHolder(View itemView) {
                super(itemView);

               lin_drd = (LinearLayout) itemView.findViewById(R.id.lin_drd);
               tv_date_display = (TextView) itemView.findViewById(R.id.tv_date_display);
                txt_available_slot = (TextView) itemView.findViewById(R.id.txt_available_slot);

            }
        }
    }



    /**
     * One row per schedule group. It shows the group caption, its five counts, and a four-column
     * grid of that group's slots through ChildItemAdapter.
     */
    public class TimeSlotFooterAdapter extends RecyclerView.Adapter<TimeSlotFooterAdapter.AboutDoctorAndBookAptViewHolder> {

        Context context;

        List<TimeSlotFooterHeadingModel> timeSlotFooterHeadingModelList;

        public TimeSlotFooterAdapter(Context context, List<TimeSlotFooterHeadingModel> timeSlotFooterHeadingModelList) {
            this.context = context;
            this.timeSlotFooterHeadingModelList = timeSlotFooterHeadingModelList;
        }

        @Override
        public AboutDoctorAndBookAptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(context).inflate(R.layout.row_time_slot_footer, parent, false);

            return new AboutDoctorAndBookAptViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final AboutDoctorAndBookAptViewHolder holder, final int position) {

            final TimeSlotFooterHeadingModel timeSlotFooterHeadingModel = timeSlotFooterHeadingModelList.get(position);

            // The counts are shown as the model returns them, each after its label, for example
            // "Booked: 2".
            holder.txt_between_time.setText(timeSlotFooterHeadingModel.getDayTimeScheduleDisplayCaption());
            holder.txt_Available.setText("Available: " + timeSlotFooterHeadingModel.getAvailableSlot());
            holder.txt_Booked.setText("Booked: " + timeSlotFooterHeadingModel.getBookedSlot());
            holder.txt_Reserved.setText("Reserved: " + timeSlotFooterHeadingModel.getTotalReserved());
            holder.txt_Unavailable.setText("Unavailable: " + timeSlotFooterHeadingModel.getToalUnavail());
            holder.txt_Time_Elapse.setText("Time Elapse: " + timeSlotFooterHeadingModel.getTotalElapse());
            // A new child adapter is built on each bind, so a recycled row always shows the slots
            // of the group now at that position.
            ChildItemAdapter childItemAdapter = new ChildItemAdapter(context, timeSlotFooterHeadingModel.getmTimeSlotSubHeadingModelList());
            // This sets fixed size on the outer footer list, not on the row's own grid.
            rec_time_slot_footer.setHasFixedSize(true);
            // Four slots per grid row, so a group of 10 slots takes three rows of 4, 4 and 2.
            holder.mchild_recyclerview.setLayoutManager(new GridLayoutManager(TimeSlotActivity.this, 4));
            holder.mchild_recyclerview.setAdapter(childItemAdapter);

            // All grids bound by this adapter instance share one pool of slot-cell views. Each new
            // footer adapter brings its own pool.
            holder.mchild_recyclerview.setRecycledViewPool(viewPool);

        }

        private RecyclerView.RecycledViewPool viewPool
                = new RecyclerView.RecycledViewPool();

        @Override
        public int getItemCount() {
            return timeSlotFooterHeadingModelList.size();
        }

        public class AboutDoctorAndBookAptViewHolder extends RecyclerView.ViewHolder {


            TextView txt_between_time, txt_Available, txt_Booked, txt_Reserved, txt_Unavailable, txt_Time_Elapse;
            RecyclerView mchild_recyclerview;

            public AboutDoctorAndBookAptViewHolder(View itemView) {
                super(itemView);

                mchild_recyclerview = (RecyclerView) itemView.findViewById(R.id.child_recyclerview);
                txt_between_time = (TextView) itemView.findViewById(R.id.txt_between_time);
                txt_Available = (TextView) itemView.findViewById(R.id.txt_Available);
                txt_Booked = (TextView) itemView.findViewById(R.id.txt_Booked);
                txt_Reserved = (TextView) itemView.findViewById(R.id.txt_Reserved);
                txt_Unavailable = (TextView) itemView.findViewById(R.id.txt_Unavailable);
                txt_Time_Elapse = (TextView) itemView.findViewById(R.id.txt_Time_Elapse);
            }
        }
    }






    /**
     * Sets up the toolbar as the action bar without a title, with a back arrow that closes the
     * screen.
     */
    public void AppBar()
    {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The navigation icon exists only after home-as-up is enabled above. It is tinted black
        // over whatever colour the theme gives it.
        Drawable drawable = toolbar.getNavigationIcon();
        drawable.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only finishes this activity and returns to the previous screen in the task.
                finish();
            }
        });

    }


    /**
     * One cell per slot time. The status text picks the cell background, and a tap either shows an
     * alert for a booked slot or opens BookAppointmentFinalActivity with the slot and the shared
     * booking fields.
     */
    public class ChildItemAdapter extends RecyclerView.Adapter<ChildItemAdapter.ChildViewHolder> {
        private List<TimeSlotFooterSubHeadingModel> mTimeSlotFooterSubHeadingModel;
        Context context;

        ChildItemAdapter(Context context,List<TimeSlotFooterSubHeadingModel> listChildItem) {

            this.context = context;
            this.mTimeSlotFooterSubHeadingModel = listChildItem;
        }

        @Override
        public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_item, parent, false);
            return new ChildViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ChildViewHolder holder, int position) {

            final TimeSlotFooterSubHeadingModel item = mTimeSlotFooterSubHeadingModel.get(position);
            // The time is set before the status checks, so a status outside the five known ones
            // still shows its time. Such a cell keeps whatever background the view already had.
            holder.ChildItemTitle.setText(item.getSlotTime());

            // Status names are matched case-insensitively. getSlotsStatus must not return null, or
            // equalsIgnoreCase throws here.
            if (item.getSlotsStatus().equalsIgnoreCase("Available"))
            {
                holder.ChildItemTitle.setText(item.getSlotTime());
                holder.ChildItemTitle.setBackgroundResource(R.drawable.rounded_corner_confirmed);

            }else if (item.getSlotsStatus().equalsIgnoreCase("Booked"))
            {
                holder.ChildItemTitle.setText(item.getSlotTime());
                holder.ChildItemTitle.setBackgroundResource(R.drawable.rounded_corner_surgery_planned);

            }
            else if (item.getSlotsStatus().equalsIgnoreCase("Time Elapse"))
            {
                holder.ChildItemTitle.setText(item.getSlotTime());
                holder.ChildItemTitle.setBackgroundResource(R.drawable.rounded_corner_time_ellapse);

            }else if (item.getSlotsStatus().equalsIgnoreCase("Reserved"))
            {
                holder.ChildItemTitle.setText(item.getSlotTime());
                holder.ChildItemTitle.setBackgroundResource(R.drawable.round_corner_dis_planned);

            }else if (item.getSlotsStatus().equalsIgnoreCase("Unavailable"))
            {
                holder.ChildItemTitle.setText(item.getSlotTime());
                holder.ChildItemTitle.setBackgroundResource(R.drawable.rounded_corner_unavilable);
            }

            holder.lin_time_slot_footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tap decision uses the separate IsBooked flag, a string compared to
                    // "true" in any case, not the status that chose the colour.
                    if (item.getIsBooked().equalsIgnoreCase("true")) {
                        // The dialog cannot be cancelled by back or an outside touch, so the OK
                        // button is the only way to close it.
                        final Dialog dialog = new Dialog(context);
                        dialog.setContentView(R.layout.custom_dialog_alert);
                        dialog.setCancelable(false);
                        // Full width with height fitted to content. The transparent window
                        // background lets the layout's own shape show.
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();

                        TextView btnok =  dialog.findViewById(R.id.buttonOk);
                        btnok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }
                    else{
                        // Opens the booking screen with the slot time, the date chosen in the
                        // strip, and the doctor's department and hospital ids.
                        holder.lin_time_slot_footer.setClickable(true);
                        Intent intent=new Intent(context, BookAppointmentFinalActivity.class);
                        intent.putExtra("time_slot",item.getSlotTime());
                        intent.putExtra("date_display",date_display);
                        intent.putExtra("appointment_date",appointment_date);
                        // An empty DocFees falls back to the stored doc_fees. StandAlone never
                        // sets DocFees, so it always sends doc_fees; a hospital-system header with
                        // fee "500" sends "500".
                        intent.putExtra("DocFees","".equals(DocFees) ? doc_fees : DocFees);
                        intent.putExtra("DeptId",dept_id);
                        intent.putExtra("DocotrHisId",DoctorHospitalid);
                        // The slot's own hospital-system id is sent so the booking screen can
                        // refer to this exact slot.
                        intent.putExtra("SlotHisId",item.getSlotHisId());
                        context.startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mTimeSlotFooterSubHeadingModel.size();
        }

        class ChildViewHolder extends RecyclerView.ViewHolder {
            TextView ChildItemTitle;
            LinearLayout lin_time_slot_footer;
            ChildViewHolder(View itemView) {
                super(itemView);
                ChildItemTitle = itemView.findViewById(R.id.child_item_title);
                lin_time_slot_footer = itemView.findViewById(R.id.lin_time_slot_footer);
            }
        }
    }


    /**
     * Reads the logged-in user type from the "LoginChacked" preferences, with a default of 0. Type
     * 4 takes the UHID from the Intent and the doctor from DoctorSaveFile. Type 7 loads the doctor
     * from MyPrefsFileDocDet and the UHID from MyPrefsFile. Any other type leaves all these fields
     * "".
     */
    public void getUserType()
    {
        SharedPreferences prefs = getSharedPreferences("LoginChacked",MODE_PRIVATE);
        int usertype = prefs.getInt("UserTypeId", 0);

        if (usertype==4)
        {
            Intent intent = getIntent();
            // getStringExtra gives null when the launching Intent has no "Pat_uhid" extra, and
            // that null is passed to the hospital-system requests.
            Pat_uhid = intent.getStringExtra("Pat_uhid");

        getBackData();

        }else if (usertype==7)
        {
            getBackDataDoctorLogin();
            getPatUHID();
        }
    }


    /**
     * Each missing key gives the literal string "null", not "". A missing DoctorFee is therefore
     * sent as "null" through the fee fallback.
     */
    public void getBackData() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME_DOC_DET,
                MODE_PRIVATE);
        doc_id = prefs.getString("doctor_id", "null");
        doc_name = prefs.getString("doctor_name", "null");
        doc_specilization = prefs.getString("SpecializationText", "null");
        doc_gender = prefs.getString("gender", "null");
        doc_fees = prefs.getString("DoctorFee", "null");
        dept_id = prefs.getString("DoctordepartmentId", "null");
        DoctorHospitalid = prefs.getString("DoctorHospitalid", "null");

    }


    /**
     * Same fields as getBackData but under other key names. Only the department and hospital-id
     * keys are shared, and missing keys again give "null".
     */
    public void getBackDataDoctorLogin() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME_DOC_DET_New, MODE_PRIVATE);
        doc_id = prefs.getString("doc_id", "null");
        doc_name = prefs.getString("doc_name", "null");
        doc_specilization = prefs.getString("doc_specilization", "null");
        doc_gender = prefs.getString("doc_gender", "null");
        doc_fees = prefs.getString("doc_fees", "null");
        dept_id = prefs.getString("DoctordepartmentId", "null");
        DoctorHospitalid = prefs.getString("DoctorHospitalid", "null");


    }

    /**
     * Missing UHID gives the string "null", which is then sent to the hospital-system requests.
     */
    public void getPatUHID()
    {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME,
                MODE_PRIVATE);
        Pat_uhid = prefs.getString("Pat_uhid", "null");

    }
}
