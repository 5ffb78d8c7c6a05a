// Stand-in for TwilioException of the Twilio Video SDK (com.twilio.video): the callers only pass it on.
package com.twilio.video;

public class TwilioException extends Exception {
}
