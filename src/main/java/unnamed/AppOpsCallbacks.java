/*
 * Casts an object to AppOpsManager.OnOpNotedCallback; an object of another type throws
 * ClassCastException.
 */
package unnamed;

import android.app.AppOpsManager;

public abstract class AppOpsCallbacks {
    public static AppOpsManager.OnOpNotedCallback toOpNotedCallback(Object obj) {
        return (AppOpsManager.OnOpNotedCallback) obj;
    }
}
