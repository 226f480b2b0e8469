package com.peltador.android.ribbon.data

import com.peltador.android.api.config.model.RibbonConfig
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import unnamed.Logger as AppLogger
import unnamed.RibbonPanelsStore

/**
 * Disk-backed cache of the ribbon panels, stored as a JSON-serialized [RibbonConfig]
 * in `ribbon/ribbon_panels_v1.json` below [filesDir].
 *
 * @param filesDir Directory that holds the `ribbon` cache directory.
 * @param dispatcher Dispatcher used for all file operations.
 */
class PersistentRibbonPanelsStore(
    filesDir: File,
    private val dispatcher: CoroutineDispatcher,
) : RibbonPanelsStore {

    /**
     * [Json] used to encode and decode the cache file.
     */
    private val format = Json {
        ignoreUnknownKeys = true
    }

    private val ribbonDir = File(filesDir, "ribbon")
    private val cacheFile = File(ribbonDir, "ribbon_panels_v1.json")
    /**
     * The temp file sits in the same directory as the cache file, so the rename into place never
     * crosses directories.
     */
    private val tempFile = File(ribbonDir, "ribbon_panels_v1.json.tmp")

    /**
     * Read the [RibbonConfig] previously cached by [write].
     *
     * Runs on [dispatcher]. Only the enabled panels of the cached config are
     * returned; a cached config without any enabled panels is treated as absent.
     *
     * @return The cached enabled panels, or `null` if no cache exists, the
     *   cache is unreadable, or no cached panel is enabled.
     */
    override suspend fun read(): RibbonConfig? = withContext(dispatcher) {
        // A missing file is the normal first-run case, so it returns null without logging.
        if (!cacheFile.exists()) return@withContext null

        // Decode failures are caught, so a corrupt or incompatible file yields null instead of an
        // exception.
        val config = runCatching {
            format.decodeFromString(RibbonConfig.serializer(), cacheFile.readText())
        }.getOrElse { e ->
            AppLogger.logWtf(e, "Ribbon panels cache unreadable; ignoring")
            return@withContext null
        }
        // A cache without enabled panels counts as no cache.
        val enabled = config.enabledPanels()
        if (enabled.isEmpty()) null else RibbonConfig(enabled)
    }

    /**
     * Delete the cached panels and any leftover temp file. No-op if no cache exists.
     */
    override suspend fun clear() {
        withContext(dispatcher) {
            cacheFile.delete()
            // This also removes a temp file left behind by a write that failed partway.
            tempFile.delete()
        }
    }

    /**
     * Persist [config] to the disk cache.
     *
     * Writes to a `.tmp` file first, then renames it into place. If the rename
     * fails, the destination is deleted and the rename is tried once more.
     * Failures are logged and the temp file is removed; they are never thrown
     * to the caller.
     *
     * @param config The [RibbonConfig] to persist.
     */
    override suspend fun write(config: RibbonConfig) {
        withContext(dispatcher) {
            runCatching {
                // The mkdirs result is ignored because it is false when the directory already
                // exists; a real failure shows up at writeText.
                ribbonDir.mkdirs()
                tempFile.writeText(format.encodeToString(RibbonConfig.serializer(), config))
                if (!tempFile.renameTo(cacheFile)) {
                    // Between this delete and the retry there is no cache file, so a concurrent
                    // read returns null.
                    cacheFile.delete()
                    check(tempFile.renameTo(cacheFile)) {
                        "could not rename ribbon panels temp file into place"
                    }
                }
            }.onFailure { AppLogger.logWtf(it, "Failed to persist ribbon panels cache") }
                .onFailure { tempFile.delete() }
        }
    }

    private companion object
}
