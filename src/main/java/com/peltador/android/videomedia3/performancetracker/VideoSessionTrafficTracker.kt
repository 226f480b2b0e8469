/*
 * Tracks, per video url, the fetches a media player makes while preloading and playing a video,
 * and reports each finished fetch and each session start and end to a PreloadTracker. Load
 * callbacks fill videoUrls, which links a data spec's uri to its video url. The TransferListener
 * callbacks use that link to find the session: they add a fetch on start, add bytes during the
 * transfer, and close and report the fetch at the end. prepare and track open sessions, as does
 * reportSessionStarted; reportSessionEnded and playbackEnded ask for the finish, which happens at
 * once if canEnd() allows it or else at the next transfer end. Every public entry point launches a
 * coroutine on the given dispatcher, and both maps are read and written only inside those
 * coroutines.
 */
package com.peltador.android.videomedia3.performancetracker

import androidx.media3.datasource.DataSource
import com.peltador.android.videomedia3.performancetracker.FetchRecord.CacheFetch
import com.peltador.android.videomedia3.performancetracker.FetchRecord.NamedFetch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.Logger
import com.peltador.android.utils.NetworkStatus
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import androidx.media3.common.C

class VideoSessionTrafficTracker(
    private val sessionIdProvider: NetworkStatus,
    private val reporter: PreloadTracker,
    private val dispatcher: CoroutineDispatcher,
) : TransferListener {
    /**
     * Maps a video url to its session. An entry lives from prepare or reportSessionStarted until
     * endSession or untrack removes it.
     */
    private val sessions = mutableMapOf<String, VideoSession>()
    /**
     * SupervisorJob stops one failed coroutine from cancelling the scope, so later callbacks still
     * run.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    // Maps a loaded data spec's uri to the video url it was loaded for
    private val videoUrls = mutableMapOf<String, String>()

    // Bytes transferred
    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
        scope.launch {
                (dataSpec.key ?: source.uri.toString()).run {
                    // The key is dataSpec.key, or the source uri if that is null. It must match a
                    // key stored by onLoadStarted, or the bytes are dropped.
                    videoUrls[this]?.let { sessions[it] }?.fetchFor(isNetwork)?.let { fetch ->
                        fetch.bytesLoaded += bytesTransferred.toLong()
                    }
                }
            }
    }

    // Transfer ended
    override fun onTransferEnd(
        source: DataSource,
        dataSpec: DataSpec,
        isNetwork: Boolean
    ) {
        scope.launch {
                (dataSpec.key ?: source.uri.toString()).run {
                    // This yields the video url, or null when no load mapped this key; null skips
                    // the logging-free branch below and nothing is reported.
                    videoUrls[this]
                }.also {
                    Logger.logDebug("VideoSessionTrafficTracker: onTransferEnd $it")
                }?.also {
                    sessions[it]?.run {
                        fetchFor(isNetwork)?.let { fetch ->
                            fetch.endTime = System.currentTimeMillis()
                            // The span is rewritten from the ending spec, replacing the one
                            // recorded at start; for example, position 100 and length 50 give
                            // 100..149, and an unset length at position 100 gives
                            // 100..Long.MAX_VALUE.
                            fetch.span = dataSpec.byteSpan()

                            // A network fetch goes to the preload callback or the named callback
                            // depending on isPreload, and a cache fetch always goes to
                            // onCacheFetched.
                            when (fetch) {
                                is NamedFetch -> if (isPreload) reporter.onPreloadFetched(it, fetch) else reporter.onNamedFetched(
                                    it,
                                    fetch
                                )

                                is CacheFetch -> reporter.onCacheFetched(it, fetch)
                            }

                            // A finish asked for earlier by tryFinishSession but refused by
                            // canEnd() completes here, after this fetch has been reported.
                            if (isFinishRequested) {
                                endSession(it)
                            }
                        }
                    }
                }
            }
    }

    // Transfer initializing
    override fun onTransferInitializing(
        source: DataSource,
        dataSpec: DataSpec,
        isNetwork: Boolean
    ) {
        scope.launch {
                // This only logs; no fetch is recorded until onTransferStart.
                Logger.logDebug("VideoSessionTrafficTracker: onTransferInitializing ${if (isNetwork) source.uri.toString() else dataSpec.key} ")
            }
    }

    // Transfer started
    override fun onTransferStart(
        source: DataSource,
        dataSpec: DataSpec,
        isNetwork: Boolean
    ) {
        scope.launch {
                (dataSpec.key ?: source.uri.toString()).run {
                    val videoUrl = videoUrls[this]
                    Logger.logDebug("VideoSessionTrafficTracker: onTransferStart $videoUrl $isNetwork")
                    videoUrl
                }
                    ?.let { sessions[it] }
                    ?.run {
                        // Network transfers become a NamedFetch in the preload or playback list,
                        // depending on isPreload, labelled with the connection kind. Other transfers
                        // become a CacheFetch, which has no label.
                        if (isNetwork) {
                            if (isPreload)
                                this.preloadFetches += NamedFetch(
                                    System.currentTimeMillis(),
                                    span = dataSpec.byteSpan(),
                                    label = sessionIdProvider.getStatusName()
                                )
                            else
                                this.playbackFetches += NamedFetch(
                                    System.currentTimeMillis(),
                                    span = dataSpec.byteSpan(),
                                    label = sessionIdProvider.getStatusName()
                                )
                        } else {
                            this.cacheFetches += CacheFetch(
                                System.currentTimeMillis(),
                                span = dataSpec.byteSpan(),
                            )
                        }
                    }
            }
    }

    fun prepare(videoUrl: String) {
        scope.launch {
            Logger.logDebug("VideoSessionTrafficTracker: prepare $videoUrl")

            val videoSession = sessions[videoUrl]

            videoSession?.run {
                // When the session already exists and its current fetch is a playback NamedFetch,
                // that fetch is closed and reported now, and a new NamedFetch with span 0..0 is
                // opened in the preload list.
                currentFetch()?.let {
                    if (it is NamedFetch && !isPreload) {
                        it.endTime = System.currentTimeMillis()
                        reporter.onNamedFetched(videoUrl, it)

                        preloadFetches += NamedFetch(
                            System.currentTimeMillis(),
                            span = 0L..0L,
                            label = sessionIdProvider.getStatusName()
                        )

                    }
                }


                // The run block ends in an assignment, so it yields Unit rather than null, and
                // putIfAbsent runs only when no session exists. The session created there differs
                // from reportSessionStarted's in its fourth constructor argument, true instead of
                // false.
                prepared = true
            } ?: sessions.putIfAbsent(
                videoUrl, VideoSession(
                    mutableListOf(),
                    mutableListOf(),
                    mutableListOf(),
                    true,
                    false
                )
            )
        }
    }

    fun reportSessionStarted(videoUrl: String) {
        scope.launch {
            Logger.logDebug("VideoSessionTrafficTracker: session started $videoUrl")
            // A session already opened by prepare is left as it is, so onSessionStarted is
            // reported only when this call creates the session.
            if (sessions[videoUrl] == null) {
                sessions[videoUrl] = VideoSession(
                    mutableListOf(),
                    mutableListOf(),
                    mutableListOf(),
                    false,
                    false
                )
                reporter.onSessionStarted(videoUrl)
            }
        }
    }

    /**
     * Both this and playbackEnded lead to tryFinishSession, and repeated calls are harmless
     * because endSession reports only an actual removal.
     */
    fun reportSessionEnded(videoUrl: String) {
        scope.launch {
            Logger.logDebug("VideoSessionTrafficTracker: session ended $videoUrl")
            tryFinishSession(videoUrl)
        }
    }

    fun playbackEnded(videoUrl: String) {
        scope.launch {
            Logger.logDebug("VideoSessionTrafficTracker: playback ended $videoUrl")
            tryFinishSession(videoUrl)
        }
    }

    private fun tryFinishSession(videoUrl: String) {
        sessions[videoUrl]?.run {
            // The flag is set before canEnd() is checked, so a session that cannot end yet is
            // ended later by onTransferEnd.
            finishRequested = true

            Logger.logDebug("VideoSessionTrafficTracker: try finish session ${sessions[videoUrl]}")

            if (canEnd()) {
                endSession(videoUrl)
            }
        }
    }

    private fun endSession(videoUrl: String) {
        // remove returns null when the session is already gone, so onSessionEnded is reported at
        // most once per session.
        sessions.remove(videoUrl)?.let {
            Logger.logDebug("VideoSessionTrafficTracker: video session ended $videoUrl")
            reporter.onSessionEnded(videoUrl)
        }
    }

    fun onLoadStarted(videoUrl: String, dataSpec: DataSpec) {
        scope.launch {
                // A later load with the same uri overwrites the earlier video url, and its bytes
                // then count toward the new video.
                videoUrls[dataSpec.uri.toString()] = videoUrl
            }
    }

    fun onLoadFinished(dataSpec: DataSpec) {
        scope.launch {
                // Once the entry is removed, transfer callbacks for this uri find no session and
                // are ignored.
                videoUrls.remove(dataSpec.uri.toString())
            }
    }

    fun onLoadError(dataSpec: DataSpec) {
        scope.launch {
                videoUrls.remove(dataSpec.uri.toString())
            }
    }

    fun onLoadCanceled(dataSpec: DataSpec) {
        scope.launch {
                videoUrls.remove(dataSpec.uri.toString())
            }
    }

    /** The preload manager queued this url: a preload session is opened for it, as by [prepare]. */
    fun track(videoUrl: String) = prepare(videoUrl)

    /** The preload manager dropped this url: a preload session that never played is forgotten unreported. */
    fun untrack(videoUrl: String) {
        scope.launch {
            // Only a session whose isPreload is true is removed, and with no report; a session
            // opened by reportSessionStarted stays.
            if (sessions[videoUrl]?.isPreload == true) sessions.remove(videoUrl)
        }
    }

    fun onLoadCompleted(dataSpec: DataSpec) = onLoadFinished(dataSpec)

    /** A load that failed or was cancelled: the mapping is dropped either way. */
    fun onLoadAborted(dataSpec: DataSpec) = onLoadCanceled(dataSpec)

    // Byte range of a spec; an unset length runs to the end of the resource.
    private fun DataSpec.byteSpan(): LongRange =
        if (length == C.LENGTH_UNSET.toLong()) position..Long.MAX_VALUE
        else position until position + length
}
