// Stand-in for VideoView of the Twilio Video SDK (com.twilio.video), which the Maven registry here
// does not serve. Its only user, ContentVideoBinding, finds it in the layout and calls no method on
// it, so it is a plain view.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoView extends View {

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
