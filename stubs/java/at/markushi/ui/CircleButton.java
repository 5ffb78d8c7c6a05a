// Stand-in for CircleButton of the markushi circlebutton library (at.markushi.ui), which the Maven
// registry here does not serve. Its only user, DialougeAddNewPatientBinding, finds it in the layout
// and calls no method on it, so it is a plain image view.
package at.markushi.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleButton extends ImageView {

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
