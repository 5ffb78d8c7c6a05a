package com.ixbevia.nextgendoctor.activity.VideoCalling.util;

/**
 * Shared state of the one video call in progress, and the QueryType words that
 * Patient/UpdateVideoConsultant takes for a call. The server keeps the last word it was sent as
 * the call's CallStatus ("0" while the call rings, as BookVideoConsultant posts it).
 */
public class VideoConfig {

    // Token for the room, as Communication/Token answered it (null when the request failed).
    public static String TWILIO_ACCESS_TOKEN;

    // DbId of the call that BookVideoConsultant recorded.
    public static String VideoTabDbId;

    // True while CallingService runs for the calling screen.
    public static boolean VideoTabServiceStart = false;

    // The doctor cancels the call before the patient answers.
    public static final String cancelStatus = "callcancel";

    // The doctor ends the call after it was answered.
    public static final String endStatus = "callend";

    // The patient answers the call.
    public static final String pickedStatus = "callpicked";

    // The patient declines the call.
    public static final String declineStatus = "calldecline";
}
