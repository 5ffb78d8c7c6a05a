// Stand-in for LineChart of the MPAndroidChart library (com.github.mikephil), which the Maven
// registry here does not serve. Its only user, the doctor dashboard's binding, declares it in the
// layout and calls no method on it, so it is a plain view that draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
