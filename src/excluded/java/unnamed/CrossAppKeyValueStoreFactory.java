/*
 * Builds cross-app key-value stores through one shared factory instance. The $default helper
 * follows the Kotlin default-argument convention: bits of the mask choose which trailing arguments
 * take defaults, and it then delegates to createStore, which returns a new
 * DefaultCrossAppKeyValueStore.
 */
package unnamed;

import android.content.Context;

import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CrossAppKeyValueStoreFactory {

    public static final CrossAppKeyValueStoreFactory instance = new CrossAppKeyValueStoreFactory();

    public static RegiClient createStoreWithDefaults$default(CrossAppKeyValueStoreFactory crossAppKeyValueStoreFactory, Context context, String str, List list, CoroutineDispatcher coroutineDispatcher, int i, Object obj) {
        // Bit 4 stands for the third parameter and bit 8 for the fourth; mask 12 fills in both the
        // default authorities and the IO dispatcher, while mask 0 keeps the caller's values.
        if ((i & 4) != 0) {
            list = SharedKvAuthorities.INSTANCE.getDefaultAuthorities();
        }
        if ((i & 8) != 0) {
            coroutineDispatcher = Dispatchers.getIO();
        }
        return crossAppKeyValueStoreFactory.createStore(context, str, list, coroutineDispatcher);
    }

    public final RegiClient createStore(Context context, String preferencesFileNameForPackage, List<String> list, CoroutineDispatcher dispatcher) {
        return new DefaultCrossAppKeyValueStore(context, preferencesFileNameForPackage, list, dispatcher);
    }

}
