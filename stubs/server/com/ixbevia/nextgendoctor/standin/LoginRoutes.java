// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// logins, password changes and error reports (the start, login and account screens).
package com.ixbevia.nextgendoctor.standin;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * GET Login/DoctorLogin, POST Patient/Changepwd and POST Common/PostExecptionDetailFromHis.
 * Tables: "logins" (LoginId, Password, UserTypeId 4 with DoctorId or 7 with HospitalClinicId), "doctors", "hospitals",
 * "exceptionReports".
 */
public final class LoginRoutes implements Routes {

    @Override
    public void register(StandInServer s) {
        s.on("Login/DoctorLogin", req -> login(s.data(), req));
        s.on("Patient/Changepwd", req -> changePassword(s.data(), req));
        s.on("Common/PostExecptionDetailFromHis", req -> exceptionReport(s.data(), req));
    }

    static Response login(Store data, Request req) {
        String loginId = req.param("loginid", "");
        String pwd = req.param("pwd", "");
        JsonObject login = data.first("logins", "LoginId", loginId);
        if (loginId.isEmpty() || login == null || !Store.str(login, "Password").equals(pwd)) {
            return Response.json(Store.obj("IsSuccess", "false", "Message", "Invalid login id or password"));
        }
        int userType = Integer.parseInt(Store.str(login, "UserTypeId"));
        Date now = new Date();
        JsonObject answer = Store.obj(
                "IsSuccess", "true",
                "Message", "Login successful",
                "UserTypeId", userType,
                "LoginDate", new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(now),
                "LoginTime", new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(now));
        if (userType == 4) {
            JsonObject doctor = data.first("doctors", "DoctorId", Store.str(login, "DoctorId"));
            JsonObject hospital = data.first("hospitals", "HospitalClinicId", Store.str(doctor, "HospitalClinicId"));
            JsonObject model = Store.pick(doctor, "DoctorId", "DoctorCode", "DoctorName", "Gender", "MobileNo", "Email",
                    "HospitalClinicId");
            model.addProperty("HospitalClinicName", Store.str(hospital, "HospitalClinicName"));
            model.addProperty("UserTypeId", String.valueOf(userType));
            model.addProperty("LoginId", Store.str(login, "LoginId"));
            for (String f : new String[]{"SpecializationId", "SpecializationText", "DoctorFee", "DoctordepartmentId",
                    "DoctorHospitalid"}) {
                model.addProperty(f, Store.str(doctor, f));
            }
            answer.add("DoctorLoginModel", model);
        } else if (userType == 7) {
            JsonObject hospital = data.first("hospitals", "HospitalClinicId", Store.str(login, "HospitalClinicId"));
            answer.add("HospitalClinicLoginModel", Store.obj(
                    "HospitalClinicId", Store.str(hospital, "HospitalClinicId"),
                    "HospitalClinicName", Store.str(hospital, "HospitalClinicName"),
                    "UserTypeId", String.valueOf(userType),
                    "LoginId", Store.str(login, "LoginId")));
        }
        return Response.json(answer);
    }

    /**
     * The app sends the login's key in "MoblieNo": a doctor's mobile number, or a hospital's login id (with QueryType
     * "Doctor" in both cases).
     */
    static Response changePassword(Store data, Request req) {
        String key = req.param("MoblieNo", "");
        String oldPwd = req.param("OldPwd", "");
        String newPwd = req.param("NewPwd", "");
        JsonObject login = key.isEmpty() ? null : data.first("logins", "LoginId", key);
        if (login == null && !key.isEmpty()) {
            for (JsonObject doctor : data.where("doctors", "MobileNo", key)) {
                login = data.first("logins", "DoctorId", Store.str(doctor, "DoctorId"));
                if (login != null) {
                    break;
                }
            }
        }
        if (login == null) {
            return Response.json(Store.obj("IsSuccess", "false", "Message", "No login for " + key));
        }
        if (!Store.str(login, "Password").equals(oldPwd)) {
            return Response.json(Store.obj("IsSuccess", "false", "Message", "Current password is incorrect"));
        }
        if (newPwd.isEmpty()) {
            return Response.json(Store.obj("IsSuccess", "false", "Message", "New password is empty"));
        }
        login.addProperty("Password", newPwd);
        return Response.json(Store.obj("IsSuccess", "true", "Message", "Password changed successfully"));
    }

    static Response exceptionReport(Store data, Request req) {
        JsonObject report = new JsonObject();
        report.addProperty("Id", String.valueOf(data.nextId("exceptionReports", "Id")));
        for (String f : new String[]{"ErrorMessage", "ErrorPath", "ErrorDetails", "Apptype", "ApiResponse", "ApiBody",
                "ApiFulllUrl"}) {
            report.addProperty(f, req.param(f, ""));
        }
        report.addProperty("ReceivedAt", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).format(new Date()));
        data.insert("exceptionReports", report);
        JsonObject answer = Store.pick(report, "ErrorMessage", "ErrorPath", "ErrorDetails", "Apptype", "ApiResponse",
                "ApiBody", "ApiFulllUrl");
        answer.addProperty("IsSuccess", "true");
        return Response.json(answer);
    }
}
