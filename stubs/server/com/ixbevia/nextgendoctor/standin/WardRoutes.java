// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// OPD, IPD and discharged patients, their visits, admissions, reports and discharge summaries.
package com.ixbevia.nextgendoctor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The ward endpoints: OPD and IPD patient lists (doctor/GetDoctorIpdOpdPatientListHospitalWise), a patient's OPD visits
 * (Patient/GetOPDPatientsListDetails), a patient's admissions (doctor/GetDoctorIpdOpdPatientListHospitalWiseView), an
 * admission's history (Patient/GetIPDPatientsHistory), admitted patients (doctor/GetDoctorIpdPatientListHospitalWise),
 * discharged patients (Patient/GetPatientsData), the documents of a visit, bill or admission
 * (Doctor/GetPatientLoginWiseAssociatedwithInlogin), and the document pages themselves (under {@link #REPORT_PREFIX}).
 *
 * <p>Tables (stubs/server/seed/wards.json; patients, doctors and hospitals come from clinic.json):
 * "wardRegistrations" (a patient's registration number and date), "wardOpdVisits" (an OPD visit with its bill),
 * "wardAdmissions" (an IPD admission with ward and bed), "wardAdmissionHistory" (the status changes of an admission, in
 * order: the last one is its current status) and "wardReports" (a document of a visit, a bill or an admission).
 */
public final class WardRoutes implements Routes {

    /** Path prefix of the document pages; the ReportUrl the server hands out points here. */
    static final String REPORT_PREFIX = "/wardreports/";
    static final String REPORT_BASE = "http://reports.clinic.example/WardReports/";

    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH);
    /** Statuses after which a patient is no longer in the ward. */
    private static final String[] OUT_OF_WARD = {"Discharged", "Admission Cancel"};

    @Override
    public void register(StandInServer s) {
        s.on("doctor/GetDoctorIpdOpdPatientListHospitalWise", req -> patientList(s.data(), req));
        s.on("Patient/GetOPDPatientsListDetails", req -> opdVisits(s.data(), req));
        s.on("doctor/GetDoctorIpdOpdPatientListHospitalWiseView", req -> admissionsOfPatient(s.data(), req));
        s.on("Patient/GetIPDPatientsHistory", req -> history(s.data(), req));
        s.on("doctor/GetDoctorIpdPatientListHospitalWise", req -> admitted(s.data(), req));
        s.on("Patient/GetPatientsData", req -> discharged(s.data(), req));
        s.on("Doctor/GetPatientLoginWiseAssociatedwithInlogin", req -> documents(s.data(), req));
        s.onPathPrefix(REPORT_PREFIX, req -> reportPage(s.data(), req));
    }

    /**
     * OPD (QueryType OPDLISTDOCTORWISE) or IPD (IPDLISTDOCTORWISE, IPDLISTHOSPITALWISE) patients: one row per patient
     * with visits or admissions in the login's scope. A hospital login sends its own id as doctorLoginId.
     */
    static Response patientList(Store data, Request req) {
        String queryType = req.param("QueryType", "").toUpperCase(Locale.ROOT);
        String loginId = req.param("doctorLoginId", "");
        String hospitalId = req.param("hospitalId", "");
        boolean opd = queryType.equals("OPDLISTDOCTORWISE");
        boolean hospitalWise = queryType.equals("IPDLISTHOSPITALWISE");
        JsonArray rows = new JsonArray();
        if (opd || hospitalWise || queryType.equals("IPDLISTDOCTORWISE")) {
            Map<String, List<JsonObject>> byPatient = new LinkedHashMap<>();
            for (JsonObject r : data.rows(opd ? "wardOpdVisits" : "wardAdmissions")) {
                boolean inScope = hospitalWise
                        ? Store.str(r, "HospitalClinicId").equals(hospitalId.isEmpty() ? loginId : hospitalId)
                        : inScope(data, r, loginId, hospitalId);
                if (inScope) {
                    byPatient.computeIfAbsent(Store.str(r, "PatientId"), k -> new ArrayList<>()).add(r);
                }
            }
            for (Map.Entry<String, List<JsonObject>> e : byPatient.entrySet()) {
                JsonObject patient = data.first("patients", "PatientId", e.getKey());
                if (patient == null) {
                    continue;
                }
                JsonObject reg = data.first("wardRegistrations", "PatientId", e.getKey());
                JsonObject latest = e.getValue().get(e.getValue().size() - 1);
                rows.add(Store.obj(
                        "DbId", e.getKey(),
                        "PatientName", Store.str(patient, "PatientName"),
                        "PatientMasterId", e.getKey(),
                        "UHIDNO", Store.str(patient, "UHID_NO"),
                        "RegistrationNumber", Store.str(reg, "RegistrationNumber"),
                        "RegistrationDate", Store.str(reg, "RegistrationDate"),
                        "Gender", Store.str(patient, "GenderText"),
                        "numberOfVisit", String.valueOf(e.getValue().size()),
                        "CurrentStatus", opd ? "OPD" : status(data, Store.str(latest, "IPDNO")),
                        "EXTRA1", Store.str(latest, opd ? "OPDNO" : "IPDNO")));
            }
        }
        return Response.json(Store.obj("IpdOpdPatientsDetails", rows));
    }

    /** A patient's OPD visits with their bills. */
    static Response opdVisits(Store data, Request req) {
        String patientId = req.param("patientId", "");
        JsonObject patient = data.first("patients", "PatientId", patientId);
        JsonArray rows = new JsonArray();
        for (JsonObject v : patient == null ? new ArrayList<JsonObject>() : data.where("wardOpdVisits", "PatientId", patientId)) {
            JsonObject row = Store.pick(v, "OPDNO", "CreateDate", "VistiNo", "ActionDate", "PatBillNo", "PatBillDate");
            row.addProperty("PatientName", Store.str(patient, "PatientName"));
            row.addProperty("UHIDNO", Store.str(patient, "UHID_NO"));
            rows.add(row);
        }
        return Response.json(Store.obj("PatientOPDListDetails", rows));
    }

    /** A patient's admissions (QueryType IPDLISTDOCTORWISEVIEW), with their current status. */
    static Response admissionsOfPatient(Store data, Request req) {
        String patientId = req.param("patientId", "");
        JsonObject patient = data.first("patients", "PatientId", patientId);
        JsonArray rows = new JsonArray();
        if (patient != null && req.param("QueryType", "").equalsIgnoreCase("IPDLISTDOCTORWISEVIEW")) {
            for (JsonObject a : data.where("wardAdmissions", "PatientId", patientId)) {
                JsonObject row = Store.pick(a, "IPDNO", "CreateDate", "VistiNo", "ActionDate");
                row.addProperty("PatientName", Store.str(patient, "PatientName"));
                row.addProperty("UHIDNO", Store.str(patient, "UHID_NO"));
                row.addProperty("currentstatus", status(data, Store.str(a, "IPDNO")));
                row.addProperty("EXTRA1", wardBed(a));
                row.addProperty("EXTRA2", dischargeDate(data, Store.str(a, "IPDNO")));
                row.addProperty("EXTRA3", doctorName(data, Store.str(a, "DoctorId")));
                rows.add(row);
            }
        }
        return Response.json(Store.obj("GetIPDPatientsListDetails", rows));
    }

    /** The status history of a patient's admissions, of one admission when UHIDNO and IPDNO are sent. */
    static Response history(Store data, Request req) {
        String patientId = req.param("patientId", "");
        String uhid = req.param("UHIDNO", "");
        String ipdNo = req.param("IPDNO", "");
        JsonObject patient = data.first("patients", "PatientId", patientId);
        JsonArray rows = new JsonArray();
        if (patient != null && (uhid.isEmpty() || uhid.equalsIgnoreCase(Store.str(patient, "UHID_NO")))) {
            for (JsonObject a : data.where("wardAdmissions", "PatientId", patientId)) {
                if (!ipdNo.isEmpty() && !ipdNo.equalsIgnoreCase(Store.str(a, "IPDNO"))) {
                    continue;
                }
                for (JsonObject h : data.where("wardAdmissionHistory", "IPDNO", Store.str(a, "IPDNO"))) {
                    rows.add(Store.obj(
                            "PatientName", Store.str(patient, "PatientName"),
                            "UHIDNO", Store.str(patient, "UHID_NO"),
                            "OPDNO", Store.str(a, "OPDNO"),
                            "IPDNO", Store.str(a, "IPDNO"),
                            "PatBillNo", Store.str(a, "BillNo"),
                            "PatBillDate", Store.str(a, "BillDate"),
                            "DocName", doctorName(data, Store.str(h, "DoctorId")),
                            "CurrentStatus", Store.str(h, "CurrentStatus"),
                            "CreateDate", Store.str(h, "CreateDate"),
                            "ActionDate", Store.str(h, "ActionDate")));
                }
            }
        }
        return Response.json(Store.obj("GetIPDPatientsHistory", rows));
    }

    /**
     * Patients in the ward now (currentStatus=admission: not discharged, not cancelled) under the doctor, or in the
     * hospital whose id a hospital login sends as doctorLoginId. The app's URL fixes hospitalId at 1 for every login,
     * so it selects nothing here.
     */
    static Response admitted(Store data, Request req) {
        String loginId = req.param("doctorLoginId", "");
        boolean onlyInWard = req.param("currentStatus", "").equalsIgnoreCase("admission");
        JsonArray rows = new JsonArray();
        for (JsonObject a : data.rows("wardAdmissions")) {
            String status = status(data, Store.str(a, "IPDNO"));
            if (!inScope(data, a, loginId, "") || (onlyInWard && isOneOf(status, OUT_OF_WARD))) {
                continue;
            }
            JsonObject patient = data.first("patients", "PatientId", Store.str(a, "PatientId"));
            JsonObject hospital = data.first("hospitals", "HospitalClinicId", Store.str(a, "HospitalClinicId"));
            JsonObject reg = data.first("wardRegistrations", "PatientId", Store.str(a, "PatientId"));
            String age = String.valueOf(age(Store.str(patient, "DOB")).getYears());
            String gender = Store.str(patient, "GenderText");
            rows.add(Store.obj(
                    "DbId", Store.str(a, "AdmissionId"),
                    "Name", Store.str(patient, "PatientName"),
                    "MobileNo", Store.str(patient, "MobileNumber"),
                    "EmailId", Store.str(patient, "Email"),
                    "DateOfBirth", Store.str(patient, "DOB"),
                    "Gender", gender,
                    "UHId", Store.str(patient, "UHID_NO"),
                    "IpdNo", Store.str(a, "IPDNO"),
                    "Age", age,
                    "RegDate", Store.str(reg, "RegistrationDate"),
                    "BillNo", Store.str(a, "BillNo"),
                    "BillDate", Store.str(a, "BillDate"),
                    "Floor", Store.str(a, "Floor"),
                    "WardNo", Store.str(a, "WardNo"),
                    "BedNo", Store.str(a, "BedNo"),
                    "DocSanaID", Store.str(a, "DoctorId"),
                    "PatSanaID", Store.str(a, "PatientId"),
                    "DoctorName", doctorName(data, Store.str(a, "DoctorId")),
                    "HospitalName", Store.str(hospital, "HospitalClinicName"),
                    "DisplayValue", age + " Y / " + gender,
                    "OPDNO", Store.str(a, "OPDNO"),
                    "Extra1", status,
                    "Extra2", wardBed(a)));
        }
        return Response.json(Store.obj("IpdPatientsDetails", rows));
    }

    /**
     * Discharged admissions: of the doctor (PATIENT_LIST_DISCHARGED), or of a hospital (PATIENT_LIST_DISCHARGED_HOSPITAL
     * with the hospital's id; the app sends 0 there, which stands for every hospital).
     */
    static Response discharged(Store data, Request req) {
        String id = req.param("doctorId", "");
        String queryType = req.param("QueryType", "").toUpperCase(Locale.ROOT);
        boolean byHospital = queryType.equals("PATIENT_LIST_DISCHARGED_HOSPITAL");
        JsonArray rows = new JsonArray();
        if (byHospital || queryType.equals("PATIENT_LIST_DISCHARGED")) {
            for (JsonObject a : data.rows("wardAdmissions")) {
                boolean inScope = byHospital
                        ? id.isEmpty() || id.equals("0") || id.equals(Store.str(a, "HospitalClinicId"))
                        : id.equals(Store.str(a, "DoctorId"));
                if (!inScope || !status(data, Store.str(a, "IPDNO")).equalsIgnoreCase("Discharged")) {
                    continue;
                }
                JsonObject patient = data.first("patients", "PatientId", Store.str(a, "PatientId"));
                if (patient == null) {
                    continue;
                }
                JsonObject hospital = data.first("hospitals", "HospitalClinicId", Store.str(patient, "HospitalClinicId"));
                LocalDate dob = date(Store.str(patient, "DOB"));
                Period age = age(Store.str(patient, "DOB"));
                rows.add(Store.obj(
                        "PatientId", number(Store.str(patient, "PatientId")),
                        "PatientName", Store.str(patient, "PatientName"),
                        "GenderId", number(Store.str(patient, "GenderId")),
                        "GenderText", Store.str(patient, "GenderText"),
                        "DOB", dob == null ? "" : dob.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)),
                        "DOBDisplay", dob == null ? "" : dob.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH)),
                        "AgeInString", age.getYears() + "y " + age.getMonths() + "m " + age.getDays() + "d",
                        "MobileNumber", Store.str(patient, "MobileNumber"),
                        "Email", Store.str(patient, "Email"),
                        "HospitalClinicId", number(Store.str(patient, "HospitalClinicId")),
                        "PatientParentId", number(Store.str(patient, "PatientParentId")),
                        "HospitalClinicName", Store.str(hospital, "HospitalClinicName"),
                        "UHID_NO", Store.str(patient, "UHID_NO"),
                        "IpdNo", Store.str(a, "IPDNO"),
                        "EXTRA1", "Discharged on " + dischargeDate(data, Store.str(a, "IPDNO")),
                        "EXTRA2", Store.str(a, "ActionDate")));
            }
        }
        return Response.json(Store.obj("PatientList", rows));
    }

    /**
     * The documents of a patient (PatId, with UHID uno1 when sent): of a bill (OPDPATIENTDETAILSVISTWISE, uno2 the bill
     * number), an OPD visit (OPDPATIENTDETAILSOPDNUMBER, uno2 the OPD number), an admission (IPDPATIENTDETAILSIPDNUMBER,
     * uno2 the IPD number), an admission's discharge summary (DOCHOS_IPD_REPORT_DISCHARGE) or all of them
     * (OPDPATIENTDETAILSALL); reportTypeasso other than "0" or empty keeps that report type only.
     */
    static Response documents(Store data, Request req) {
        String patientId = req.param("PatId", "");
        String queryType = req.param("QueryType", "").toUpperCase(Locale.ROOT);
        String type = req.param("reportTypeasso", "");
        String uhid = req.param("uno1", "");
        String number = req.param("uno2", "");
        JsonObject patient = data.first("patients", "PatientId", patientId);
        JsonArray rows = new JsonArray();
        if (patient != null && (uhid.isEmpty() || uhid.equalsIgnoreCase(Store.str(patient, "UHID_NO")))) {
            for (JsonObject r : data.where("wardReports", "PatientId", patientId)) {
                boolean match;
                switch (queryType) {
                    case "OPDPATIENTDETAILSVISTWISE":
                        match = number.equalsIgnoreCase(Store.str(r, "PatBillNo"));
                        break;
                    case "OPDPATIENTDETAILSOPDNUMBER":
                        match = number.equalsIgnoreCase(Store.str(r, "OPDNO"));
                        break;
                    case "IPDPATIENTDETAILSIPDNUMBER":
                        match = number.equalsIgnoreCase(Store.str(r, "IPDNO"));
                        break;
                    case "DOCHOS_IPD_REPORT_DISCHARGE":
                        match = number.equalsIgnoreCase(Store.str(r, "IPDNO")) && Store.str(r, "FkReportType").equals("3");
                        break;
                    case "OPDPATIENTDETAILSALL":
                        match = true;
                        break;
                    default:
                        match = false;
                }
                if (!match || !(type.isEmpty() || type.equals("0") || type.equals(Store.str(r, "FkReportType")))) {
                    continue;
                }
                String visit = Store.str(r, "OPDNO");
                rows.add(Store.obj(
                        "DbId", Store.str(r, "ReportId"),
                        "ReportUrl", reportUrl(r),
                        "ReportDisplayName", Store.str(r, "ReportDisplayName"),
                        "CreatedDate", Store.str(r, "CreatedDate"),
                        "FkReportType", Store.str(r, "FkReportType"),
                        "Extra1", visit.isEmpty() ? Store.str(r, "IPDNO") : visit));
            }
        }
        return Response.json(Store.obj("ReportPathTrModel1Details", rows));
    }

    /** The address of a document's page. */
    static String reportUrl(JsonObject report) {
        String slug = Store.str(report, "ReportDisplayName").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-")
                .replaceAll("^-|-$", "");
        return REPORT_BASE + Store.str(report, "ReportId") + "/" + slug + ".html";
    }

    /** A document's page (HTML), made from the report, its patient and its visit or admission. */
    static Response reportPage(Store data, Request req) {
        List<String> seg = req.segments();
        JsonObject report = seg.size() < 2 ? null : data.first("wardReports", "ReportId", seg.get(1));
        if (report == null) {
            return Response.status(404, "No such report");
        }
        JsonObject patient = data.first("patients", "PatientId", Store.str(report, "PatientId"));
        String ipdNo = Store.str(report, "IPDNO");
        JsonObject admission = ipdNo.isEmpty() ? null : data.first("wardAdmissions", "IPDNO", ipdNo);
        JsonObject visit = data.first("wardOpdVisits", "OPDNO", Store.str(report, "OPDNO"));
        JsonObject doctor = data.first("doctors", "DoctorId", Store.str(admission != null ? admission : visit, "DoctorId"));
        JsonObject hospital = data.first("hospitals", "HospitalClinicId", Store.str(doctor, "HospitalClinicId"));

        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(Store.str(report, "ReportDisplayName"))).append("</title></head><body>")
                .append("<h2>").append(esc(Store.str(hospital, "HospitalClinicName"))).append("</h2>")
                .append("<h1>").append(esc(Store.str(report, "ReportDisplayName"))).append("</h1><table>");
        row(html, "Patient", Store.str(patient, "PatientName"));
        row(html, "UHID No.", Store.str(patient, "UHID_NO"));
        row(html, "Gender / Date of birth", Store.str(patient, "GenderText") + " / " + Store.str(patient, "DOB"));
        row(html, "Doctor", Store.str(doctor, "DoctorName"));
        row(html, "Date", Store.str(report, "CreatedDate"));
        if (admission != null) {
            row(html, "IPD No.", ipdNo);
            row(html, "Ward / Bed", wardBed(admission));
            row(html, "Admitted on", Store.str(admission, "ActionDate"));
            String discharged = dischargeDate(data, ipdNo);
            if (!discharged.isEmpty()) {
                row(html, "Discharged on", discharged);
            }
        } else {
            row(html, "OPD No.", Store.str(report, "OPDNO"));
            if (!Store.str(report, "PatBillNo").isEmpty()) {
                row(html, "Bill No.", Store.str(report, "PatBillNo"));
            }
        }
        html.append("</table><p>").append(esc(Store.str(report, "Findings"))).append("</p>");
        if (admission != null && Store.str(report, "FkReportType").equals("3")) {
            html.append("<h3>Course in hospital</h3><ul>");
            for (JsonObject h : data.where("wardAdmissionHistory", "IPDNO", ipdNo)) {
                html.append("<li>").append(esc(Store.str(h, "ActionDate"))).append(": ")
                        .append(esc(Store.str(h, "CurrentStatus"))).append(" (")
                        .append(esc(doctorName(data, Store.str(h, "DoctorId")))).append(")</li>");
            }
            html.append("</ul>");
        }
        html.append("</body></html>");
        return Response.bytes(html.toString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /**
     * Whether a visit or admission belongs to the login: the doctor's own when the id is a doctor's (and in the given
     * hospital, when one is sent), else the hospital's whose id it is.
     */
    private static boolean inScope(Store data, JsonObject row, String loginId, String hospitalId) {
        if (loginId.isEmpty()) {
            return false;
        }
        if (data.first("doctors", "DoctorId", loginId) != null) {
            return loginId.equals(Store.str(row, "DoctorId"))
                    && (hospitalId.isEmpty() || hospitalId.equals(Store.str(row, "HospitalClinicId")));
        }
        return loginId.equals(Store.str(row, "HospitalClinicId"));
    }

    /** The current status of an admission: its last status change ("Admission" when it has none). */
    private static String status(Store data, String ipdNo) {
        List<JsonObject> changes = data.where("wardAdmissionHistory", "IPDNO", ipdNo);
        return changes.isEmpty() ? "Admission" : Store.str(changes.get(changes.size() - 1), "CurrentStatus");
    }

    /** The date of an admission's discharge, or "". */
    private static String dischargeDate(Store data, String ipdNo) {
        String date = "";
        for (JsonObject h : data.where("wardAdmissionHistory", "IPDNO", ipdNo)) {
            if (Store.str(h, "CurrentStatus").equalsIgnoreCase("Discharged")) {
                date = Store.str(h, "ActionDate");
            }
        }
        return date;
    }

    private static String wardBed(JsonObject admission) {
        return Store.str(admission, "WardNo") + " - Bed " + Store.str(admission, "BedNo");
    }

    private static String doctorName(Store data, String doctorId) {
        return Store.str(data.first("doctors", "DoctorId", doctorId), "DoctorName");
    }

    private static boolean isOneOf(String value, String[] options) {
        for (String o : options) {
            if (o.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private static LocalDate date(String dmy) {
        try {
            return LocalDate.parse(dmy, DMY);
        } catch (RuntimeException notADate) {
            return null;
        }
    }

    /** Age today from a dd/MM/yyyy date of birth (zero when it is not one). */
    private static Period age(String dob) {
        LocalDate born = date(dob);
        return born == null ? Period.ZERO : Period.between(born, LocalDate.now());
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException notANumber) {
            return 0;
        }
    }

    private static void row(StringBuilder html, String label, String value) {
        html.append("<tr><th>").append(esc(label)).append("</th><td>").append(esc(value)).append("</td></tr>");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
