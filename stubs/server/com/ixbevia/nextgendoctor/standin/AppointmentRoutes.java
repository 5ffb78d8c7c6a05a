// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// appointments, their cancelling and confirming, and booking.
package com.ixbevia.nextgendoctor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The clinic records' appointment endpoints (Patient/GetAllBookedAppointmentsForDoctor, CancelAppointment,
 * ConfirmAppointment, BookAppointment; Common/GetSpecializationCategoiesAndDoctors; Doctor/GetDoctorDetails) and the
 * hospital system's appointment_api.php (appointment_type, GetServiceType, GetApointmentMode, GetConfirmationForSlot,
 * CancelConfirmedAppointment) and appointment_schedule_api.php (GetScheduleData, GetAllSlots).
 *
 * <p>Tables (seed/appointments.json, with clinic.json's doctors, patients and hospitals): "appointments", one row per
 * appointment with what the hospital system holds (DoctorId, AppointmentDate, or DayOffset from today in the seed,
 * AppointmentTime, HisStatus Scheduled or Cancelled) and, once the clinic records have it, PatientId and
 * AppointmentStatusId ("appointmentStatuses": 1 Booked, 2 Confirmed, 3 Cancelled); "doctorTimings", a doctor's sessions
 * (Days, Caption, From, To, SlotMinutes); "slotBlocks", slots Reserved or Unavailable every day or on the day DayOffset
 * from today; "doctorProfiles" (AboutDoctor, MaxNextDaysBookingAllowed); "specializations", "appointmentTypes",
 * "appointmentServices" (per doctor) and "appointmentModes". The hospital system knows a doctor by DoctorHospitalid.
 */
public final class AppointmentRoutes implements Routes {

    static final String BOOKED = "1";
    static final String CONFIRMED = "2";
    static final String CANCELLED = "3";
    static final String HIS_CANCELLED = "Cancelled";

    static final DateTimeFormatter LIST_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    static final DateTimeFormatter DATE_DISPLAY = DateTimeFormatter.ofPattern("EEE,d MMM", Locale.ENGLISH);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    static final DateTimeFormatter SLOT_ID_DATE = DateTimeFormatter.BASIC_ISO_DATE;
    static final int DEFAULT_BOOKING_DAYS = 7;

    @Override
    public void register(StandInServer s) {
        s.on("Patient/GetAllBookedAppointmentsForDoctor", req -> appointments(s.data(), req));
        s.on("Patient/CancelAppointment", req -> changeStatus(s.data(), req, CANCELLED));
        s.on("Patient/ConfirmAppointment", req -> changeStatus(s.data(), req, CONFIRMED));
        s.on("Patient/BookAppointment", req -> book(s.data(), req));
        s.on("Common/GetSpecializationCategoiesAndDoctors", req -> specializations(s.data(), req));
        s.on("Doctor/GetDoctorDetails", req -> doctorDetails(s.data(), req));
        s.on("appointment_api.php/appointment_type", req -> Response.json(s.data().table("appointmentTypes")));
        s.on("appointment_api.php/GetServiceType", req -> services(s.data(), req));
        s.on("appointment_api.php/GetApointmentMode", req -> Response.json(s.data().table("appointmentModes")));
        s.on("appointment_api.php/GetConfirmationForSlot", req -> scheduleSlot(s.data(), req));
        s.on("appointment_api.php/CancelConfirmedAppointment", req -> hisCancel(s.data(), req));
        s.on("appointment_schedule_api.php/GetScheduleData", req -> schedule(s.data(), req));
        s.on("appointment_schedule_api.php/GetAllSlots", req -> slots(s.data(), req));
    }

    // ---- clinic records -------------------------------------------------------------------------------------

    /**
     * The doctor's appointments (DoctorId 0: every doctor's) that the clinic records hold, as UpcomingList (from today
     * on, not cancelled, soonest first) and PastList (before today, or cancelled; latest first).
     */
    static Response appointments(Store data, Request req) {
        String doctorId = req.param("DoctorId", "");
        LocalDate today = LocalDate.now();
        List<JsonObject> upcoming = new ArrayList<>();
        List<JsonObject> past = new ArrayList<>();
        for (JsonObject a : data.rows("appointments")) {
            if (Store.str(a, "AppointmentStatusId").isEmpty()
                    || !(doctorId.equals("0") || doctorId.equals(Store.str(a, "DoctorId")))) {
                continue;
            }
            if (!CANCELLED.equals(Store.str(a, "AppointmentStatusId")) && !dateOf(a).isBefore(today)) {
                upcoming.add(a);
            } else {
                past.add(a);
            }
        }
        Comparator<JsonObject> byWhen = Comparator.comparing(AppointmentRoutes::dateOf)
                .thenComparing(a -> timeOf(Store.str(a, "AppointmentTime")));
        upcoming.sort(byWhen);
        past.sort(byWhen.reversed());
        JsonArray upcomingList = new JsonArray();
        for (JsonObject a : upcoming) {
            upcomingList.add(listItem(data, a));
        }
        JsonArray pastList = new JsonArray();
        for (JsonObject a : past) {
            pastList.add(listItem(data, a));
        }
        return Response.json(Store.obj("UpcomingList", upcomingList, "PastList", pastList));
    }

    static JsonObject listItem(Store data, JsonObject a) {
        JsonObject doctor = data.first("doctors", "DoctorId", Store.str(a, "DoctorId"));
        JsonObject hospital = data.first("hospitals", "HospitalClinicId", Store.str(doctor, "HospitalClinicId"));
        JsonObject patient = data.first("patients", "PatientId", Store.str(a, "PatientId"));
        JsonObject status = data.first("appointmentStatuses", "Id", Store.str(a, "AppointmentStatusId"));
        String date = dateOf(a).format(LIST_DATE);
        String time = Store.str(a, "AppointmentTime");
        return Store.obj(
                "PatientId", Store.str(a, "PatientId"),
                "PatientName", patient != null ? Store.str(patient, "PatientName") : Store.str(a, "PatientName"),
                "DoctorId", Store.str(doctor, "DoctorId"),
                "DoctorName", Store.str(doctor, "DoctorName"),
                "DoctorGender", Store.str(doctor, "Gender"),
                "YearOfExperience", Store.str(doctor, "YearOfExperience"),
                "SpecializationId", Store.str(doctor, "SpecializationId"),
                "SpecializationText", Store.str(doctor, "SpecializationText"),
                "Fee", Store.str(a, "Fee"),
                "AppointmentDate", date,
                "AppointmentTime", time,
                "AppointmentDateTime", date + " " + time,
                "HospitalClinicName", Store.str(hospital, "HospitalClinicName"),
                "HospitalClinicAddress", Store.str(hospital, "HospitalClinicAddress"),
                "HospitalClinicMobileNo", Store.str(hospital, "HospitalClinicMobileNo"),
                "AppointmentStatusId", Store.str(a, "AppointmentStatusId"),
                "AppointmentStatusText", Store.str(status, "Text"),
                "AppointmentNumber", Store.str(a, "AppointmentNumber"));
    }

    /** Cancels or confirms an appointment of the clinic records; a cancelled one can be neither. */
    static Response changeStatus(Store data, Request req, String newStatus) {
        String number = req.param("AppointmentNumber", "");
        JsonObject a = data.first("appointments", "AppointmentNumber", number);
        String current = Store.str(a, "AppointmentStatusId");
        if (number.isEmpty() || current.isEmpty()) {
            return Response.json(Store.obj("IsSuccess", "false", "Message", "No appointment " + number));
        }
        if (current.equals(CANCELLED)) {
            return Response.json(Store.obj("IsSuccess", "false", "Message", "Appointment " + number + " is cancelled"));
        }
        if (current.equals(newStatus)) {
            return Response.json(Store.obj("IsSuccess", "false", "Message", "Appointment " + number + " is already confirmed"));
        }
        a.addProperty("AppointmentStatusId", newStatus);
        a.addProperty("ActionById", req.param("ActionById", ""));
        a.addProperty("Remarks", req.param("Remarks", ""));
        return Response.json(Store.obj("IsSuccess", "true", "Message",
                newStatus.equals(CANCELLED) ? "Appointment cancelled" : "Appointment confirmed"));
    }

    /**
     * Stores the appointment in the clinic records: the hospital system's appointment of that appointment_number gets
     * the patient and its status (a number the hospital system does not know makes a new appointment).
     */
    static Response book(Store data, Request req) {
        JsonObject doctor = data.first("doctors", "DoctorId", req.param("DoctorMasterId", ""));
        JsonObject patient = data.first("patients", "PatientId", req.param("PatientMasterId", ""));
        if (doctor == null) {
            return Response.status(400, "No doctor " + req.param("DoctorMasterId", ""));
        }
        if (patient == null) {
            return Response.status(400, "No patient " + req.param("PatientMasterId", ""));
        }
        String number = req.param("appointment_number", "");
        JsonObject a = number.isEmpty() ? null : data.first("appointments", "AppointmentNumber", number);
        if (a == null) {
            long id = data.nextId("appointments", "AppointmentId");
            a = data.insert("appointments", Store.obj(
                    "AppointmentId", id,
                    "AppointmentNumber", number.isEmpty() ? "APT" + id : number,
                    "AppointmentDate", req.param("AppointmentDate", ""),
                    "AppointmentTime", req.param("AppointmentTime", ""),
                    "HisStatus", "Scheduled"));
        }
        a.addProperty("PatientId", Store.str(patient, "PatientId"));
        a.addProperty("PatientName", req.param("PatientName", ""));
        a.addProperty("DoctorId", Store.str(doctor, "DoctorId"));
        a.addProperty("Fee", req.param("Fee", ""));
        a.addProperty("AppointmentStatusId", req.param("AppointmentStatusByMasterId", BOOKED));
        a.addProperty("HISDBID", req.param("HISDBID", ""));
        for (String f : new String[]{"IsRegistratedPatient", "GenderMasterId", "DOB", "MobileNumber", "PatientParentId"}) {
            a.addProperty(f, req.param(f, ""));
        }
        return Response.json(Store.obj(
                "IsSuccess", "true",
                "Message", "Appointment booked",
                "patient_uhid", Store.str(patient, "UHID_NO"),
                "appointment_date", dateOf(a).toString(),
                "department_nr", Store.str(doctor, "DoctordepartmentId"),
                "doctor_nr", Store.str(doctor, "DoctorHospitalid"),
                "appointment_time", Store.str(a, "AppointmentTime"),
                "appointment_number", Store.str(a, "AppointmentNumber")));
    }

    /**
     * Specializations with the number of doctors in each, and the doctors of CategoryId (none or 0: every doctor).
     */
    static Response specializations(Store data, Request req) {
        String category = req.param("CategoryId", "0");
        JsonArray specializations = new JsonArray();
        for (JsonObject sp : data.rows("specializations")) {
            specializations.add(Store.obj("Id", Store.str(sp, "Id"), "Text", Store.str(sp, "Text"),
                    "Count", data.where("doctors", "SpecializationId", Store.str(sp, "Id")).size()));
        }
        JsonArray doctors = new JsonArray();
        for (JsonObject d : data.rows("doctors")) {
            if (category.isEmpty() || category.equals("0") || category.equals(Store.str(d, "SpecializationId"))) {
                JsonObject row = Store.pick(d, "DoctorId", "DoctorCode", "DoctorName", "Gender", "YearOfExperience",
                        "SpecializationId", "SpecializationText", "DoctorFee");
                row.addProperty("DepartmentId", Store.str(d, "DoctordepartmentId"));
                row.addProperty("DoctorHospitalid", Store.str(d, "DoctorHospitalid"));
                doctors.add(row);
            }
        }
        return Response.json(Store.obj("SpecializationCategoryList", specializations, "DoctorList", doctors));
    }

    /** A doctor's profile, clinic and weekly timings ("Mon": "10:00 AM - 12:00 PM, ..."). */
    static Response doctorDetails(Store data, Request req) {
        JsonObject doctor = data.first("doctors", "DoctorId", req.param("DoctorId", ""));
        if (doctor == null) {
            return Response.json(Store.obj("IsSuccess", "false", "Message", "No doctor " + req.param("DoctorId", "")));
        }
        JsonObject hospital = data.first("hospitals", "HospitalClinicId", Store.str(doctor, "HospitalClinicId"));
        JsonObject profile = data.first("doctorProfiles", "DoctorId", Store.str(doctor, "DoctorId"));
        JsonObject answer = Store.pick(doctor, "DoctorId", "DoctorCode", "DoctorName", "Gender", "YearOfExperience",
                "SpecializationId", "SpecializationText", "DoctorFee", "Qualification");
        answer.addProperty("HospitalClinicName", Store.str(hospital, "HospitalClinicName"));
        answer.addProperty("HospitalClinicAddress", Store.str(hospital, "HospitalClinicAddress"));
        answer.addProperty("AboutDoctor", Store.str(profile, "AboutDoctor"));
        JsonArray week = new JsonArray();
        for (DayOfWeek day : DayOfWeek.values()) {
            List<String> hours = new ArrayList<>();
            for (JsonObject session : sessions(data, doctor, day)) {
                hours.add(timeOf(Store.str(session, "From")).format(TIME) + " - "
                        + timeOf(Store.str(session, "To")).format(TIME));
            }
            if (!hours.isEmpty()) {
                week.add(Store.obj("Key", dayName(day), "Value", String.join(", ", hours)));
            }
        }
        answer.add("DayScheduleList", week);
        return Response.json(answer);
    }

    // ---- hospital system ------------------------------------------------------------------------------------

    /** The services of a doctor (doctorId: the hospital system's id) in its department. */
    static Response services(Store data, Request req) {
        JsonObject doctor = hisDoctor(data, req.param("doctorId", ""), req.param("department_nr", ""));
        JsonArray out = new JsonArray();
        if (doctor != null) {
            for (JsonObject service : data.where("appointmentServices", "DoctorId", Store.str(doctor, "DoctorId"))) {
                out.add(Store.pick(service, "service_nr", "service_name"));
            }
        }
        return Response.json(out);
    }

    /**
     * The doctor's details, with the visit type for the patient (a follow-up when the patient has seen this doctor
     * before), and the working days from today within the doctor's booking window with their slot counts.
     */
    static Response schedule(Store data, Request req) {
        JsonObject doctor = hisDoctor(data, req.param("DoctorId", ""), req.param("DepartmentId", ""));
        if (doctor == null) {
            return Response.json(Store.obj("message", "No doctor " + req.param("DoctorId", "")));
        }
        JsonObject patient = data.first("patients", "UHID_NO", req.param("patient_uhid", ""));
        boolean followUp = false;
        for (JsonObject a : data.where("appointments", "DoctorId", Store.str(doctor, "DoctorId"))) {
            followUp |= patient != null && Store.str(a, "PatientId").equals(Store.str(patient, "PatientId"))
                    && !CANCELLED.equals(Store.str(a, "AppointmentStatusId")) && dateOf(a).isBefore(LocalDate.now());
        }
        JsonObject details = Store.pick(doctor, "DoctorName", "SpecializationText", "DoctorCode", "Gender",
                "YearOfExperience", "SpecializationId", "DoctorFee");
        details.addProperty("DoctorId", Store.str(doctor, "DoctorHospitalid"));
        details.addProperty("VisitType", followUp ? "Follow-up Visit" : "New Visit");
        details.addProperty("VisitTypeID", followUp ? "2" : "1");
        details.addProperty("MaxNextDaysBookingAllowed", String.valueOf(bookingDays(data, doctor)));
        details.addProperty("currentServerId", req.param("access_location", ""));
        details.addProperty("DepartmentId", Store.str(doctor, "DoctordepartmentId"));

        JsonArray dates = new JsonArray();
        for (LocalDate date : workingDates(data, doctor)) {
            List<Slot> slots = slotsOf(data, doctor, date);
            dates.add(Store.obj(
                    "date", date.toString(),
                    "DateDisplay", date.format(DATE_DISPLAY),
                    "TotalSlot", String.valueOf(slots.size()),
                    "BookedSlot", String.valueOf(count(slots, "Booked")),
                    "AvailableSlot", String.valueOf(count(slots, "Available"))));
        }
        return Response.json(Store.obj("DoctorDetails", details, "DateScheduleList", dates));
    }

    /**
     * The slots of a date (appointment_date empty: the first working date), grouped by session, each with its status:
     * Booked, Reserved or Unavailable (slotBlocks), Time Elapse (today, time passed) or Available.
     */
    static Response slots(Store data, Request req) {
        JsonObject doctor = hisDoctor(data, req.param("DoctorId", ""), req.param("DepartmentId", ""));
        if (doctor == null) {
            return Response.json(Store.obj("message", "No doctor " + req.param("DoctorId", "")));
        }
        List<LocalDate> dates = workingDates(data, doctor);
        LocalDate date = parseDate(req.param("appointment_date", ""));
        if (req.param("appointment_date", "").isEmpty() && !dates.isEmpty()) {
            date = dates.get(0);
        }
        String fee = req.param("DoctorFees", "");
        if (fee.isEmpty()) {
            fee = Store.str(doctor, "DoctorFee");
        }
        JsonArray groups = new JsonArray();
        if (date != null && dates.contains(date)) {
            List<Slot> all = slotsOf(data, doctor, date);
            for (JsonObject session : sessions(data, doctor, date.getDayOfWeek())) {
                JsonArray list = new JsonArray();
                List<Slot> inSession = new ArrayList<>();
                for (Slot slot : all) {
                    if (slot.session == session) {
                        inSession.add(slot);
                        list.add(Store.obj(
                                "SlotTime", slot.time.format(TIME),
                                "IsBooked", slot.status.equals("Booked") ? "true" : "false",
                                "SlotsStatus", slot.status,
                                "SlotHisId", slotId(doctor, date, slot.time),
                                "CurrentTime", LocalTime.now().format(TIME),
                                "PayableAmount", fee,
                                "EmrCharge", "0",
                                "isEmergency", "0"));
                    }
                }
                groups.add(Store.obj(
                        "DayTimeScheduleDisplayCaption", Store.str(session, "Caption") + " ("
                                + timeOf(Store.str(session, "From")).format(TIME) + " - "
                                + timeOf(Store.str(session, "To")).format(TIME) + ")",
                        "TotalSlot", String.valueOf(inSession.size()),
                        "BookedSlot", String.valueOf(count(inSession, "Booked")),
                        "AvailableSlot", String.valueOf(count(inSession, "Available")),
                        "SlotTimeList", list));
            }
        }
        return Response.json(Store.obj("SelectedDayTimeScheduleList", groups));
    }

    /** Books an available slot of the doctor for the patient (by UHID) and answers the new AppointmentID. */
    static Response scheduleSlot(Store data, Request req) {
        JsonObject doctor = hisDoctor(data, req.param("doctor_nr", ""), req.param("department_nr", ""));
        JsonObject patient = data.first("patients", "UHID_NO", req.param("patient_uhid", ""));
        LocalDate date = parseDate(req.param("appointment_date", ""));
        LocalTime time = parseTime(req.param("appointment_time", ""));
        if (doctor == null) {
            return Response.json(Store.obj("message", "No doctor " + req.param("doctor_nr", "") + " in department "
                    + req.param("department_nr", "")));
        }
        if (patient == null) {
            return Response.json(Store.obj("message", "No patient with UHID " + req.param("patient_uhid", "")));
        }
        Slot slot = null;
        if (date != null && time != null && workingDates(data, doctor).contains(date)) {
            for (Slot s : slotsOf(data, doctor, date)) {
                if (s.time.equals(time)) {
                    slot = s;
                }
            }
        }
        if (slot == null || !slot.status.equals("Available")) {
            return Response.json(Store.obj("message", "Slot not available: " + req.param("appointment_date", "") + " "
                    + req.param("appointment_time", "") + (slot == null ? "" : " (" + slot.status + ")")));
        }
        long id = data.nextId("appointments", "AppointmentId");
        JsonObject a = data.insert("appointments", Store.obj(
                "AppointmentId", id,
                "AppointmentNumber", "APT" + id,
                "DoctorId", Store.str(doctor, "DoctorId"),
                "AppointmentDate", date.toString(),
                "AppointmentTime", time.format(TIME),
                "HisStatus", "Scheduled",
                "PatientUhid", Store.str(patient, "UHID_NO"),
                "SlotHisId", slotId(doctor, date, time),
                "AppointmentTypeId", req.param("appt_type", ""),
                "ServiceNr", req.param("service_nr", ""),
                "AppointmentModeId", req.param("app_mode", ""),
                "Purpose", req.param("purpose", "")));
        return Response.json(Store.obj(
                "message", "Appointment scheduled Successfully",
                "AppointmentID", Store.str(a, "AppointmentNumber"),
                "appointment_date", date.toString(),
                "appointment_time", time.format(TIME)));
    }

    /** Cancels the hospital system's appointment (appointment_nr), which frees its slot. */
    static Response hisCancel(Store data, Request req) {
        String number = req.param("appointment_nr", "");
        JsonObject a = number.isEmpty() ? null : data.first("appointments", "AppointmentNumber", number);
        JsonObject answer = Store.obj(
                "action", req.param("action", ""),
                "reject_remark", req.param("reject_remark", ""),
                "appointment_nr", number,
                "appointment_id", Store.str(a, "AppointmentId"));
        if (a == null) {
            answer.addProperty("message", "No appointment " + number);
        } else if (HIS_CANCELLED.equals(Store.str(a, "HisStatus"))) {
            answer.addProperty("message", "Appointment " + number + " is already cancelled.");
        } else {
            a.addProperty("HisStatus", HIS_CANCELLED);
            a.addProperty("RejectRemark", req.param("reject_remark", ""));
            answer.addProperty("message", "Appointment Cancel successfully.");
        }
        return Response.json(answer);
    }

    // ---- schedule ---------------------------------------------------------------------------------------------

    static final class Slot {
        final JsonObject session;
        final LocalTime time;
        final String status;

        Slot(JsonObject session, LocalTime time, String status) {
            this.session = session;
            this.time = time;
            this.status = status;
        }
    }

    /** The doctor of a hospital-system id, if it works in the department (an empty department matches any). */
    static JsonObject hisDoctor(Store data, String hisId, String department) {
        JsonObject doctor = hisId.isEmpty() ? null : data.first("doctors", "DoctorHospitalid", hisId);
        if (doctor != null && !department.isEmpty() && !department.equals(Store.str(doctor, "DoctordepartmentId"))) {
            return null;
        }
        return doctor;
    }

    static int bookingDays(Store data, JsonObject doctor) {
        String days = Store.str(data.first("doctorProfiles", "DoctorId", Store.str(doctor, "DoctorId")),
                "MaxNextDaysBookingAllowed");
        return days.isEmpty() ? DEFAULT_BOOKING_DAYS : Integer.parseInt(days);
    }

    /** Today and the following days of the booking window on which the doctor has a session. */
    static List<LocalDate> workingDates(Store data, JsonObject doctor) {
        List<LocalDate> dates = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < bookingDays(data, doctor); i++) {
            LocalDate date = today.plusDays(i);
            if (!sessions(data, doctor, date.getDayOfWeek()).isEmpty()) {
                dates.add(date);
            }
        }
        return dates;
    }

    static List<JsonObject> sessions(Store data, JsonObject doctor, DayOfWeek day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject session : data.where("doctorTimings", "DoctorId", Store.str(doctor, "DoctorId"))) {
            if (Arrays.asList(Store.str(session, "Days").split(",")).contains(dayName(day))) {
                out.add(session);
            }
        }
        out.sort(Comparator.comparing(session -> timeOf(Store.str(session, "From"))));
        return out;
    }

    static List<Slot> slotsOf(Store data, JsonObject doctor, LocalDate date) {
        List<Slot> slots = new ArrayList<>();
        for (JsonObject session : sessions(data, doctor, date.getDayOfWeek())) {
            LocalTime end = timeOf(Store.str(session, "To"));
            int minutes = Integer.parseInt(Store.str(session, "SlotMinutes"));
            for (LocalTime t = timeOf(Store.str(session, "From")); t.isBefore(end); t = t.plusMinutes(minutes)) {
                slots.add(new Slot(session, t, statusOf(data, doctor, date, t)));
            }
        }
        return slots;
    }

    static String statusOf(Store data, JsonObject doctor, LocalDate date, LocalTime time) {
        for (JsonObject a : data.where("appointments", "DoctorId", Store.str(doctor, "DoctorId"))) {
            if (!HIS_CANCELLED.equals(Store.str(a, "HisStatus")) && dateOf(a).equals(date)
                    && timeOf(Store.str(a, "AppointmentTime")).equals(time)) {
                return "Booked";
            }
        }
        for (JsonObject block : data.where("slotBlocks", "DoctorId", Store.str(doctor, "DoctorId"))) {
            String offset = Store.str(block, "DayOffset");
            if (timeOf(Store.str(block, "Time")).equals(time)
                    && (offset.isEmpty() || LocalDate.now().plusDays(Long.parseLong(offset)).equals(date))) {
                return Store.str(block, "Status");
            }
        }
        if (date.equals(LocalDate.now()) && !time.isAfter(LocalTime.now())) {
            return "Time Elapse";
        }
        return "Available";
    }

    static int count(List<Slot> slots, String status) {
        int n = 0;
        for (Slot s : slots) {
            if (s.status.equals(status)) {
                n++;
            }
        }
        return n;
    }

    static String slotId(JsonObject doctor, LocalDate date, LocalTime time) {
        return Store.str(doctor, "DoctorHospitalid") + "-" + date.format(SLOT_ID_DATE) + "-"
                + time.format(DateTimeFormatter.ofPattern("HHmm", Locale.ENGLISH));
    }

    static String dayName(DayOfWeek day) {
        return day.getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
    }

    /** An appointment's date: AppointmentDate (yyyy-MM-dd), or today plus DayOffset for a seeded one. */
    static LocalDate dateOf(JsonObject a) {
        LocalDate date = parseDate(Store.str(a, "AppointmentDate"));
        if (date != null) {
            return date;
        }
        String offset = Store.str(a, "DayOffset");
        return LocalDate.now().plusDays(offset.isEmpty() ? 0 : Long.parseLong(offset));
    }

    static LocalDate parseDate(String s) {
        try {
            return LocalDate.parse(s.trim());
        } catch (RuntimeException notADate) {
            return null;
        }
    }

    /** "10:30 AM" or "17:00"; midnight when it is neither. */
    static LocalTime timeOf(String s) {
        LocalTime t = parseTime(s);
        return t == null ? LocalTime.MIDNIGHT : t;
    }

    static LocalTime parseTime(String s) {
        String text = s.trim().toUpperCase(Locale.ENGLISH);
        for (DateTimeFormatter f : new DateTimeFormatter[]{TIME, DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH),
                DateTimeFormatter.ofPattern("H:mm", Locale.ENGLISH)}) {
            try {
                return LocalTime.parse(text, f);
            } catch (RuntimeException otherForm) {
                // try the next form
            }
        }
        return null;
    }
}
