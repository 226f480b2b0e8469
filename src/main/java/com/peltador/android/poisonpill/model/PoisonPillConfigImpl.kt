/*
 * Turns each JSON string emitted by a shared flow into the pill that applies to this app version.
 * Each emission is parsed with Moshi, and pills are tried in descending classifier priority. The
 * first whose version rule matches is emitted. Blank input, no match or any exception gives null.
 */
package com.peltador.android.poisonpill.model

import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import java.io.EOFException
import unnamed.Logger
import unnamed.Version

class PoisonPillConfigImpl(
    private val poisonPillJSONSharedFlow: SharedFlow<String>,
    private val adapter: JsonAdapter<PoisonPillRoot>,
    private val appVersion: Version
) : PoisonPillConfig {
    // Emits the highest-priority pill whose classifier matches the current app version, or null.
    override val pill: Flow<Pill?> = poisonPillJSONSharedFlow.map {
        Logger.tag("PoisonPill").debug("Checking poison pill against $appVersion")
        return@map if (it.isBlank()) null else
            try {
                val moshiResult:PoisonPillRoot? = adapter.fromJson(it)
                // Exact-version rules (priority 2) are tried before below-version rules (priority
                // 1); the sort is stable, so pills of equal priority keep their JSON order.
                moshiResult?.pills?.sortedByDescending { it.classifier.name.priority }
                    ?.firstOrNull {
                        when (it.classifier.name) {
                            ClassifierType.APP_VERSION_BELOW -> {
                                // Matches only when the running version compares lower than the
                                // pill's version.
                                appVersion.compareVersion(Version.parse(it.classifier.version)) < 0
                            }
                            ClassifierType.MATCH_APP_VERSION -> {
                                appVersion == Version.parse(it.classifier.version)
                            }
                        }
                    }
            } catch (e: Exception) {
                // EOF errors, as from truncated JSON, still give null but are not logged.
                if (e !is EOFException) {
                    Logger.tag("PoisonPill").exception(e)
                }
                null
            }
    }
}
