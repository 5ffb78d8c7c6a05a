/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method maps to one GET or POST,
 * where @Query values are added to the URL and @Field values are sent as a URL-encoded form body,
 * and a null argument for either is left out of the request. Calling a method sends nothing; it
 * returns a Call that the caller must execute or enqueue, and each Call can run only once unless
 * cloned. The proxies that ApiUtils returns for its two base URLs both implement this same
 * interface, so any method can be called against either server. Several methods share one endpoint
 * and differ only in fixed query text, arguments or declared response type.
 */
package com.ixbevia.nextgendoctor.activity.service;

import com.ixbevia.nextgendoctor.activity.BookAppointment.BookAppointmentFinalModel;
import com.ixbevia.nextgendoctor.activity.BookAppointment.BookAppointmentModel;
import com.ixbevia.nextgendoctor.activity.ExceptionApi.ExceptionModel;
import com.ixbevia.nextgendoctor.activity.PatientAppointment.CancelBookAppointmentModel;
import com.ixbevia.nextgendoctor.activity.VideoCalling.module.ReceivingCallFromPatientModel;
import com.ixbevia.nextgendoctor.activity.VideoCalling.util.CallingPatientModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Relative paths are appended to the base URL's own path, while paths that start with a slash are
 * resolved from the host root, keeping host and port but replacing the base path. So
 * "/Api/Doctor/..." on the first base drops its "api/" segment, and "/api/Patient/..." on the
 * second base drops "mld/API/". Response types other than String depend on the converter that the
 * Retrofit client was built with. Methods typed Call<String> leave all parsing of the body to the
 * caller.
 */
public interface Api {

    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant
     * shared by every user of Api, not per-instance state.
     */
    int Crs_url=0;

    /**
     * Implicitly static final like every interface field. ApiUtils holds its own copies of both
     * addresses and builds its clients from those, so editing a value here leaves those clients
     * unchanged. The trailing slash matters, because a relative path such as
     * "Patient/BookVideoConsultant" then lands under the "api/" segment instead of replacing it.
     */
    String baseUrl = "http://clinic-records.example/api/";
    /**
     * Second server address, port 81 included. With this base, relative paths resolve under
     * "mld/API/", for example "appointment/appointment_api.php". Slash-leading paths lose that
     * prefix.
     */
    String HIsbaseUrl = "http://203.0.113.11:81/mld/API/";



    /**
     * Posts seven text fields, which include the failing request's body, its response and its full
     * URL, so large payloads travel in the form body rather than the URL. Retrofit URL-encodes
     * each value, so '&' or '=' inside an error message cannot split it into extra fields. A null
     * argument drops that field entirely instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("Common/PostExecptionDetailFromHis")
    Call<ExceptionModel> ErrorExceptionApi(
            @Field("ErrorMessage") String ErrorMessage,
            @Field("ErrorPath") String ErrorPath,
            @Field("ErrorDetails") String ErrorDetails,
            @Field("Apptype") String Apptype,
            @Field("ApiResponse") String ApiResponse,
            @Field("ApiBody") String ApiBody,
            @Field("ApiFulllUrl") String ApiFulllUrl

    );


    //Video consultation call with patient
    @FormUrlEncoded
    @POST("Patient/BookVideoConsultant")
    Call<CallingPatientModel> PostCallingPatientApi(
            @Field("QueryType") String QueryType,
            @Field("Token") String Token,
            @Field("DoctorIdentity") String DoctorIdentity,
            @Field("DoctorName") String DoctorName,
            @Field("PatientDeviceId") String PatientDeviceId,
            @Field("PatientId") String PatientId,
            @Field("ParentId") String ParentId,
            @Field("UHID") String UHID,
            @Field("PatientStaus") String PatientStaus,
            @Field("DoctorStatus") String DoctorStatus,
            @Field("AppointmentNo") String AppointmentNo,
            @Field("DbApptId") String DbApptId,
            @Field("CallStatus") String CallStatus,
            @Field("CallDisconnectBy") String CallDisconnectBy,
            @Field("CallerType") String CallerType,
            @Field("ReciverType") String ReciverType,
            @Field("Room") String Room



    );

    //Update status of a call from patient
    @FormUrlEncoded
    @POST("/api/Patient/UpdateVideoConsultant")
    Call<ReceivingCallFromPatientModel> PostFromPatientCallStatusApi(
            @Field("QueryType") String QueryType,
            @Field("Id1") String Id1


    );


    //IPD patient- History details
    @GET("Patient/GetIPDPatientsHistory?{patientId=}&displaytext=0")
    Call<String> getIpdPatientHistorey(@Query("patientId") String patientId);

    //IPD patient- History details of one admission
    @GET("Patient/GetIPDPatientsHistory?{patientId=}&displaytext=0&{UHIDNO=}&{IPDNO=}")
    Call<String> getIPDPatientHistory(@Query("patientId") String patientId, @Query("UHIDNO") String uhidNo, @Query("IPDNO") String ipdNo);

    //IPD patient- Discharge report
    @GET("doctor/GetPatientLoginWiseAssociatedwithInlogin?{PatId=}&DoctorId=0&QueryType=DOCHOS_IPD_REPORT_DISCHARGE&reportTypeasso=&{uno1=}&{uno2=}")
    Call<String> getIPDPatientDischargeReport(@Query("PatId") String patId, @Query("uno1") String uno1, @Query("uno2") String uno2);


    //IPD patient-Doctor details
    @GET("doctor/GetDoctorIpdPatientListHospitalWise?{doctorLoginId=}&hospitalId=1&currentStatus=admission")
    Call<String> getIpdPatientlist(@Query("doctorLoginId") String doctorLoginId);

    //OPD patient-Doctor details
    @GET("doctor/GetDoctorIpdOpdPatientListHospitalWise?{doctorLoginId=}&{hospitalId=}&currentStatus=walking&date=&DocSanaID=&Limit=&LimitStartFrom=&LimitEndTo=&QueryType=OPDLISTDOCTORWISE")
    Call<String> getOpdPatientlist(@Query("doctorLoginId") String doctorLoginId, @Query("hospitalId") String hospitalId);

    //OPD patient-Doctor details
    @GET("doctor/GetDoctorIpdOpdPatientListHospitalWise?{doctorLoginId=}&{hospitalId=}&currentStatus=walking&date=&DocSanaID=&Limit=&LimitStartFrom=&LimitEndTo=&{QueryType=}")
    Call<String> getIPDPatientList(@Query("doctorLoginId") String doctorLoginId, @Query("hospitalId") String hospitalId, @Query("QueryType") String QueryType);

    /**
     * Same endpoint as the discharge-report and OPD visit-report methods, but here QueryType and
     * reportTypeasso come from the caller, so one method can fetch whichever report type the
     * server accepts. DoctorId is fixed at 0 in the path. Retrofit appends the five arguments
     * after the fixed text: PatId "12" with uno2 null adds
     * PatId=12&QueryType=…&reportTypeasso=…&uno1=… and omits uno2.
     */
    @GET("doctor/GetPatientLoginWiseAssociatedwithInlogin?{PatId=}&DoctorId=0&{QueryType=}&{reportTypeasso=}&{uno1=}&{uno2=}")
    Call<String> getIPDPatientListDetailsViaAllReport(@Query("PatId") String PatId, @Query("QueryType") String QueryType, @Query("reportTypeasso") String reportTypeasso, @Query("uno1") String uno1, @Query("uno2") String uno2);


    @GET("Doctor/GetPatientLoginWiseAssociatedwithInlogin?{PatId=}&DoctorId=0&QueryType=OPDPATIENTDETAILSALL&reportTypeasso=0&{uno1=}&uno2=0")
    Call<String> getIPDPatientVisitAllReport(@Query("PatId") String patId, @Query("uno1") String uno1);


    /**
     * All four identifiers are passed as strings and appended in declaration order. Passing null
     * for patuhidno or hospitalId removes that parameter from the URL instead of sending it empty,
     * which the server may treat differently.
     */
    @GET("His/GetPatientReportDetails?{DoctorId=}&{hospitalId=}&{PatientID=}&{patuhidno=}")
    Call<String> getPatientReportlist(@Query("DoctorId") String DoctorId, @Query("hospitalId") String hospitalId, @Query("PatientID") String patientId, @Query("patuhidno") String PatUHIDno);

    //IPD patient-Doctor details
    @GET("doctor/GetDoctorIpdOpdPatientListHospitalWiseView?{patientId=}&DoctorLoginId=&UHIDNO=&IPDNO=&HospitalId=&CurrentStatus=&Date=&Limit=&LimitStartFrom=&LimitEndTo=&{QueryType=}")
    Call<String> getIPDPatientListDetails(@Query("patientId") String patientId, @Query("QueryType") String QueryType);

    //Doctor login
    @GET("Login/DoctorLogin?{loginid=}&{pwd=}")
    Call<String> getLoginSuccess(@Query("loginid") String loginId, @Query("pwd") String pwd);

    //Members registered with a mobile number
    @GET("Patient/GetMemberByMobileNo?{MobileNo=}")
    Call<String> getMemberList(@Query("MobileNo") String mobileNo);


    //Patient visit list
    @GET("Visit/GetPatientVisits?{patientId=}")
    Call<String> getPatientVisitList(@Query("patientId") String patientId);


    //basic information API
    @FormUrlEncoded
    @POST("Patient/Patgeninfo")
    Call<String> postHeightWeightData(
            @Field("fk_patid_sana") String fk_patid_sana,
            @Field("patname") String patname,
            @Field("patmobileno") String patmobileno,
            @Field("patemailid") String patemailid,
            @Field("fk_hospitalid") String fk_hospitalid,
            @Field("uhidno") String uhidno,
            @Field("fk_doctorid_sanaid") String fk_doctorid_sanaid,
            @Field("dochisid") String dochisid,
            @Field("docmobile") String docmobile,
            @Field("docemailid") String docemailid,
            @Field("Height") String Height,
            @Field("Weight") String Weight
    );


    //Confirm Api With CRS
    @FormUrlEncoded
    @POST("Patient/ConfirmAppointment")
    Call<String> bookAppointmentConfirmCRS(
            @Field("AppointmentNumber") String AppointmentNumber,
            @Field("ActionById") String ActionById,
            @Field("ActionByAppointmentStatusById") String ActionByAppointmentStatusById,
            @Field("Remarks") String Remarks

    );

    //Cancel Api With CRS
    @FormUrlEncoded
    @POST("Patient/CancelAppointment")
    Call<String> bookAppointmentCancelCRS(
            @Field("AppointmentNumber") String AppointmentNumber,
            @Field("ActionById") String ActionById,
            @Field("ActionByAppointmentStatusById") String ActionByAppointmentStatusById,
            @Field("Remarks") String Remarks

    );

    /**
     * Queries card status for one patient, and the caller-supplied QueryType selects which check
     * the server runs. The same patient and QueryType pair is what the card-creation posts below
     * send as form fields, so the two can be paired by those values.
     */
    @GET("Patient/CHECKCARDSTATUS?{patientId=}&{QueryType=}")
    Call<String> getPatientCountData(@Query("patientId") String patientId, @Query("QueryType") String QueryType);

    //Create Vaccination Gyanee Card Statues
    @FormUrlEncoded
    @POST("Patient/CreatePatientsCardSchedule")
    Call<String> createVaccinationGyaneeCard(
            @Field("QueryType") String QueryType,
            @Field("PatientId") String PatientId,
            @Field("ParentId") String ParentId,
            @Field("DoctorId") String DoctorId,
            @Field("UHID") String UHID,
            @Field("OPD") String OPD,
            @Field("IPD") String IPD,
            @Field("ID1") String ID1,
            @Field("Extra1") String Extra1,
            @Field("Extra2") String Extra2
    );


    //Create Vaccination Immunization Cacrd Status
    @FormUrlEncoded
    @POST("Patient/CreatePatientsCardSchedule")
    Call<String> createVaccinationImmunizationCard(
            @Field("QueryType") String QueryType,
            @Field("PatientId") String PatientId,
            @Field("ParentId") String ParentId,
            @Field("DoctorId") String DoctorId,
            @Field("UHID") String UHID,
            @Field("OPD") String OPD,
            @Field("IPD") String IPD,
            @Field("ID1") String ID1,
            @Field("Extra1") String Extra1,
            @Field("Extra2") String Extra2
    );


    //Gaynee Vaccination
    @GET("Gynee/GyneeInfo?{PatientId=}&QueryType=DateRangeAndVaccine")
    Call<String> getGayneeVaccineList(@Query("PatientId") int PatientId);

    //Gaynee Vaccination  Follow up
    @FormUrlEncoded
    @POST("Gynee/UpdateFollowUp")
    Call<String> followUpVaccinationGaynee(
            @Field("GyneeId") String GyneeId,
            @Field("PatientId") String PatientId,
            @Field("UserCode") String UserCode,
            @Field("Status") String Status,
            @Field("FollowUpType") String FollowUpType,
            @Field("FollowUpDate") String FollowUpDate,
            @Field("FollowUpTime") String FollowUpTime,
            @Field("FollowUpScheduleby") String FollowUpScheduleby,
            @Field("FkParentId") String FkParentId,
            @Field("XUHIDNO") String XUHIDNO,
            @Field("OpdNo") String OpdNo,
            @Field("IpdNo") String IpdNo,
            @Field("Remarks") String Remarks


    );

    //Gaynee Vaccination       //Gaynee Vaccination Follow up Save
    @FormUrlEncoded
    @POST("Gynee/Update")
    Call<String> saveVaccinationGaynee(
            @Field("GyneeId") String GyneeId,
            @Field("PatientId") String PatientId,
            @Field("UserCode") String UserCode,
            @Field("Status") String Status
    );

    //Immunization Vaccination
    @GET("Vaccination/VaccineInfo?{PatientId=}&QueryType=DateRangeAndVaccine")
    Call<String> getImmunizationVaccineList(@Query("PatientId") int PatientId);

    /**
     * Fixed text pins patientId and parentId to 0 and sends UHID, OPD, IPD, ID1, Extra1 and Extra2
     * empty, so only doctorId and QueryType vary. The returned list depends entirely on the
     * QueryType value passed in, not on the method name.
     */
    @GET("Patient/GetPatientsData?{doctorId=}&patientId=0&parentId=0&{QueryType=}&UHID=&OPD=&IPD=&ID1=&Extra1=&Extra2=")
    Call<String> getDischargedPatientModule(@Query("doctorId") String doctorId, @Query("QueryType") String QueryType);

    //Immunization  Follow up
    @FormUrlEncoded
    @POST("Vaccination/UpdateFollowUp")
    Call<String> followUpVaccinationImmunization(
            @Field("VaccineId") String VaccineId,
            @Field("PatientId") String PatientId,
            @Field("UserCode") String UserCode,
            @Field("Status") String Status,
            @Field("FollowUpType") String FollowUpType,
            @Field("FollowUpDate") String FollowUpDate,
            @Field("FollowUpTime") String FollowUpTime,
            @Field("FollowUpScheduleby") String FollowUpScheduleby,
            @Field("FkParentId") String FkParentId,
            @Field("XUHIDNO") String XUHIDNO,
            @Field("OpdNo") String OpdNo,
            @Field("IpdNo") String IpdNo,
            @Field("Remarks") String Remarks


    );

    //Immunization Vaccination Follow up Save
    @FormUrlEncoded
    @POST("Vaccination/Update")
    Call<String> saveVaccinationImmunization(
            @Field("VaccineId") String VaccineId,
            @Field("PatientId") String PatientId,
            @Field("UserCode") String UserCode,
            @Field("Status") String Status
    );

    //Change password
    @FormUrlEncoded
    @POST("Patient/Changepwd")
    Call<String> changePassword(
            @Field("QueryType") String QueryType,
            @Field("MoblieNo") String MoblieNo,
            @Field("OldPwd") String OldPwd,
            @Field("NewPwd") String NewPwd
    );

    //upload Promotion Image with CRS API details
    @GET("Common/GetPromotionList?{QueryType=}&{Id1=}&id2=0")
    Call<String> getUploadPromotion(@Query("QueryType") String QueryType, @Query("Id1") String Intrypt);


    //upload Promotion Image with CRS API details
    @FormUrlEncoded
    @POST("Common/Promotion")
    Call<String> uploadPromotion(
            @Field("DbId") String DbId,
            @Field("Title") String Title,
            @Field("QueryType") String QueryType,
            @Field("ImageFullPath") String ImageFullPath,
            @Field("ImageText") String ImageText,
            @Field("Image") String Image,
            @Field("StartDate") String StartDate,
            @Field("EndDate") String EndDate,
            @Field("HospitalId") String HospitalId,
            @Field("Is_Active") String Is_Active,
            @Field("Remarks") String Remarks
    );

//Start patient API


    //Get booking patient  Time slot info
    @GET("/Api/Doctor/GetDoctorScheduleForPatient?{DoctorId=}&{DateForSchedule=}")
    Call<String> getTimeSlotFooter(@Query("DoctorId") String DoctorId, @Query("DateForSchedule") String DateForSchedule);


    //Get booking patient  Time slot info
    @GET("/Api/Doctor/GetDoctorScheduleForPatient?{DoctorId=}&{DateForSchedule=}")
    Call<String> getTimeSlot(@Query("DoctorId") String DoctorId, @Query("DateForSchedule") String DateForSchedule);

    //Get video consultation calls for the doctor
    @GET("/api/Patient/GetVideoConsultant?QueryType=&ActionName=&PatientId=0&{ParentId=}&AppointmentNo=")
    Call<String> getDoctorRecievingService(@Query("ParentId") String ParentId);


    //Send a call from the doctor
    @GET("Communication/Calling?{CallerID=}&{CAllingTo=}&{CallerType=}&{Message=}")
    Call<String> sendDoctorCallingService(
            @Query("CallerID") String CallerID,
            @Query("CAllingTo") String CAllingTo,
            @Query("CallerType") String CallerType,
            @Query("Message") String Message
    );


    //Book appointment api
    @FormUrlEncoded
    @POST("Patient/BookAppointment")
    Call<BookAppointmentModel> postCrsData(
            @Field("AppointmentDate") String AppointmentDate,
            @Field("AppointmentStatusByMasterId") String AppointmentStatusByMasterId,
            @Field("AppointmentTime") String AppointmentTime,
            @Field("DOB") String DOB,
            @Field("DoctorMasterId") String DoctorMasterId,
            @Field("Fee") String Fee,
            @Field("GenderMasterId") int GenderMasterId,
            @Field("Id") String Id,
            @Field("IsRegistratedPatient") String IsRegistratedPatient,
            @Field("MobileNumber") String MobileNumber,
            @Field("PatientMasterId") String PatientMasterId,
            @Field("PatientName") String PatientName,
            @Field("PatientParentId") String PatientParentId,
            @Field("appointment_number") String appointment_number);


    //Book appointment api
    @FormUrlEncoded
    @POST("Patient/BookAppointment")
    Call<BookAppointmentFinalModel> nextgenpostData(
            @Field("Id") String Id,
            @Field("IsRegistratedPatient") String IsRegistratedPatient,
            @Field("PatientMasterId") String PatientMasterId,
            @Field("PatientName") String PatientName,
            @Field("GenderMasterId") int GenderMasterId,
            @Field("DOB") String DOB,
            @Field("MobileNumber") String MobileNumber,
            @Field("DoctorMasterId") String DoctorMasterId,
            @Field("Fee") String Fee,
            @Field("AppointmentDate") String AppointmentDate,
            @Field("AppointmentTime") String AppointmentTime,
            @Field("AppointmentStatusByMasterId") String AppointmentStatusByMasterId,
            @Field("PatientParentId") int PatientParentId,
            @Field("HISDBID") String HISDBID,
            @Field("appointment_number") String appointment_number
    );


    //get Doctor Upcomming Appointment list details
    @GET("Patient/GetAllBookedAppointmentsForDoctor?{DoctorId=}&{AppointmentNumber=}")
    Call<String> getUpcommingAppointmentList(@Query("DoctorId") String DoctorId);


    //get Doctor Upcomming Appointment list details
    @GET("Patient/GetAllBookedAppointmentVideo?QueryType=Upcoming&AppointmentFor=Doctor&{id=}&AppointmentNumber=")
    Call<String> getVideoUpcommingAppointmentList(@Query("id") String DoctorId);

    //get Doctor Past Appointment list details
    @GET("Patient/GetAllBookedAppointmentVideo?QueryType=Past&AppointmentFor=Doctor&{id=}&AppointmentNumber=")
    Call<String> getVideoPastAppointmentList(@Query("id") String DoctorId);


    //get Patient list
    @GET("Patient/GetPatients?{doctorId=}&patientId=0&parentId=0")
    Call<String> getPatientList(@Query("doctorId") String doctorId);


    //get Doctor Details
    @GET("/Api/Doctor/GetDoctorDetails?{DoctorId=}")
    Call<String> getDoctorDetails(@Query("DoctorId") String DoctorId);

    //get IPD Patient Details
    @GET("common/GetReportReport?{PatientId=}")
    Call<String> getIpdPatientSelfReport(@Query("PatientId") String PatientId);

    //get Visit Details
    @GET("Visit/GetPatientVisitDetails?{visitId=}")
    Call<String> getPatientVisitDetail(@Query("visitId") String visitId);


    //get OPD Patient Visit Details
    @GET("Patient/GetOPDPatientsListDetails?{patientId=}")
    Call<String> getOpdPatientVisit(@Query("patientId") String patientId);


    //get DOC HOS
    @GET("Doctor/GetPatientLoginWiseAssociatedwithInlogin?{PatId=}&DoctorId=0&{QueryType=}&{reportTypeasso=}&{uno1=}&{uno2=}")
    Call<String> getOpdPatientVisitReport(@Query("PatId") String PatId, @Query("QueryType") String QueryType, @Query("reportTypeasso") String reportTypeasso, @Query("uno1") String uno1, @Query("uno2") String uno2);


    //Doctor access token for a room
    @GET("/api/Communication/Token?{identity=}&{Room=}")
    Call<String> getDoctorAccessToken(@Query("identity") String firstName, @Query("Room") String room);



    //get Specializations Categoiesand Doctors list
    @GET("/Api/Common/GetSpecializationCategoiesAndDoctors?CategoryId=0")
    Call<String> getSpecializationsCategoieslist();

    //get Specializations Categoiesand Doctors list
    @GET("/Api/Common/GetSpecializationCategoiesAndDoctors?{CategoryId=}")
    Call<String> getDoctorslist(@Query("CategoryId") String CategoryId);


    // Appoinment Confirm
    @FormUrlEncoded
    @POST("appointment/appointment_api.php?")
    Call<String> postData(
            @Field("patient_uhid") String patient_uhid,
            @Field("appointment_date") String appointment_date,
            @Field("department_nr") String department_nr,
            @Field("doctor_nr") String doctor_nr,
            @Field("access_location") String access_location,
            @Field("appointment_time") String appointment_time,
            @Field("appt_type") int appt_type,
            @Field("purpose") String purpose,
            @Field("service_nr") int service_nr,
            @Field("app_mode") int app_mode,
            @Field("action") String action

    );

    /**
     * Posts to the same PHP endpoint as postData, and the "action" field tells the server which
     * operation to perform, so the caller must supply the matching action value. Unlike postData,
     * the response is declared as a model type and parsed by the client's converter rather than
     * returned as text.
     */
    @FormUrlEncoded
    @POST("appointment/appointment_api.php?")
    Call<CancelBookAppointmentModel> postCancelData(
            @Field("action") String action,
            @Field("reject_remark") String reject_remark,
            @Field("appointment_nr") String appointment_nr,
            @Field("appointment_id") String appointment_id

    );


    //get Doctor Appoinment list details
    @GET("appointment/appointment_api.php?&action=appointment_type")
    Call<String> getAppointmentTypewithHis();

    //get Doctor Appoinment list details
    @GET("appointment/appointment_api.php?&action=GetServiceType&{doctorId=}&{department_nr=}&{access_location=}")
    Call<String> getAppointmentTypeServicewithHis(@Query("doctorId") String doctorId, @Query("department_nr") String department_nr,
                                                   @Query("access_location") String access_location);


    //get Doctor Appoinment Mode of Category list details
    @GET("appointment/appointment_api.php?&action=GetApointmentMode")
    Call<String> getAppointmentModeType();


    // HIS
    //get Doctor  list details
    @GET("appointment/appointment_schedule_api.php?action=GetScheduleData&{DoctorId=}&{DepartmentId=}&{access_location=}&{patient_uhid=}")
    Call<String> getHisDocotorDetailDateScheduleList(@Query("DoctorId") String DoctorId, @Query("DepartmentId") String DepartmentId,
                                                     @Query("access_location") String access_location, @Query("patient_uhid") String patient_uhid);

    //get Doctor data won the schedule details
    @GET("appointment/appointment_schedule_api.php?&action=GetAllSlots&{DoctorId=}&{DepartmentId=}&{appointment_date=}&{access_location=}&{patient_uhid=}&{DoctorFees=}")
    Call<String> getTimeSlotFooterwithHis(
            @Query("DoctorId") String DoctorId,
            @Query("DepartmentId") String DepartmentId,
            @Query("appointment_date") String appointment_date,
            @Query("access_location") String access_location,
            @Query("patient_uhid") String patient_uhid,
            @Query("DoctorFees") String DoctorFees
    );


    //get UPCOMABAPPOINMENT LIST
    @GET("appointment/appointment_schedule_api.php?&action=GetAllUpcommingSlots&{access_location=}&{patient_uhid=}&showAppintmentFor=UpcomingList")
    Call<String> getUpcommingAppointmentListwithHis(@Query("access_location") String access_location, @Query("patient_uhid") String patient_uhid

    );

    //get Past  Appointment list details
    @GET("appointment/appointment_schedule_api.php?&action=GetAllUpcommingSlots&{access_location=}&{patient_uhid=}&showAppintmentFor=PastList")
    Call<String> getPastAppointmentListwithHis(@Query("access_location") String access_location, @Query("patient_uhid") String patient_uhid

    );




}
