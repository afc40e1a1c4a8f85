/*
 * Shows message dialogs. One kind has a lone OK button that only dismisses. The other cannot be
 * cancelled, so the user has to pick one of two buttons, and the pick is reported through a
 * callback.
 */
package com.gartevex.edaPathfinder.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.gartevex.edaPathfinder.interfaces.AlertButtonClick;

/**
 * Message dialogs.
 */
public class Alert {

    public static void showAlert(Context context, String message) {
        // Passing a null listener to OK means a tap just dismisses the dialog, with no callback.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Two buttons titled first (left) and second (right); the pressed one's title goes to
     * itemClicked.
     */
    public static void showAlert(Context context, String message, final String first, final String second, final AlertButtonClick click) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(first, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        click.itemClicked(first);
                    }
                })
                .setPositiveButton(second, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        click.itemClicked(second);
                    }
                })
                .show();
    }
}
