// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// video consultations and their calls.
package com.ixbevia.nextgendoctor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * GET Patient/GetAllBookedAppointmentVideo (QueryType Upcoming or Past), GET Communication/Token, POST
 * Patient/BookVideoConsultant, POST Patient/UpdateVideoConsultant and GET Patient/GetVideoConsultant.
 *
 * <p>Tables: "videoAppointments" (AppointmentNumber, PatientId, DoctorId, DayOffset = days from today, AppointmentTime
 * "hh:mm AM", AppointmentStatusId, AppointmentStatusText), joined with "patients", "doctors" and "hospitals" of
 * clinic.json; an appointment is upcoming from its day on, past before it. "videoCalls": one row a call, with the fields
 * the doctor's app posted when it rang the patient, DbId, and CallStatus ("0" while it rings, then the QueryType of the
 * last Patient/UpdateVideoConsultant: a status word the doctor's or the patient's app sends for the call).
 */
public final class VideoRoutes implements Routes {

    private static final DateTimeFormatter SHOWN_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    /** The fields of a call as Patient/BookVideoConsultant takes them. */
    private static final String[] CALL_FIELDS = {
            "Token", "DoctorIdentity", "DoctorName", "PatientDeviceId", "PatientId", "ParentId", "UHID",
            "PatientStaus", "DoctorStatus", "AppointmentNo", "DbApptId", "CallStatus", "CallDisconnectBy",
            "CallerType", "ReciverType", "Room",
    };

    @Override
    public void register(StandInServer s) {
        s.on("Patient/GetAllBookedAppointmentVideo", req -> appointments(s.data(), req));
        s.on("Communication/Token", VideoRoutes::token);
        s.on("Patient/BookVideoConsultant", req -> bookCall(s.data(), req));
        s.on("Patient/UpdateVideoConsultant", req -> updateCall(s.data(), req));
        s.on("Patient/GetVideoConsultant", req -> calls(s.data(), req));
    }

    /**
     * The video appointments of a doctor (id; "0" or none: every doctor's), upcoming ones soonest first, past ones
     * latest first; AppointmentNumber, when given, picks one.
     */
    static Response appointments(Store data, Request req) {
        String queryType = req.param("QueryType", "");
        boolean upcoming = queryType.equalsIgnoreCase("Upcoming");
        if (!upcoming && !queryType.equalsIgnoreCase("Past")) {
            return Response.status(400, "QueryType must be Upcoming or Past");
        }
        String doctorId = req.param("id", "");
        String number = req.param("AppointmentNumber", "");
        LocalDate today = LocalDate.now();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : data.rows("videoAppointments")) {
            if (!doctorId.isEmpty() && !doctorId.equals("0") && !doctorId.equals(Store.str(a, "DoctorId"))) {
                continue;
            }
            if (!number.isEmpty() && !number.equalsIgnoreCase(Store.str(a, "AppointmentNumber"))) {
                continue;
            }
            if (upcoming == day(a, today).isBefore(today)) {
                continue;
            }
            found.add(a);
        }
        Comparator<JsonObject> byTime = Comparator.comparing(a -> day(a, today).atTime(time(a)));
        found.sort(upcoming ? byTime : byTime.reversed());

        JsonArray list = new JsonArray();
        for (JsonObject a : found) {
            list.add(appointmentRow(data, a, today, upcoming));
        }
        return Response.json(Store.obj(upcoming ? "UpcomingList" : "PastList", list));
    }

    private static JsonObject appointmentRow(Store data, JsonObject a, LocalDate today, boolean withParent) {
        JsonObject patient = data.first("patients", "PatientId", Store.str(a, "PatientId"));
        JsonObject doctor = data.first("doctors", "DoctorId", Store.str(a, "DoctorId"));
        JsonObject hospital = data.first("hospitals", "HospitalClinicId", Store.str(doctor, "HospitalClinicId"));
        LocalDate day = day(a, today);
        JsonObject row = Store.obj(
                "PatientId", Store.str(a, "PatientId"),
                "PatientName", Store.str(patient, "PatientName"),
                "DoctorId", Store.str(a, "DoctorId"),
                "DoctorName", Store.str(doctor, "DoctorName"),
                "DoctorGender", Store.str(doctor, "Gender"),
                "YearOfExperience", Store.str(doctor, "YearOfExperience"),
                "SpecializationId", Store.str(doctor, "SpecializationId"),
                "SpecializationText", Store.str(doctor, "SpecializationText"),
                "Fee", Store.str(doctor, "DoctorFee"),
                "AppointmentDate", day.format(SHOWN_DATE),
                "AppointmentTime", Store.str(a, "AppointmentTime"),
                "AppointmentDateTime", day.atTime(time(a)).toString(),
                "HospitalClinicName", Store.str(hospital, "HospitalClinicName"),
                "HospitalClinicAddress", Store.str(hospital, "HospitalClinicAddress"),
                "HospitalClinicMobileNo", Store.str(hospital, "HospitalClinicMobileNo"),
                "AppointmentStatusId", Store.str(a, "AppointmentStatusId"),
                "AppointmentStatusText", Store.str(a, "AppointmentStatusText"),
                "AppointmentNumber", Store.str(a, "AppointmentNumber"));
        if (withParent) {
            // Calls go to the family's account holder: the patient's parent, or the patient when it has none.
            String parent = Store.str(patient, "PatientParentId");
            row.addProperty("ParentId", parent.isEmpty() || parent.equals("0") ? Store.str(a, "PatientId") : parent);
        }
        return row;
    }

    private static LocalDate day(JsonObject a, LocalDate today) {
        return today.plusDays(Long.parseLong(Store.str(a, "DayOffset")));
    }

    private static LocalTime time(JsonObject a) {
        return LocalTime.parse(Store.str(a, "AppointmentTime").toUpperCase(Locale.ENGLISH), TIME);
    }

    /** A token for the identity and room, as plain text: the two, encoded, that the video service would check. */
    static Response token(Request req) {
        String identity = req.param("identity", "");
        String room = req.param("Room", "");
        if (identity.isEmpty() || room.isEmpty()) {
            return Response.status(400, "identity and Room are required");
        }
        String grant = Store.obj("identity", identity, "room", room).toString();
        return Response.text("standin." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(grant.getBytes(StandardCharsets.UTF_8)));
    }

    /** Records a call to the patient of a video appointment (AppointmentNo) and answers its DbId. */
    static Response bookCall(Store data, Request req) {
        String number = req.param("AppointmentNo", "");
        JsonObject appointment = data.first("videoAppointments", "AppointmentNumber", number);
        if (number.isEmpty() || appointment == null) {
            return Response.json(Store.obj("IsSuccess", "false", "DbId", "0",
                    "Message", "No video appointment " + number));
        }
        JsonObject call = new JsonObject();
        call.addProperty("DbId", String.valueOf(data.nextId("videoCalls", "DbId")));
        call.addProperty("QueryType", req.param("QueryType", ""));
        for (String field : CALL_FIELDS) {
            call.addProperty(field, req.param(field, ""));
        }
        data.insert("videoCalls", call);
        return Response.json(Store.obj("IsSuccess", "true", "DbId", Store.str(call, "DbId"),
                "Message", "Call started"));
    }

    /** Sets the status of a call (Id1 = its DbId) to the QueryType sent. */
    static Response updateCall(Store data, Request req) {
        String status = req.param("QueryType", "");
        JsonObject call = data.first("videoCalls", "DbId", req.param("Id1", ""));
        if (status.isEmpty()) {
            return Response.status(400, "QueryType is required");
        }
        if (call == null) {
            return Response.status(404, "No call " + req.param("Id1", ""));
        }
        call.addProperty("CallStatus", status);
        return Response.json(Store.obj("IsSuccess", "true", "Message", "Call " + status));
    }

    /** The calls of a family (ParentId), a patient (PatientId) or an appointment (AppointmentNo); "0" or "" = any. */
    static Response calls(Store data, Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject call : data.rows("videoCalls")) {
            if (matches(req, call, "ParentId") && matches(req, call, "PatientId") && matches(req, call, "AppointmentNo")) {
                list.add(call.deepCopy());
            }
        }
        return Response.json(Store.obj("VideoConsultantList", list));
    }

    private static boolean matches(Request req, JsonObject call, String field) {
        String wanted = req.param(field, "");
        return wanted.isEmpty() || wanted.equals("0") || wanted.equalsIgnoreCase(Store.str(call, field));
    }
}
