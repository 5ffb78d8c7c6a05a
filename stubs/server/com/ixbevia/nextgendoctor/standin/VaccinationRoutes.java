// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// vaccination cards, their schedules and follow-ups.
package com.ixbevia.nextgendoctor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.List;

/**
 * A patient's immunization card and pregnancy (Gynee) card. The schedules are the tables "vaccineRanges" + "vaccines"
 * and "pregnancyRanges" + "pregnancySchedule" (each item names its range by range_id). A card ("vaccinationCards") has
 * the patient, the card type, the date its schedule counts from (the date of birth for immunization, the day it was
 * made for pregnancy) and one entry per schedule item: Status "Pending", "Done" (Date = given on) or "followup"
 * (Date = follow-up date), with who set it.
 *
 * <ul>
 *   <li>GET Patient/CHECKCARDSTATUS (patientId, QueryType ..._CHECK_CARD_STATUS): {"PatientList":[{"CountData":"n"}]},
 *       n = the entries on the patient's card of that kind, "0" when there is none.</li>
 *   <li>POST Patient/CreatePatientsCardSchedule (QueryType ..._CREATE_CARD / ..._PLAN_PATIENT_CARD, PatientId): makes
 *       the card with every item Pending; {"IsSuccess":"true","Message":...}.</li>
 *   <li>GET Vaccination/VaccineInfo and Gynee/GyneeInfo (PatientId, QueryType DateRangeAndVaccine): the ranges with the
 *       patient's items, display_data "time\nname\nstatus".</li>
 *   <li>POST Vaccination/Update and Gynee/Update (VaccineId or GyneeId "1, 2", PatientId, UserCode, Status):
 *       {"Description":"Updated Successfully"} when every id is on the card.</li>
 *   <li>POST Vaccination/UpdateFollowUp and Gynee/UpdateFollowUp (ids, PatientId, UserCode, FollowUpDate dd/MM/yyyy,
 *       Remarks, ...): the items become "followup" on that date; {"IsSuccess":"true"}.</li>
 * </ul>
 */
public final class VaccinationRoutes implements Routes {

    static final String IMMUNIZATION = "Immunization";
    static final String PREGNANCY = "Pregnancy";

    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT);

    /** One kind of card: its schedule tables and the names the app uses for it. */
    private static final class Kind {
        final String cardType, rangesTable, itemsTable, rangesKey, itemsKey, idField;

        Kind(String cardType, String rangesTable, String itemsTable, String rangesKey, String itemsKey, String idField) {
            this.cardType = cardType;
            this.rangesTable = rangesTable;
            this.itemsTable = itemsTable;
            this.rangesKey = rangesKey;
            this.itemsKey = itemsKey;
            this.idField = idField;
        }
    }

    private static final Kind VACCINES =
            new Kind(IMMUNIZATION, "vaccineRanges", "vaccines", "VaccineRanges", "VaccineInfo", "VaccineId");
    private static final Kind GYNEE =
            new Kind(PREGNANCY, "pregnancyRanges", "pregnancySchedule", "GyneeRanges", "GyneeInfo", "GyneeId");

    @Override
    public void register(StandInServer s) {
        s.on("Patient/CHECKCARDSTATUS", req -> checkCard(s.data(), req));
        s.on("Patient/CreatePatientsCardSchedule", req -> createCard(s.data(), req));
        s.on("Vaccination/VaccineInfo", req -> schedule(s.data(), req, VACCINES));
        s.on("Gynee/GyneeInfo", req -> schedule(s.data(), req, GYNEE));
        s.on("Vaccination/Update", req -> update(s.data(), req, VACCINES));
        s.on("Gynee/Update", req -> update(s.data(), req, GYNEE));
        s.on("Vaccination/UpdateFollowUp", req -> followUp(s.data(), req, VACCINES));
        s.on("Gynee/UpdateFollowUp", req -> followUp(s.data(), req, GYNEE));
    }

    private static Response checkCard(Store data, Request req) {
        String type;
        switch (req.param("QueryType", "")) {
            case "IMMUNIZATION_PATIENT_CHECK_CARD_STATUS":
                type = IMMUNIZATION;
                break;
            case "PREGNANCY_TREATMENT_SCHEDULE_PLAN_PATIENT_CHECK_CARD_STATUS":
                type = PREGNANCY;
                break;
            default:
                return Response.status(400, "Unknown QueryType");
        }
        JsonObject card = card(data, req.param("patientId", ""), type);
        int count = card == null ? 0 : card.getAsJsonArray("Entries").size();
        JsonArray list = new JsonArray();
        list.add(Store.obj("CountData", String.valueOf(count)));
        return Response.json(Store.obj("PatientList", list));
    }

    private static Response createCard(Store data, Request req) {
        Kind kind;
        switch (req.param("QueryType", "")) {
            case "IMMUNIZATION_PATIENT_CREATE_CARD":
                kind = VACCINES;
                break;
            case "PREGNANCY_TREATMENT_SCHEDULE_PLAN_PATIENT_CARD":
                kind = GYNEE;
                break;
            default:
                return Response.status(400, "Unknown QueryType");
        }
        String patientId = req.param("PatientId", "");
        JsonObject patient = data.first("patients", "PatientId", patientId);
        if (patient == null) {
            return Response.json(Store.obj("IsSuccess", "false", "Message", "No such patient"));
        }
        if (card(data, patientId, kind.cardType) != null) {
            return Response.json(Store.obj("IsSuccess", "false", "Message", "The patient already has this card"));
        }
        JsonArray entries = new JsonArray();
        for (JsonObject item : data.rows(kind.itemsTable)) {
            entries.add(Store.obj("ItemId", Store.str(item, "id"), "Status", "Pending", "Date", "", "By", "",
                    "Remarks", ""));
        }
        String start = kind == VACCINES ? Store.str(patient, "DOB") : LocalDate.now().format(DATE);
        data.insert("vaccinationCards", Store.obj(
                "CardId", String.valueOf(data.nextId("vaccinationCards", "CardId")),
                "PatientId", patientId,
                "CardType", kind.cardType,
                "StartDate", start,
                "CreatedBy", req.param("DoctorId", ""),
                "Entries", entries));
        return Response.json(Store.obj("IsSuccess", "true", "Message", "Card created"));
    }

    private static Response schedule(Store data, Request req, Kind kind) {
        if (!"DateRangeAndVaccine".equals(req.param("QueryType"))) {
            return Response.status(400, "Unknown QueryType");
        }
        String patientId = req.param("PatientId", "");
        JsonObject card = card(data, patientId, kind.cardType);
        JsonArray ranges = new JsonArray();
        if (card != null) {
            String dob = Store.str(data.first("patients", "PatientId", patientId), "DOB");
            LocalDate start = parse(Store.str(card, "StartDate"));
            for (JsonObject range : data.rows(kind.rangesTable)) {
                JsonObject out = Store.pick(range, "id", "range_from", "range_to", "range_type", "range_type_name",
                        "range_Name");
                JsonArray items = new JsonArray();
                for (JsonObject item : data.where(kind.itemsTable, "range_id", Store.str(range, "id"))) {
                    JsonObject entry = entry(card, Store.str(item, "id"));
                    if (entry == null) {
                        continue;
                    }
                    String status = Store.str(entry, "Status");
                    String time = "Pending".equals(status) ? due(start, range) : Store.str(entry, "Date");
                    JsonObject info = Store.pick(item, "id", "short_name", "full_name");
                    info.addProperty("Patient_DOB", dob);
                    info.addProperty("display_data", time + "\n" + Store.str(item, "short_name") + "\n" + status);
                    items.add(info);
                }
                out.add(kind.itemsKey, items);
                ranges.add(out);
            }
        }
        return Response.json(Store.obj(kind.rangesKey, ranges));
    }

    private static Response update(Store data, Request req, Kind kind) {
        List<JsonObject> entries = entries(data, req, kind);
        if (entries == null) {
            return Response.json(Store.obj("Description", "No such item on the patient's card"));
        }
        for (JsonObject entry : entries) {
            entry.addProperty("Status", req.param("Status", ""));
            entry.addProperty("Date", LocalDate.now().format(DATE));
            entry.addProperty("By", req.param("UserCode", ""));
        }
        return Response.json(Store.obj("Description", "Updated Successfully"));
    }

    private static Response followUp(Store data, Request req, Kind kind) {
        String date = req.param("FollowUpDate", "");
        if (parse(date) == null) {
            return Response.json(Store.obj("IsSuccess", "false", "Message", "FollowUpDate must be dd/MM/yyyy"));
        }
        List<JsonObject> entries = entries(data, req, kind);
        if (entries == null) {
            return Response.json(Store.obj("IsSuccess", "false", "Message", "No such item on the patient's card"));
        }
        for (JsonObject entry : entries) {
            entry.addProperty("Status", req.param("Status", "followup"));
            entry.addProperty("Date", date);
            entry.addProperty("By", req.param("UserCode", ""));
            entry.addProperty("Remarks", req.param("Remarks", ""));
        }
        return Response.json(Store.obj("IsSuccess", "true", "Message", "Follow up saved"));
    }

    /** The card entries of the ids sent ("1, 2"), or null when there is none or one is not on the patient's card. */
    private static List<JsonObject> entries(Store data, Request req, Kind kind) {
        JsonObject card = card(data, req.param("PatientId", ""), kind.cardType);
        if (card == null) {
            return null;
        }
        List<JsonObject> out = new ArrayList<>();
        for (String id : req.param(kind.idField, "").split(",")) {
            JsonObject entry = entry(card, id.trim());
            if (entry == null) {
                return null;
            }
            out.add(entry);
        }
        return out;
    }

    /** The patient's card of that type, or null. */
    static JsonObject card(Store data, String patientId, String type) {
        for (JsonObject card : data.where("vaccinationCards", "PatientId", patientId)) {
            if (type.equals(Store.str(card, "CardType"))) {
                return card;
            }
        }
        return null;
    }

    /** A card's entry for a schedule item, or null. */
    static JsonObject entry(JsonObject card, String itemId) {
        for (int i = 0; i < card.getAsJsonArray("Entries").size(); i++) {
            JsonObject entry = card.getAsJsonArray("Entries").get(i).getAsJsonObject();
            if (Store.str(entry, "ItemId").equals(itemId)) {
                return entry;
            }
        }
        return null;
    }

    /** When an item of the range falls due: the card's start plus range_from in the range's unit (1 days, 2 weeks, 3 months, 4 years). */
    private static String due(LocalDate start, JsonObject range) {
        if (start == null) {
            return "";
        }
        long n = Long.parseLong(Store.str(range, "range_from"));
        switch (Store.str(range, "range_type")) {
            case "1":
                return start.plusDays(n).format(DATE);
            case "2":
                return start.plusWeeks(n).format(DATE);
            case "3":
                return start.plusMonths(n).format(DATE);
            default:
                return start.plusYears(n).format(DATE);
        }
    }

    private static LocalDate parse(String date) {
        try {
            return LocalDate.parse(date, DATE);
        } catch (DateTimeParseException notADate) {
            return null;
        }
    }
}
