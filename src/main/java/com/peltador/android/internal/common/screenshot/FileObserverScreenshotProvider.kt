/*
 * Emits a File each time one is created in the Screenshots folder under Pictures or DCIM in shared
 * storage, and exposes these through flow() with consecutive duplicates dropped. The init block
 * builds a single FileObserver over both folders for CREATE events and ignores any error while
 * building it. Each event launches a coroutine on the given scope that resolves the name against
 * the folder that holds it. Watching starts when the shared flow gets its first subscriber and
 * stops when the count drops back to zero.
 */
package com.peltador.android.internal.common.screenshot

import android.os.Environment
import android.os.FileObserver
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.FlowSource

internal class FileObserverScreenshotProvider(
    private val scope: CoroutineScope,
) : FlowSource {

    private val events: MutableSharedFlow<File?> =
        MutableSharedFlow()
    private var observer: FileObserver? = null

    private fun startObserving() {
        observer?.startWatching()
    }

    private fun stopObserving() {
        observer?.stopWatching()
    }

    @Suppress("DEPRECATION")
    private val watchedDirectories: Set<File>
        get() {
            val screenshotsDirectories =
                setOf(
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        Environment.DIRECTORY_SCREENSHOTS,
                    ),
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        Environment.DIRECTORY_SCREENSHOTS,
                    ),
                )
            return screenshotsDirectories
        }

    override fun flow(): Flow<File?> = events.distinctUntilChanged()

    init {
        scope.run {
            // Errors while creating the FileObserver are ignored
            runCatching {
                val fileObserverFlags = FileObserver.CREATE
                val watchedDirs = watchedDirectories
                observer =
                    object : FileObserver(watchedDirs.toList(), fileObserverFlags) {

                        override fun onEvent(
                            event: Int,
                            path: String?,
                        ) {
                            scope.launch {
                                // If no watched folder contains the name, firstOrNull yields null
                                // and File(null, path) is just the bare relative name. A null path
                                // throws, so null is emitted instead.
                                val file = runCatching {
                                    File(
                                        watchedDirs.firstOrNull {
                                            File(it, path!!).exists()
                                        },
                                        path!!,
                                    )
                                }.getOrNull()
                                events.emit(file)
                            }
                        }
                    }
            }
            // Only counts 0 and 1 act, so extra subscribers don't restart watching. If building
            // the observer failed, observer stays null and both calls do nothing.
            events.subscriptionCount
                .onEach { subscriptionCount ->
                    when (subscriptionCount) {
                        0 -> stopObserving()
                        1 -> startObserving()
                        else -> {
                            // Nothing for now
                        }
                    }
                }
                .launchIn(scope)
        }
    }
}
