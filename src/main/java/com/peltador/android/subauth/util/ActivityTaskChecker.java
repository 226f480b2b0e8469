/*
 * Decides whether any recent task of this app has a base activity other than one named class. It
 * answers false when the task list cannot be read.
 */
package com.peltador.android.subauth.util;

import android.app.ActivityManager;

import java.util.Collections;
import java.util.List;

public final class ActivityTaskChecker {

    public static boolean isNoOtherActivityRunning(
            ActivityManager activityManager,
            String myPkgName, String otherClassName
    ) {
        List<ActivityManager.RunningTaskInfo> tasks = Collections.emptyList();
        try {
            // Asks for at most 10 tasks, so tasks beyond that are never counted. If the platform
            // refuses with a SecurityException, the method returns false.
            tasks = activityManager.getRunningTasks(10);
        } catch (SecurityException e) {
            return false;
        }

        int size = 0;
        for (ActivityManager.RunningTaskInfo task : tasks) {
            // Uses a substring match, so a myPkgName of "com.x" also matches "com.x.debug".
            boolean myPkg = task.baseActivity.getPackageName().contains(myPkgName);
            boolean activityOther = otherClassName.equals(task.baseActivity.getClassName());
            if (myPkg && !activityOther) {
                size++;
            }
        }

        return size == 0;
    }
}
