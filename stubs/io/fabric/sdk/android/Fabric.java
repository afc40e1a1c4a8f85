package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric, the start-up of a crash-reporting service that no registry here serves.
 * It takes the kits the app hands it and does nothing with them: no report is sent anywhere.
 */
public class Fabric {

    public static void with(Context context, Object... kits) {
    }
}
