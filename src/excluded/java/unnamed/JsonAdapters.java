/*
 * Supplies a Moshi root adapter from PoisonPillProvider.instance, passed through
 * NullChecks2.checkProvidesReturn before it is returned.
 */
package unnamed;

import dagger.internal.Factory;
import com.squareup.moshi.JsonAdapter;

public abstract class JsonAdapters implements Factory {
    public static JsonAdapter adapterFor(com.squareup.moshi.e moshi) {
        return (JsonAdapter) NullChecks2.checkProvidesReturn(PoisonPillProvider.instance.rootAdapter(moshi));
    }
}
