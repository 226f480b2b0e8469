// Stand-in for TrackingSensorsHelper of the Google VR SDK's widgets (the VR widget library is not
// served by any registry here). Only the member the app calls: whether the device has the sensors
// head tracking needs, read from the package manager's system features.
package com.google.vr.sdk.widgets.common;

import android.content.pm.PackageManager;

public class TrackingSensorsHelper {
    private final PackageManager packageManager;

    public TrackingSensorsHelper(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /** True when the device has both a gyroscope and an accelerometer. */
    public boolean areTrackingSensorsAvailable() {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE)
                && packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
    }
}
