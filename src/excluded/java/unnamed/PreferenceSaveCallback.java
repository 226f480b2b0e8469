/*
 * Completion callback that, on success, stores the current clock time in milliseconds as a long
 * under the name from key.zza(). Failures are ignored and store nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdxh;

public final class PreferenceSaveCallback implements CompletionCallback {
    public final zzdxh key;
    public final PreferenceStore prefs;

    public PreferenceSaveCallback(PreferenceStore store, zzdxh preferenceKey) {
        this.key = preferenceKey;
        this.prefs = store;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        zzdxh preferenceKey = this.key;
        this.prefs.getStorage().getEditor().putLong(preferenceKey.zza(), Services.getClock().currentTimeMillis());
    }
}
