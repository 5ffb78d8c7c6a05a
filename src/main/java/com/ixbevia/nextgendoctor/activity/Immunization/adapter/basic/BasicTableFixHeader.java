/*
 * Builds the data and click handling for a fixed-header immunization table. Each header model
 * becomes one column titled by its range name, and its vaccines fill that column from the top
 * down. The constructor reads the stored user type. getInstance then builds the body grid, hands
 * header and body to a GayneeBasicTableFixHeaderAdapter and attaches the listeners. For user type
 * 4, tapping a cell not marked Done toggles that vaccine's id and name in the shared
 * DrDashBoardHelper selection lists and recolors the cell to show whether it is selected.
 */
package com.ixbevia.nextgendoctor.activity.Immunization.adapter.basic;

import android.content.Context;
import android.content.SharedPreferences;

import com.inqbarna.tablefixheaders.adapters.BaseTableAdapter;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.Immunization.ImmunizationChildVaccineModel;
import com.ixbevia.nextgendoctor.activity.Immunization.ImmunizationHeaderModel;
import com.ixbevia.nextgendoctor.activity.Gaynee.adapter.GayneeTableFixHeaderAdapter;
import com.ixbevia.nextgendoctor.activity.Gaynee.adapter.basic.GayneeBasicCellViewGroup;
import com.ixbevia.nextgendoctor.activity.Gaynee.adapter.basic.GayneeBasicTableFixHeaderAdapter;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.activity.service.Api;

import java.util.ArrayList;
import java.util.List;

public class BasicTableFixHeader {

    private Context context;
    /**
     * One element per table column; column order in both header and body follows the order of this
     * list.
     */
    List<ImmunizationHeaderModel> immunizationModelArrayList = new ArrayList<>();

    String[][] table_body_md_arr;
    String patient_id,doctor_id;
    Api apipost;

    /**
     * Number of body rows to build; getBody sizes its grid with it, so no column may hold more
     * vaccines than this count.
     */
    int calculated_rowCount=0;
    /**
     * User type read from preferences in the constructor; only the value 4 turns on selection by
     * tapping.
     */
    int user_type;

    public BasicTableFixHeader(Context context, String patient_id, String doctor_id, int calculated_rowCount, List<ImmunizationHeaderModel> immunizationModelArrayList) {
        this.context = context;
        this.patient_id = patient_id;
        this.doctor_id = doctor_id;
        this.calculated_rowCount = calculated_rowCount;
        this.immunizationModelArrayList = immunizationModelArrayList;
        // Runs at the end of the constructor so user_type is set before getInstance attaches the
        // click handler that reads it.
        doc_get_shared_pref_data();
    }

    public BaseTableAdapter getInstance() {

        GayneeBasicTableFixHeaderAdapter adapter = new GayneeBasicTableFixHeaderAdapter(context);
        // The same row list is passed to the first-body, body and section setters below; how each
        // part of the table uses it is up to the adapter.
        List<List<String>> body = getBody();

        adapter.setFirstHeader("01-07-1984");
        adapter.setHeader(getHeader());
        adapter.setFirstBody(body);
        adapter.setBody(body);
        adapter.setSection(body);

        setListeners(adapter);

        return adapter;
    }

    private void setListeners(GayneeBasicTableFixHeaderAdapter adapter) {
        // Header listeners and both long-click listeners are empty, so only short taps on
        // first-body, body and section cells have any effect.
        GayneeTableFixHeaderAdapter.ClickListener<String, GayneeBasicCellViewGroup> clickHeader = (item, cellViewGroup, row, column) -> {

        };
        GayneeTableFixHeaderAdapter.ClickListener<List<String>, GayneeBasicCellViewGroup> clickItem = (item, cellViewGroup, row, column) -> {
            try {
                if (user_type == 4) {
                    // The cell text must hold at least four newline-separated lines: vaccine name
                    // on the second, status on the third, id on the fourth; a cell with fewer
                    // lines throws here and is caught below.
                    String today_vac_details = cellViewGroup.textView.getText().toString();

                    String[] today_vac_arr = today_vac_details.split("\n");

                    String gettoday_vaccinames_id = today_vac_arr[3].trim();
                    String getstatus = today_vac_arr[2].trim();
                    String get_vaccinames = today_vac_arr[1].trim();

                    // Cells whose status reads Done, in any letter case, can be neither selected
                    // nor cleared.
                    if (!getstatus.equalsIgnoreCase("Done")) {

                        // The id and name lists are kept in step: each tap adds or removes an id
                        // and its name together.
                        if (DrDashBoardHelper.Vaccine_id_list.size() != 0) {

                            boolean contains = false;
                            // Membership is tested ignoring case, so a stored id "v12" matches a
                            // tapped "V12".
                            for (int i = 0; i < DrDashBoardHelper.Vaccine_id_list.size(); i++) {
                                if (gettoday_vaccinames_id.equalsIgnoreCase(DrDashBoardHelper.Vaccine_id_list.get(i))) {
                                    contains = true;
                                    break;
                                }
                            }

                            if (contains) {
                                // Already selected: the gray background shows the cell as cleared,
                                // and both entries leave the shared lists.
                                cellViewGroup.vg_root.setBackgroundResource(R.drawable.cell_lightgray_border_bottom_right_gray);
                                DrDashBoardHelper.Vaccine_id_list.remove(gettoday_vaccinames_id);
                                DrDashBoardHelper.Vaccine_name_list.remove(get_vaccinames);
                            } else {
                                // Not yet selected: the green background shows the cell as chosen.
                                cellViewGroup.vg_root.setBackgroundResource(R.drawable.cell_lightgray_border_bottom_right_green);
                                DrDashBoardHelper.Vaccine_id_list.add(gettoday_vaccinames_id);
                                DrDashBoardHelper.Vaccine_name_list.add(get_vaccinames);

                                DrDashBoardHelper.Vaccine_id_list.size();
                            }
                        } else {
                            // With an empty selection there is nothing to clear, so the tap always
                            // adds.
                            cellViewGroup.vg_root.setBackgroundResource(R.drawable.cell_lightgray_border_bottom_right_green);
                            DrDashBoardHelper.Vaccine_id_list.add(gettoday_vaccinames_id);
                            DrDashBoardHelper.Vaccine_name_list.add(get_vaccinames);

                            DrDashBoardHelper.Vaccine_id_list.size();
                        }

                    }

                }
            } catch (Exception e) {
                // A cell text too short to split ends here before any list or background change.
                System.out.println("Error" + e.getMessage());
            }
        };
        GayneeTableFixHeaderAdapter.LongClickListener<String, GayneeBasicCellViewGroup> longClickHeader = (item, cellViewGroup, row, column) -> {

        };
        GayneeTableFixHeaderAdapter.LongClickListener<List<String>, GayneeBasicCellViewGroup> longClickItem = (item, cellViewGroup, row, column) -> {

        };

        adapter.setClickListenerFirstHeader(clickHeader);
        adapter.setLongClickListenerFirstHeader(longClickHeader);

        adapter.setClickListenerHeader(clickHeader);
        adapter.setLongClickListenerHeader(longClickHeader);

        adapter.setClickListenerFirstBody(clickItem);
        adapter.setLongClickListenerFirstBody(longClickItem);

        adapter.setClickListenerBody(clickItem);
        adapter.setLongClickListenerBody(longClickItem);

        adapter.setClickListenerSection(clickItem);
        adapter.setLongClickListenerSection(longClickItem);
    }

    /**
     * One header title per column, taken from each model's range name in list order.
     */
    private List<String> getHeader() {
        List<String> list = new ArrayList<>();

        for (int i = 0; i < immunizationModelArrayList.size(); i++) {
            list.add(immunizationModelArrayList.get(i).getRange_Name());
        }

        return list;
    }

    /**
     * Fills a column-major grid first, then turns it into rows. Row 0 is an empty list, and rows 1
     * to calculated_rowCount each start with a serial number followed by one cell per column.
     */
    private List<List<String>> getBody() {

        List<List<String>> list = new ArrayList<>();

        int rowIndex_vaccine = calculated_rowCount;
        int columnIndex = immunizationModelArrayList.size();

        table_body_md_arr = new String[rowIndex_vaccine][columnIndex];

        int arr_ctr_1 = 0;
        int arr_ctr_2 = 0;

        for (int i = 0; i < immunizationModelArrayList.size(); i++) {

            List<ImmunizationChildVaccineModel> DateWiseVaccineList = immunizationModelArrayList.get(i).getImmunizationVaccineModelArrayList();

            List<String> listdata = new ArrayList<>();

            // Each column restarts at row 0, so columns of unequal length are top-aligned; grid
            // cells a short column never reaches keep Java's default null.
            arr_ctr_1 = 0;
            for (int j = 0; j < DateWiseVaccineList.size(); j++) {

                table_body_md_arr[arr_ctr_1][arr_ctr_2] = DateWiseVaccineList.get(j).getDisplay_data();

                listdata.add(DateWiseVaccineList.get(j).getDisplay_data());

                arr_ctr_1++;
            }

            arr_ctr_2++;
        }

        int temp_S_No = 0;
        int row_ctr = 0;
        // Loops calculated_rowCount + 1 times because index 0 adds the empty leading row. Example:
        // two columns with three and one vaccines and calculated_rowCount 3 give [], ["1", a0,
        // b0], ["2", a1, null], ["3", a2, null].
        for (int i = 0; i <= calculated_rowCount; i++) {

            List<String> data = new ArrayList<>();

            if (i != 0) {
                temp_S_No = temp_S_No + 1;
                data.add(String.valueOf(temp_S_No));

                int col_ctr = 0;
                for (int j = 1; j <= immunizationModelArrayList.size(); j++) {

                    // row_ctr runs from 0 to calculated_rowCount - 1 over the body rows, and
                    // col_ctr runs from 0 to the column count - 1, so both tests hold and every
                    // cell is read from the grid.
                    if (col_ctr < immunizationModelArrayList.size() && row_ctr < calculated_rowCount)
                        data.add(table_body_md_arr[row_ctr][col_ctr]);
                    else
                        data.add("");

                    col_ctr++;
                }

                row_ctr++;
            }

            list.add(data);
        }

        return list;
    }

    /**
     * Reads UserTypeId from the LoginChacked preferences; a missing key leaves user_type at 0,
     * which turns cell selection off.
     */
    private void doc_get_shared_pref_data() {

        try {
            SharedPreferences prefs = context.getSharedPreferences(
                    "LoginChacked", Context.MODE_PRIVATE);
            user_type = prefs.getInt("UserTypeId", 0);
        } catch (Exception e) {
            try {
                System.out.println("Error" + e.getMessage());
            } catch (Exception ex) {

            }
        }
    }
}
