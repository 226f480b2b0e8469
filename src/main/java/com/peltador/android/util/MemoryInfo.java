/*
 * Each getter asks the system's ActivityManager, through the app-wide context, for a fresh memory
 * snapshot and returns one field of it, so successive calls can differ.
 */
package com.peltador.android.util;

import android.app.ActivityManager;
import android.content.Context;

import com.peltador.android.AppConfig;

/** The device's memory, in bytes, as the system reports it. */
public final class MemoryInfo {

    private MemoryInfo() {
    }

    private static ActivityManager.MemoryInfo read() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) AppConfig.getInstance().getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Without the service the snapshot is returned unfilled, as constructed.
        if (manager != null) {
            manager.getMemoryInfo(info);
        }
        return info;
    }

    public static long getAvailableMemory() {
        return read().availMem;
    }

    public static long getTotalMemory() {
        return read().totalMem;
    }
}
