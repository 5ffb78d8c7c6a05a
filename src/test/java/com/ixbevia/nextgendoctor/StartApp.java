/*
 * Drives the app from its launcher entry point under Robolectric and prints what a user would see.
 * After the host starts, it launches SplashActivity with a launcher intent and lets the main
 * looper run. It then follows up to five hand-offs, each where the current activity is finishing
 * and has started another one. Finally it walks the last activity's view tree, and any dialog that
 * is showing, printing visible texts and the hints of empty EditTexts.
 */
package com.ixbevia.nextgendoctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbevia.nextgendoctor.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host: the stand-in server, then SplashActivity launched as Android launches an app, and prints
 * the visible texts of the screen. Run by name (not part of the suite):
 * mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Host.setUp();
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.ixbevia.nextgendoctor", SplashActivity.class.getName());
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Half a second of looper time lets posted work and server answers run before the screen
        // is checked for finishing.
        Host.idleFor(500);

        // A screen that finishes and starts the next one hands over to it, as Android would show it.
        for (int hop = 0; hop < 5 && activity.isFinishing(); hop++) {
            // getNextStartedActivity consumes the intent, so each hop reads its successor once; an
            // intent without a component ends the walk instead of guessing a target.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            try {
                Class<? extends Activity> cls =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            Host.idleFor(500);
        }

        StringBuilder screen = new StringBuilder();
        screen.append("== ").append(activity.getClass().getSimpleName()).append('\n');
        texts(activity.getWindow().getDecorView(), screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            screen.append("== dialog\n");
            texts(dialog.getWindow().getDecorView(), screen);
        }
        System.out.println(screen);
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden or gone view is skipped along with its whole subtree, so texts under an
        // invisible parent never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            } else if (tv instanceof EditText && tv.getHint() != null && tv.getHint().length() > 0) {
                out.append('[').append(tv.getHint()).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
