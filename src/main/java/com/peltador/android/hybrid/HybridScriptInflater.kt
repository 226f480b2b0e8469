/*
 * Reads raw-resource text scripts on a background dispatcher and keeps up to ten of them in
 * memory, keyed by resource id. A second overload then fills format arguments into the cached
 * text. Both overloads go through the same cache.
 */
package com.peltador.android.hybrid

import android.content.res.Resources
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.collection.LruCache
import java.io.BufferedReader
import java.io.InputStreamReader

class HybridScriptInflater constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    // Scripts already read, keyed by raw resource id
    private val cache = LruCache<Int, String>(10)

    suspend fun getScript(resources: Resources, fileResId: Int): String =
        cache.get(fileResId)
            ?: withContext(dispatcher) {
                val inputStream = resources.openRawResource(fileResId)
                val reader = BufferedReader(InputStreamReader(inputStream))

                val sb = StringBuilder()
                // forEachLine strips line terminators, so lines are joined with nothing between
                // them; for example, "a\nb" becomes "ab".
                reader.forEachLine { sb.append(it) }
                reader.close()

                sb.toString()
                    .also { text ->
                        cache.put(fileResId, text)
                    }
            }

    suspend fun getScript(
        resources: Resources,
        fileResId: Int,
        formatArgs: Array<String>
    ): String {
        return getScript(resources, fileResId).run {
            // The script text itself is the format pattern, so any literal percent sign in the
            // resource must be written as %%.
            String.format(this, *formatArgs)
        }
    }

    companion object {
    }
}
