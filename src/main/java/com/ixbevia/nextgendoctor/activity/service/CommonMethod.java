package com.ixbevia.nextgendoctor.activity.service;

import android.app.AlertDialog;
import android.content.Context;

public class CommonMethod {

    private CommonMethod() {
    }

    /**
     * Shows message under title with an OK button that closes it. Must run on the main thread.
     */
    public static void showAlert(String message, Context context, String title) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
