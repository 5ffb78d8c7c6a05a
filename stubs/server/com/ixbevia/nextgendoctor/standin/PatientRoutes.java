// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// patients, visits, registration, general info and reports.
package com.ixbevia.nextgendoctor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The patients area: GET Patient/GetPatients, Patient/GetMemberByMobileNo (also read by booking),
 * Patient/GetIPDPatientsHistory, Visit/GetPatientVisits, Visit/IsVisitExists, Visit/GetPatientVisitDetails,
 * His/GetPatientReportDetails, common/GetReportReport; POST Patient/PatientRegistration, Patient/Patgeninfo, Visit/AddVisit;
 * and the report files under /reportdoc/patients/.
 * Tables: "patients", "hospitals", "doctors" (clinic.json); "visits", "generalInfo", "reports" (patients.json).
 * Dates are kept as dd/MM/yyyy; ages and display dates are computed against today.
 */
public final class PatientRoutes implements Routes {

    static final String REPORT_PATH = "/reportdoc/patients/";
    static final String REPORT_BASE = "http://reports.clinic.example" + REPORT_PATH;
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH);
    static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    static final String[] GENDERS = {"", "Male", "Female", "Transgender", "Other"};

    @Override
    public void register(StandInServer s) {
        s.on("Patient/GetPatients", req -> patients(s.data(), req));
        s.on("Patient/GetMemberByMobileNo", req -> members(s.data(), req));
        s.on("Patient/PatientRegistration", req -> register(s.data(), req));
        s.on("Patient/Patgeninfo", req -> generalInfo(s.data(), req));
        s.on("Visit/GetPatientVisits", req -> visits(s.data(), req));
        s.on("Visit/IsVisitExists", req -> visitExists(s.data(), req));
        s.on("Visit/AddVisit", req -> addVisit(s.data(), req));
        s.on("Visit/GetPatientVisitDetails", req -> visitDetails(s.data(), req));
        s.on("His/GetPatientReportDetails", req -> reports(s.data(), req));
        s.on("common/GetReportReport", req -> selfReports(s.data(), req));
        s.onPathPrefix(REPORT_PATH, req -> reportFile(s.data(), req));
    }

    /**
     * doctorId "0" or absent (a hospital login sends "0") lists every patient; patientId/parentId other than 0 narrow it.
     * CountData is the patient's number of visits (the app keeps it but shows it nowhere).
     */
    static Response patients(Store data, Request req) {
        String doctorId = req.param("doctorId", "0");
        String patientId = req.param("patientId", "0");
        String parentId = req.param("parentId", "0");
        JsonArray list = new JsonArray();
        for (JsonObject p : data.rows("patients")) {
            if ((!doctorId.equals("0") && !doctorId.equals(Store.str(p, "DoctorId")))
                    || (!patientId.equals("0") && !patientId.equals(Store.str(p, "PatientId")))
                    || (!parentId.equals("0") && !parentId.equals(Store.str(p, "PatientParentId")))) {
                continue;
            }
            JsonObject hospital = data.first("hospitals", "HospitalClinicId", Store.str(p, "HospitalClinicId"));
            JsonObject row = Store.pick(p, "PatientId", "PatientName", "GenderId", "GenderText", "DOB", "MobileNumber",
                    "HospitalClinicId");
            row.addProperty("DOBDisplay", displayDate(Store.str(p, "DOB")));
            row.addProperty("AgeInString", ageInString(Store.str(p, "DOB")));
            row.add("HospitalClinicName", hospital == null ? JsonNull.INSTANCE : hospital.get("HospitalClinicName"));
            row.addProperty("CountData", String.valueOf(data.where("visits", "PatientId", Store.str(p, "PatientId")).size()));
            row.addProperty("UHID_NO", Store.str(p, "UHID_NO"));
            list.add(row);
        }
        return Response.json(Store.obj("PatientList", list));
    }

    /**
     * MobileNo is a mobile number or a patient's id or UHID: the answer is every patient registered with that mobile
     * number (a family shares one), or with the mobile number of the patient named.
     */
    static Response members(Store data, Request req) {
        String key = req.param("MobileNo", "").trim();
        String mobile = key;
        if (data.where("patients", "MobileNumber", key).isEmpty()) {
            JsonObject p = data.first("patients", "PatientId", key);
            if (p == null) {
                p = data.first("patients", "UHID_NO", key);
            }
            mobile = p == null ? null : Store.str(p, "MobileNumber");
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : data.where("patients", "MobileNumber", mobile)) {
            JsonObject hospital = data.first("hospitals", "HospitalClinicId", Store.str(p, "HospitalClinicId"));
            String parent = Store.str(p, "PatientParentId");
            list.add(Store.obj(
                    "PatientId", Store.str(p, "PatientId"),
                    "PatientName", Store.str(p, "PatientName"),
                    "DOB", Store.str(p, "DOB"),
                    "DOBDisplay", displayDate(Store.str(p, "DOB")),
                    "GenderMasterId", Store.str(p, "GenderId"),
                    "GenderMasterText", Store.str(p, "GenderText"),
                    "PatientParentId", parent.isEmpty() ? "0" : parent,
                    "HospitalClinicMasterId", Store.str(p, "HospitalClinicId").isEmpty() ? "0" : Store.str(p, "HospitalClinicId"),
                    "HospitalClinicMasterText", Store.str(hospital, "HospitalClinicName"),
                    "Remark", parent.isEmpty() || parent.equals("0") ? "Self" : "Family member",
                    "Patient_UHid", Store.str(p, "UHID_NO"),
                    "MobileNo", Store.str(p, "MobileNumber")));
        }
        return Response.json(Store.obj("MemberList", list));
    }

    /** The JSON body of PatientNewRegisterRequestParser; the same name, mobile number and date of birth twice is refused. */
    static Response register(Store data, Request req) {
        String name = req.param("PatientName", "").trim();
        String mobile = req.param("MobileNumber", "").trim();
        String dob = req.param("DOB", "").trim();
        String gender = req.param("GenderId", "");
        if (name.isEmpty() || mobile.isEmpty() || req.param("AddressLine1", "").trim().isEmpty()
                || !gender.matches("[1-4]") || parseDate(dob) == null) {
            return Response.json(Store.obj("IsSuccess", "false",
                    "Message", "Name, gender, date of birth, mobile number and address are required"));
        }
        for (JsonObject p : data.where("patients", "MobileNumber", mobile)) {
            if (Store.str(p, "PatientName").equalsIgnoreCase(name) && Store.str(p, "DOB").equals(dob)) {
                return Response.json(Store.obj("IsSuccess", "false",
                        "Message", "Patient already registered with UHID " + Store.str(p, "UHID_NO")));
            }
        }
        long id = data.nextId("patients", "PatientId");
        String parent = req.param("PatientParentId", "");
        String hospitalId = req.param("HospitalClinicMasterId", "");
        JsonObject hospital = data.first("hospitals", "HospitalClinicId", hospitalId);
        String prefix = hospital == null ? "UH" : initials(Store.str(hospital, "HospitalClinicName"));
        JsonObject p = Store.obj(
                "PatientId", id,
                "PatientName", name,
                "GenderId", gender,
                "GenderText", GENDERS[Integer.parseInt(gender)],
                "DOB", dob,
                "MobileNumber", mobile,
                "Email", req.param("Email", ""),
                "AddressLine1", req.param("AddressLine1", ""),
                "MaritalStatusId", req.param("MaritalStatusId", ""),
                "TreatmentTypeMasterId", req.param("TreatmentTypeMasterId", ""),
                "IsTemporaryRegistration", req.param("IsTemporaryRegistration", ""),
                "HospitalClinicId", hospital == null ? "" : hospitalId,
                "DoctorId", "",
                "UHID_NO", prefix + String.format(Locale.ROOT, "%06d", id),
                "PatientParentId", parent.matches("\\d+") ? Long.parseLong(parent) : 0,
                "RegisteredOn", LocalDate.now().format(DATE));
        data.insert("patients", p);
        return Response.json(Store.obj("IsSuccess", "true", "Message", "Patient registered with UHID " + Store.str(p, "UHID_NO")));
    }

    /** The form of Api.postHeightWeightData; each value carries its unit ("158 cm"). */
    static Response generalInfo(Store data, Request req) {
        JsonObject patient = data.first("patients", "PatientId", req.param("fk_patid_sana", ""));
        if (patient == null) {
            return Response.json(Store.obj("IsSuccess", "false", "Message", "No such patient"));
        }
        if (req.param("Height", "").trim().isEmpty() || req.param("Weight", "").trim().isEmpty()) {
            return Response.json(Store.obj("IsSuccess", "false", "Message", "Height and weight are required"));
        }
        JsonObject info = new JsonObject();
        info.addProperty("Id", data.nextId("generalInfo", "Id"));
        for (String f : new String[]{"fk_patid_sana", "patname", "patmobileno", "patemailid", "fk_hospitalid", "uhidno",
                "fk_doctorid_sanaid", "dochisid", "docmobile", "docemailid", "Height", "Weight"}) {
            info.addProperty(f, req.param(f, "").trim());
        }
        info.addProperty("SavedOn", LocalDate.now().format(DATE));
        data.insert("generalInfo", info);
        return Response.json(Store.obj("IsSuccess", "true",
                "Message", "General info of " + Store.str(patient, "PatientName") + " saved"));
    }

    /** Newest first. */
    static Response visits(Store data, Request req) {
        List<JsonObject> found = data.where("visits", "PatientId", req.param("patientId", ""));
        found.sort(Comparator.comparingLong((JsonObject v) -> Long.parseLong(Store.str(v, "VisitId"))).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject v : found) {
            JsonObject row = Store.obj("VisitId", Long.parseLong(Store.str(v, "VisitId")));
            for (String f : new String[]{"VisitNumber", "VisitDate", "VisitTime", "PatientId", "AppointmentNumber"}) {
                row.addProperty(f, Store.str(v, f));
            }
            list.add(row);
        }
        return Response.json(Store.obj("PatientVisits", list));
    }

    /** Whether the patient has a visit with this doctor today. */
    static Response visitExists(Store data, Request req) {
        String today = LocalDate.now().format(DATE);
        boolean exists = false;
        for (JsonObject v : data.where("visits", "PatientId", req.param("PatientId", ""))) {
            exists |= Store.str(v, "DoctorId").equals(req.param("DoctorId", "")) && Store.str(v, "VisitDate").equals(today);
        }
        return Response.json(Store.obj("IsVisitExists", String.valueOf(exists)));
    }

    /** A visit today, with the height and weight of the patient's latest general info. */
    static Response addVisit(Store data, Request req) {
        String patientId = req.param("PatientId", "");
        if (data.first("patients", "PatientId", patientId) == null) {
            return Response.json(Store.obj("IsSuccess", "false", "Message", "No such patient"));
        }
        long id = data.nextId("visits", "VisitId");
        List<JsonObject> infos = data.where("generalInfo", "fk_patid_sana", patientId);
        JsonObject info = infos.isEmpty() ? null : infos.get(infos.size() - 1);
        String[] height = Store.str(info, "Height").split(" ", 2);
        String[] weight = Store.str(info, "Weight").split(" ", 2);
        data.insert("visits", Store.obj(
                "VisitId", id,
                "VisitNumber", "V" + String.format(Locale.ROOT, "%04d", id),
                "PatientId", patientId,
                "DoctorId", req.param("DoctorId", ""),
                "ActionById", req.param("ActionById", ""),
                "VisitDate", LocalDate.now().format(DATE),
                "VisitTime", LocalTime.now().format(TIME),
                "AppointmentNumber", "",
                "Weight", weight[0], "WeightType", weight.length > 1 ? weight[1] : "",
                "Height", height[0], "HeightType", height.length > 1 ? height[1] : "",
                "HeadShape", "", "HeadShapeType", ""));
        return Response.json(Store.obj("IsSuccess", "true", "Message", "Visit V" + String.format(Locale.ROOT, "%04d", id) + " added"));
    }

    /** One visit, with the patient's age on that day; PatientVisitDetails is null for an unknown visit. */
    static Response visitDetails(Store data, Request req) {
        JsonObject v = data.first("visits", "VisitId", req.param("visitId", ""));
        if (v == null) {
            return Response.json(Store.obj("PatientVisitDetails", null));
        }
        JsonObject row = Store.pick(v, "VisitId", "VisitNumber", "VisitDate", "VisitTime", "PatientId", "AppointmentNumber");
        row.addProperty("VisitId", Store.str(v, "VisitId"));
        LocalDate dob = parseDate(Store.str(data.first("patients", "PatientId", Store.str(v, "PatientId")), "DOB"));
        LocalDate day = parseDate(Store.str(v, "VisitDate"));
        Period age = dob == null || day == null ? null : Period.between(dob, day);
        row.addProperty("Age", age == null ? "" : String.valueOf(age.getYears() > 0 ? age.getYears()
                : age.getMonths() > 0 ? age.getMonths() : age.getDays()));
        row.addProperty("AgeType", age == null ? "" : age.getYears() > 0 ? "Years" : age.getMonths() > 0 ? "Months" : "Days");
        for (String f : new String[]{"Weight", "WeightType", "Height", "HeightType", "HeadShape", "HeadShapeType"}) {
            row.addProperty(f, Store.str(v, f));
        }
        return Response.json(Store.obj("PatientVisitDetails", row));
    }

    /** The patient's reports (by PatientID, else by patuhidno), each with the URL at which this server serves it. */
    static Response reports(Store data, Request req) {
        JsonObject patient = data.first("patients", "PatientId", req.param("PatientID", ""));
        if (patient == null) {
            patient = data.first("patients", "UHID_NO", req.param("patuhidno", ""));
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : data.where("reports", "PatientId", Store.str(patient, "PatientId"))) {
            list.add(Store.obj(
                    "ReportUrl", REPORT_BASE + Store.str(r, "File"),
                    "ReportDisplayName", Store.str(r, "ReportDisplayName"),
                    "PatBillNo", Store.str(r, "PatBillNo"),
                    "ReportStatus", Store.str(r, "ReportStatus"),
                    "PatName", Store.str(patient, "PatientName"),
                    "PatVisitNo", Store.str(r, "PatVisitNo"),
                    "ReportType", Store.str(r, "ReportType"),
                    "FkReportType", Store.str(r, "FkReportType")));
        }
        return Response.json(Store.obj("PatientReport", list));
    }

    /** The documents the patient brought in (report type 5). */
    static Response selfReports(Store data, Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject r : data.where("reports", "PatientId", req.param("PatientId", ""))) {
            if (Store.str(r, "FkReportType").equals("5")) {
                list.add(Store.obj(
                        "DbId", Store.str(r, "ReportId"),
                        "ReportUrl", REPORT_BASE + Store.str(r, "File"),
                        "ReportDisplayName", Store.str(r, "ReportDisplayName"),
                        "FkReportType", Store.str(r, "FkReportType"),
                        "ReportType", Store.str(r, "ReportType"),
                        "FkPatSanaId", Store.str(r, "PatientId")));
            }
        }
        return Response.json(Store.obj("ReportList", list));
    }

    /** A report as a page (or as a one-page PDF for a .pdf file), written from its row. */
    static Response reportFile(Store data, Request req) {
        String file = req.path().substring(req.path().lastIndexOf('/') + 1);
        JsonObject r = data.first("reports", "File", file);
        if (r == null) {
            return Response.status(404, "No such report: " + file);
        }
        JsonObject patient = data.first("patients", "PatientId", Store.str(r, "PatientId"));
        String[] lines = {
                Store.str(r, "ReportDisplayName") + " (" + Store.str(r, "ReportType") + ")",
                "Patient: " + Store.str(patient, "PatientName") + ", UHID " + Store.str(patient, "UHID_NO"),
                "Date: " + Store.str(r, "ReportDate") + "   Visit: " + Store.str(r, "PatVisitNo") + "   Status: " + Store.str(r, "ReportStatus"),
                Store.str(r, "Findings")};
        if (file.toLowerCase(Locale.ROOT).endsWith(".pdf")) {
            return Response.bytes(pdf(lines), "application/pdf");
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(lines[0])).append("</title></head><body><h1>").append(escape(lines[0])).append("</h1>");
        for (int i = 1; i < lines.length; i++) {
            html.append("<p>").append(escape(lines[i])).append("</p>");
        }
        return Response.bytes(html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8),
                "text/html; charset=utf-8");
    }

    static LocalDate parseDate(String ddMMyyyy) {
        try {
            return LocalDate.parse(ddMMyyyy, DATE);
        } catch (DateTimeParseException notADate) {
            return null;
        }
    }

    static String displayDate(String ddMMyyyy) {
        LocalDate d = parseDate(ddMMyyyy);
        return d == null ? "" : d.format(DISPLAY);
    }

    /** "<years>y <months>m <days>d" from the date of birth to today. */
    static String ageInString(String dob) {
        LocalDate d = parseDate(dob);
        if (d == null) {
            return "";
        }
        Period p = Period.between(d, LocalDate.now());
        return p.getYears() + "y " + p.getMonths() + "m " + p.getDays() + "d";
    }

    private static String initials(String name) {
        StringBuilder out = new StringBuilder();
        for (String w : name.split("\\s+")) {
            if (!w.isEmpty() && out.length() < 2) {
                out.append(Character.toUpperCase(w.charAt(0)));
            }
        }
        return out.toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A one-page PDF with the lines in Helvetica. */
    static byte[] pdf(String[] lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            tail.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(out, tail.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
