/*
 * Turns a list of header models into the data and listeners for a
 * GayneeBasicTableFixHeaderAdapter. Each model becomes one column: its range name is the header,
 * and its child vaccines' display strings fill that column from top to bottom. getInstance builds
 * the rows, hands the same row list to the first-body, body and section binders, and wires the
 * click handlers. The constructor reads the user type first, because the body click handler
 * changes the vaccine selection in DrDashBoardHelper's shared id and name lists only when that
 * type is 4.
 */
package com.ixbevia.nextgendoctor.activity.Gaynee.adapter.basic;

import android.content.Context;
import android.content.SharedPreferences;

import com.inqbarna.tablefixheaders.adapters.BaseTableAdapter;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.Gaynee.GayneeChildVaccineModel;
import com.ixbevia.nextgendoctor.activity.Gaynee.GayneeHeaderModel;
import com.ixbevia.nextgendoctor.activity.Gaynee.adapter.GayneeTableFixHeaderAdapter;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.activity.service.Api;

import java.util.ArrayList;
import java.util.List;

public class GayneeBasicTableFixHeader {
    List<GayneeHeaderModel> gayneeModelArrayList = new ArrayList<GayneeHeaderModel>();
     /**
      * Grid indexed [row][column]: row is a vaccine's position inside its model's list and column
      * is the model's index. Slots that no vaccine reaches stay null.
      */
     String[][] table_body_md_arr;
    /**
     * Must be at least the length of the longest child vaccine list, or getBody throws
     * ArrayIndexOutOfBoundsException while filling the grid.
     */
    int calculated_rowCount = 0;
    private Context context;
    String patient_id,doctor_id;
    Api apipost;
    /**
     * Stays 0 when the preference is missing or cannot be read, which leaves body clicks without
     * effect.
     */
    int user_type;

    public GayneeBasicTableFixHeader(Context context, String patient_id, String doctor_id,int calculated_rowCount,
                                      List<GayneeHeaderModel> gayneeHeaderModelList) {
        this.context = context;
        this.patient_id=patient_id;
        this.doctor_id=doctor_id;
        this.calculated_rowCount =calculated_rowCount;
        this.gayneeModelArrayList = gayneeHeaderModelList;
        doc_get_shared_pref_data();
    }

    public BaseTableAdapter getInstance() {

        GayneeBasicTableFixHeaderAdapter baseTableAdapter = new GayneeBasicTableFixHeaderAdapter(context);

        List<List<String>> sections = getBody();

        // The first header cell gets a fixed literal text rather than anything from the models.
        baseTableAdapter.setFirstHeader("01-07-1984");
        baseTableAdapter.setHeader(getHeader());
        // One list serves all three binders: the first-body cell reads element 0, body cells read
        // element column+1, and row 0 is drawn as the section.
        baseTableAdapter.setFirstBody(sections);
        baseTableAdapter.setBody(sections);
        baseTableAdapter.setSection(sections);
        setListeners(baseTableAdapter);

        return baseTableAdapter;
    }

    private void setListeners(GayneeBasicTableFixHeaderAdapter baseTableAdapter) {


        // Header clicks and long clicks are accepted but do nothing.
        GayneeTableFixHeaderAdapter.ClickListener<String, GayneeBasicCellViewGroup> clickHeaderListener = new GayneeTableFixHeaderAdapter.ClickListener<String, GayneeBasicCellViewGroup>() {


            @Override
            public void onClickItem(String strings, GayneeBasicCellViewGroup switcherView, int row, int column) {
            }
        };

        // Also set for first-body and section cells. Their text has fewer than four lines, so the
        // split lookups throw and the catch only prints the message.
        GayneeTableFixHeaderAdapter.ClickListener<List<String>, GayneeBasicCellViewGroup> clickBodyListener = new GayneeTableFixHeaderAdapter.ClickListener<List<String>, GayneeBasicCellViewGroup>() {

            @Override
            public void onClickItem(List<String> strings, GayneeBasicCellViewGroup switcherView, int row, int column) {
                try {
                    if (user_type == 4) {
                        String vaccineName="",vaccineStatus="", vaccineId="";
                        // Cell text lines are time, name, status and id, the same order bindBody
                        // uses; index 0 is not needed here.
                        String[] strarray = switcherView.textView.getText().toString().split("\n");
                         vaccineId = strarray[3].trim();
                         vaccineStatus = strarray[2].trim();
                         vaccineName = strarray[1].trim();
                        // Vaccines already marked Done cannot be selected.
                        if(vaccineStatus.equalsIgnoreCase("Done")) {

                        } else {
                            if (DrDashBoardHelper.Vaccine_id_list.size() != 0) {
                                // toggle off a vaccine that is already selected
                                for (int ve = 0; ve < DrDashBoardHelper.Vaccine_id_list.size(); ve++ ) {
                                    if (vaccineId.equalsIgnoreCase(DrDashBoardHelper.Vaccine_id_list.get(ve))) {
                                        switcherView.vg_root.setBackgroundResource(R.drawable.cell_lightgray_border_bottom_right_gray);
                                        DrDashBoardHelper.Vaccine_id_list.remove(vaccineId);
                                        DrDashBoardHelper.Vaccine_name_list.remove(vaccineName);
                                        return;

                                    }

                                }
                                // With no match, the id and name are appended to the shared lists
                                // and the cell turns green.
                                switcherView.vg_root.setBackgroundResource(R.drawable.cell_lightgray_border_bottom_right_green);
                                DrDashBoardHelper.Vaccine_id_list.add(vaccineId);
                                DrDashBoardHelper.Vaccine_name_list.add(vaccineName);
                                int sv = DrDashBoardHelper.Vaccine_id_list.size();
                            } else {
                                // With an empty list there is nothing to toggle off, so the
                                // vaccine is simply added.
                                switcherView.vg_root.setBackgroundResource(R.drawable.cell_lightgray_border_bottom_right_green);
                                DrDashBoardHelper.Vaccine_id_list.add(vaccineId);
                                DrDashBoardHelper.Vaccine_name_list.add(vaccineName);
                                int sv = DrDashBoardHelper.Vaccine_id_list.size();
                            }
                        }

                    } else {

                    }
                } catch (Exception e) {
                    System.out.println("Error" + e.getMessage());
                }

            }
        };

        GayneeTableFixHeaderAdapter.LongClickListener<String, GayneeBasicCellViewGroup> longClickHeaderListener = new GayneeTableFixHeaderAdapter.LongClickListener<String, GayneeBasicCellViewGroup>() {
            @Override
            public void onLongClickItem(String strings, GayneeBasicCellViewGroup switcherView, int row, int column) {
            }
        };

        GayneeTableFixHeaderAdapter.LongClickListener<List<String>, GayneeBasicCellViewGroup> longClickBodyListener = new GayneeTableFixHeaderAdapter.LongClickListener<List<String>, GayneeBasicCellViewGroup>() {
            @Override
            public void onLongClickItem(List<String> strings, GayneeBasicCellViewGroup switcherView, int row, int column) {
            }
        };

        baseTableAdapter.setClickListenerFirstHeader(clickHeaderListener);
        baseTableAdapter.setLongClickListenerFirstHeader(longClickHeaderListener);
        baseTableAdapter.setClickListenerHeader(clickHeaderListener);
        baseTableAdapter.setLongClickListenerHeader(longClickHeaderListener);
        baseTableAdapter.setClickListenerFirstBody(clickBodyListener);
        baseTableAdapter.setLongClickListenerFirstBody(longClickBodyListener);
        baseTableAdapter.setClickListenerBody(clickBodyListener);
        baseTableAdapter.setLongClickListenerBody(longClickBodyListener);
        baseTableAdapter.setClickListenerSection(clickBodyListener);
        baseTableAdapter.setLongClickListenerSection(longClickBodyListener);

    }

    /**
     * One header per model, in list order, so header index k matches grid column k.
     */
    private List<String> getHeader() {
        List<String> mainHeader = new ArrayList(); // build main table Header
        for (int h=0; h<gayneeModelArrayList.size(); h++) {
            mainHeader.add(gayneeModelArrayList.get(h).getRange_Name());
        }

        return mainHeader;
    }


    /**
     * Example: two models with vaccines a0,a1 and b0, and calculated_rowCount 2, give the grid
     * [[a0,b0],[a1,null]] and the rows [], ["1",a0,b0] and ["2",a1,null].
     */
    private List<List<String>> getBody() {
        List<List<String>> toRet = new ArrayList();
        int header_count = gayneeModelArrayList.size();
        table_body_md_arr= new String[calculated_rowCount][header_count]; //Body
        int x = 0;
        int y =0;

        for(int k=0;k<header_count; k++){
            List<GayneeChildVaccineModel> gayneeChildVaccineModelList = gayneeModelArrayList.get(k).getGayneeChildVaccineModelList();
            List<String> stringList=new ArrayList<>();

            for (int l=0;l<gayneeChildVaccineModelList.size();l++) {
                table_body_md_arr[x][y] = gayneeChildVaccineModelList.get(l).getDisplay_data();
                stringList.add(gayneeChildVaccineModelList.get(l).getDisplay_data());
                x++;
            }

            y++;
            x = 0;
        }

        // build body rows with the S.N. in the first column

        int d =0;
        int s= 0;
        // Runs calculated_rowCount+1 times. At i = 0 it adds an empty list, which isSection treats
        // as the section row, and each later row starts with its serial number d.
        for(int i=0; i<=calculated_rowCount;i++) { //S.N. row
            List<String> rows = new ArrayList();
            if(i != 0) {
                d++;
                rows.add(String.valueOf(d));
                for (int c = 1, k = 0; c <= header_count; c++, k++) {

                     // Inside this loop k stays below header_count and s below
                     // calculated_rowCount, so each row copies one grid row, nulls included.
                     if (k < header_count && s < calculated_rowCount) {
                        rows.add(table_body_md_arr[s][k]);
                    } else {
                        rows.add("");
                    }
                }
                s++;
            }

            toRet.add(rows);
        }

        return toRet;
    }



    /**
     * Reads UserTypeId from the "LoginChacked" preferences into user_type; failures are printed
     * and user_type keeps its default of 0.
     */
    private void doc_get_shared_pref_data(){
        try{

            SharedPreferences getPrefs = context.getSharedPreferences("LoginChacked",
                    Context.MODE_PRIVATE);

            user_type = getPrefs.getInt("UserTypeId", 0);
        }catch (Exception e){
            try{
                System.out.println("Error"+e.getMessage());
            }catch(Exception ex){

            }

        }
    }


}
