/*
 * loadConfig is a Kotlin suspend function seen from Java: it takes a Continuation and returns
 * Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;

import java.io.File;

public interface ConfigLoader {
    Object loadConfig(Context context, String configName, Continuation continuation);

    File getCacheFile(Context context, String configName);
}
