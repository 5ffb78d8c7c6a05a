/*
 * Draws one cell of the vaccine table as bold or normal text over a bordered background, and acts
 * as the binder for every cell kind of GayneeTableFixHeaderAdapter. Each instance reads the
 * patient's age string and date of birth from the "PatientData" preferences once, when it is
 * built. bindHeader uses these to mark the age column that matches the patient today. Body cells
 * expect four newline-separated lines (time, name, status, id) and take their background colour
 * from the status. The serial-number column comes from element 0 of each row list.
 */
package com.ixbevia.nextgendoctor.activity.Gaynee.adapter.basic;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.Gaynee.adapter.GayneeTableFixHeaderAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class GayneeBasicCellViewGroup extends FrameLayout implements GayneeTableFixHeaderAdapter.FirstHeaderBinder<String>,
        GayneeTableFixHeaderAdapter.HeaderBinder<String>,
        GayneeTableFixHeaderAdapter.FirstBodyBinder<List<String>>,
        GayneeTableFixHeaderAdapter.BodyBinder<List<String>>,
        GayneeTableFixHeaderAdapter.SectionBinder<List<String>> {

    /**
     * Filled by init from preferences; empty when the key is missing or the read fails, and not
     * refreshed when later binds reuse this view.
     */
    String patientAge ="",patientDob="";
    private Context context;
    public View vg_root;
    public TextView textView;

    public GayneeBasicCellViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public GayneeBasicCellViewGroup(Context context) {
        super(context);
        this.context = context;
        init();

    }

    private void init() {

        // Attaches the inflated layout to this FrameLayout, so the findViewById calls below find
        // tv_text and vg_root inside it.
        LayoutInflater.from(context).inflate(R.layout.text_view_group, this, true);

        textView = findViewById(R.id.tv_text);
        vg_root = findViewById(R.id.vg_root);
        patientAge=getPatientAge();
        patientDob=getPatientDob();

    }

    @Override
    public void bindFirstHeader(String strings) {

        textView.setText(strings);
        textView.setTypeface(null, Typeface.BOLD);
        vg_root.setBackgroundResource(R.drawable.cell_lightgray_border_bottom_right_gray);

    }

    /**
     * patientAge normally has three space-separated parts, such as "2y 3m 10d"; missing parts are
     * read as empty. That one gives the labels "10 Days", "3 Month" and "2 Year", which are
     * compared with this header.
     */
    @Override
    public void bindHeader(String string, int column) {

        String PatientBirthDate =patientAge;
        String[] split = PatientBirthDate.split(" ");

        String yAge = split.length > 0 ? split[0] : "";
        String mAge = split.length > 1 ? split[1] : "";
        String dAge = split.length > 2 ? split[2] : "";

        String dayAge = dAge.replace("d","")+" Days";
        String weekAge = mAge.replace("m","")+" Month";
        String MonthAge = yAge.replace("y","")+" Year";
        // Today is formatted and parsed back with the same pattern, so both dates sit at midnight
        // and their difference is whole days.
        String currentDateStr = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        String FM_patient_dob = patientDob;
        SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
        long diff = 0;
        String YearAge = "";
        Date birthDate = null;
        Date presentDate = null;
        try {
            // An empty or malformed date of birth throws ParseException here, which leaves YearAge
            // empty so only the day, month and year labels can match.
            birthDate = myFormat.parse(FM_patient_dob);
            presentDate = myFormat.parse(currentDateStr);
            diff = presentDate.getTime() - birthDate.getTime();

            diff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            // Integer division gives completed weeks: 20 days becomes 2, so the label is "2 Week".
            diff = diff / 7;

            YearAge = diff + " Week";
        }
        catch (ParseException e) {
            e.printStackTrace();
        }

        // highlight the header that matches the patient's current age
        if(string.equals(dayAge) || string.equals(YearAge) || string.equals(weekAge) || string.equals(MonthAge)){

            textView.setText(string);
            textView.setTypeface(null, Typeface.BOLD);
            textView.setTextColor(Color.parseColor("#ffffff"));
            vg_root.setBackgroundResource(R.drawable.cell_lightgray_border_header_red);

        }else {

            textView.setText(string);
            textView.setTypeface(null, Typeface.BOLD);
            textView.setTextColor(Color.parseColor("#ffffff"));
            vg_root.setBackgroundResource(R.drawable.cell_dark_gray_top_header);

        }

    }

    /**
     * Shows element 0 of the row list, which GayneeBasicTableFixHeader.getBody fills with the
     * 1-based serial number.
     */
    @Override
    public void bindFirstBody(List<String> strings, int row) {
        textView.setText(strings.get(0));
        textView.setTypeface(null, Typeface.NORMAL);
        vg_root.setBackgroundResource(R.drawable.cell_lightgray_border_bottom_right_gray);
    }

    /**
     * Column is offset by one because element 0 of each row holds the serial number. A non-empty
     * cell with fewer than four lines throws ArrayIndexOutOfBoundsException, which the catch
     * prints, and the background is then left unchanged.
     */
    @Override
    public void bindBody(List<String> strings,int  row,int column) {

        try {
            String vaccineTime="",vaccineName="", vaccineStatus="", vaccineId="";
            textView.setText(strings.get(column + 1));
            textView.setTypeface(null, Typeface.NORMAL);
            if (!textView.getText().toString().equals("")) {
                String[] strarray = textView.getText().toString().split("\n");
                vaccineTime = strarray[0].trim();
                vaccineName = strarray[1].trim();
                vaccineStatus = strarray[2].trim();
                vaccineId = strarray[3].trim();
            }
            // Empty cells, including unfilled grid slots, get the plain white border. Otherwise
            // status "Done" is green, "followup" gets its own drawable and any other status is
            // gray, all compared ignoring case.
            if (textView.getText().toString().equalsIgnoreCase("")) {
                vg_root.setBackgroundResource(R.drawable.cell_lightgray_border_white);
            } else{
                if (vaccineStatus.equalsIgnoreCase("Done")) {
                    vg_root.setBackgroundResource(R.drawable.cell_lightgray_border_bottom_right_green);
                } else if (vaccineStatus.equalsIgnoreCase("followup")) {
                    vg_root.setBackgroundResource(R.drawable.cell_lightgray_border_bottom_right_followup);
                } else {
                    vg_root.setBackgroundResource(R.drawable.cell_lightgray_border_bottom_right_gray);
                }
            }

        } catch (Exception e) {
            System.out.println("Error" + e.getMessage());
        }
    }

    /**
     * Only row 0 shows the "S.N." label; other section cells are blank.
     */
    @Override
    public void bindSection(List<String> strings, int column, int row) {
        textView.setText(row == 0 ? "S.N." : "");
        vg_root.setBackgroundResource(R.drawable.cell_lightgray_border_bottom_right_gray);
    }

    /**
     * Returns the "Age_data" value, the age string that bindHeader splits; any exception yields an
     * empty string.
     */
    private String getPatientAge() {
        String PatientAge="";
        try {
            SharedPreferences getPrefs = context.getSharedPreferences("PatientData",
                    Context.MODE_PRIVATE);
            PatientAge = getPrefs.getString("Age_data", "");

        } catch (Exception e) {

        }

        return PatientAge;
    }

    /**
     * Same as getPatientAge but for "patient_dob", which bindHeader parses as dd/MM/yyyy.
     */
    private String getPatientDob() {
        String PatientDob="";
        try {
            SharedPreferences getPrefs = context.getSharedPreferences("PatientData",
                    Context.MODE_PRIVATE);
            PatientDob = getPrefs.getString("patient_dob", "");

        } catch (Exception e) {

        }

        return PatientDob;
    }
}
