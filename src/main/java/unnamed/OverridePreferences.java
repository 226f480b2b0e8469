/*
 * Reads a boolean override for the delete-account use case from the context's default
 * SharedPreferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class OverridePreferences {
    public final Context context;
    public final SharedPreferences preferences;

    public OverridePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(defaultPreferences, "getDefaultSharedPreferences(...)");
        this.preferences = defaultPreferences;
    }

    /**
     * The preference key is the text of the subauth_override_delete_account_usecase string
     * resource, so it follows that resource's value; a missing entry reads as false.
     */
    public final boolean isDeleteAccountOverridden() {
        String string = this.context.getString(StringResourceIds.subauth_override_delete_account_usecase);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return this.preferences.getBoolean(string, false);
    }
}
