package com.ixbevia.nextgendoctor.vaccination;

import static com.ixbevia.nextgendoctor.Ui.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.DatePicker;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.Gaynee.adapter.basic.GayneeBasicCellViewGroup;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.robolectric.shadows.ShadowDialog;

/** What the vaccination tests share: the chosen patient as the app stores it, the table's cells, a follow-up. */
final class Cards {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    static final int GREEN = 0xFFA5D6A7;
    static final int FOLLOW_UP = 0xFFFFE082;
    static final int GRAY = 0xFFEEEEEE;
    static final int WHITE = 0xFFFFFFFF;
    static final int RED = 0xFFC62828;
    static final int DARK_GRAY = 0xFF424242;

    private Cards() {
    }

    /** A fresh app process: no selection carried over. */
    static void freshSelection() {
        DrDashBoardHelper.Vaccine_id_list.clear();
        DrDashBoardHelper.Vaccine_name_list.clear();
    }

    /** A patient chosen from the list, as AllPatientListAdapter stores it (age "<y>y <m>m <d>d" as of today). */
    static void choosePatient(int id, String name, String dob, String gender, String uhid) {
        LocalDate birth = LocalDate.parse(dob, DATE);
        Period age = Period.between(birth, LocalDate.now());
        Ui.prefs("PatientData").edit()
                .putInt("patient_id", id)
                .putString("patient_name", name)
                .putString("patient_dob", dob)
                .putString("patient_gen", gender)
                .putString("dob_display", birth.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)))
                .putString("Age_data", age.getYears() + "y " + age.getMonths() + "m " + age.getDays() + "d")
                .putString("CountData", "")
                .putString("UHID_NO", uhid)
                .commit();
    }

    /** Lays the table out in a phone screen's part below the patient card, as a frame would. */
    static TableFixHeaders laidOut(TableFixHeaders table) {
        table.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 480, 400);
        return table;
    }

    /** The cell whose text is exactly this (a header), or null. */
    static GayneeBasicCellViewGroup header(TableFixHeaders table, String text) {
        for (int i = 0; i < table.getChildCount(); i++) {
            GayneeBasicCellViewGroup cell = (GayneeBasicCellViewGroup) table.getChildAt(i);
            if (cell.textView.getText().toString().equals(text)) {
                return cell;
            }
        }
        return null;
    }

    /** The body cell of the schedule item with this id ("time\nname\nstatus\nid"), or null. */
    static GayneeBasicCellViewGroup item(TableFixHeaders table, String id) {
        for (int i = 0; i < table.getChildCount(); i++) {
            GayneeBasicCellViewGroup cell = (GayneeBasicCellViewGroup) table.getChildAt(i);
            String[] lines = cell.textView.getText().toString().split("\n");
            if (lines.length == 4 && lines[3].equals(id)) {
                return cell;
            }
        }
        return null;
    }

    /** The cell on top at this point of the table, or null. */
    static GayneeBasicCellViewGroup at(TableFixHeaders table, int x, int y) {
        for (int i = table.getChildCount() - 1; i >= 0; i--) {
            View cell = table.getChildAt(i);
            if (x >= cell.getLeft() && x < cell.getRight() && y >= cell.getTop() && y < cell.getBottom()) {
                return (GayneeBasicCellViewGroup) cell;
            }
        }
        return null;
    }

    /** The colour a cell is filled with. */
    static int colour(GayneeBasicCellViewGroup cell) {
        return ((GradientDrawable) cell.vg_root.getBackground()).getColor().getDefaultColor();
    }

    /** Follow Up, a date picked in date_picker, Send. */
    static void followUp(Activity activity, LocalDate day) {
        activity.findViewById(R.id.txt_follow_up_visits).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_select).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(day.getYear(), day.getMonthValue() - 1,
                day.getDayOfMonth());
        picker.findViewById(R.id.btnExit).performClick();
        assertEquals(day.format(Cards.DATE), text(dialog, R.id.tv_select));
        dialog.findViewById(R.id.txt_send).performClick();
    }

    /**
     * One item selected and saved on Yes, then Back pressed before the answer arrives: the screen is paused, stopped
     * and destroyed with no looper turn between.
     */
    static void saveOneAndLeaveBeforeTheAnswer(Activity activity, String itemId) {
        item(activity.findViewById(R.id.tablefixheaders), itemId).performClick();
        activity.findViewById(R.id.txt_save_vaccination).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        activity.finish();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnDestroy(activity);
    }

    /** The patient's card of that type ("Immunization", "Pregnancy") as the server holds it, or null. */
    static JsonObject card(StandInServer server, int patientId, String cardType) {
        for (JsonObject card : server.data().where("vaccinationCards", "PatientId", String.valueOf(patientId))) {
            if (card.get("CardType").getAsString().equals(cardType)) {
                return card;
            }
        }
        return null;
    }

    /** The patient's card entry of a schedule item, as the server holds it. */
    static JsonObject entry(StandInServer server, int patientId, String cardType, String itemId) {
        for (JsonElement e : card(server, patientId, cardType).getAsJsonArray("Entries")) {
            if (e.getAsJsonObject().get("ItemId").getAsString().equals(itemId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
