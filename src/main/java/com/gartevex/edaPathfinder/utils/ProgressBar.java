/*
 * Adds or removes a spinner in the activity's content frame. The spinner is found again by a fixed
 * tag, so repeated show calls never stack a second one.
 */
package com.gartevex.edaPathfinder.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * One busy indicator, centred over the activity's content.
 */
public class ProgressBar {

    private static final String TAG = "progressBar";

    public static void showProgressBar(Boolean show, Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View indicator = content.findViewWithTag(TAG);
        // Showing when a spinner is already present, or hiding when none is, does nothing; show is
        // unboxed here, so it must not be null.
        if (show && indicator == null) {
            android.widget.ProgressBar bar = new android.widget.ProgressBar(activity);
            bar.setTag(TAG);
            content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        } else if (!show && indicator != null) {
            content.removeView(indicator);
        }
    }
}
