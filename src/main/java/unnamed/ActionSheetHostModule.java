package unnamed;

import android.app.Activity;

/**
 * The action sheet's host binding of an activity, as Dagger writes a module: the launcher through
 * which the activity's screens ask it to bring up the sheet (the activity collects its requests).
 */
public final class ActionSheetHostModule {
    private ActionSheetHostModule() {}

    public static ActionSheetLauncher provide(Activity activity) {
        return new ActionSheetLauncher();
    }
}
