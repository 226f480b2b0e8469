/*
 * Turns helper calls into Rx streams of tag sets. registerTags fetches the FCM token, rejects an
 * empty one, registers the tags and parses the server's reply into its tag set. It then deletes
 * any server tags that were not requested. Add, remove and register all go through parseResponse,
 * which turns a missing, non-OK or result-less reply into an error.
 */
package com.peltador.android.pushclient

import io.reactivex.Observable

class PushTagManager(private val pushClientHelper: PushClientHelper) {

    fun addTags(tags: Set<String>): Observable<Set<String>> =
        pushClientHelper.addTags(tags).flatMap { hermesResponse -> parseResponse(hermesResponse) }

    fun delTags(tags: Set<String>): Observable<Set<String>> =
        pushClientHelper.removeTags(tags).flatMap { response -> parseResponse(response) }

    /**
     * For example, if {a,b} is requested and the server returns {a,b,c}, delTags({c}) runs and the
     * tags from that delete reply are emitted. If the server returns {a}, nothing is deleted and
     * {a} is emitted.
     */
    fun registerTags(
        deviceTypeName: String?,
        channelName: String?,
        tags: Set<String>
    ): Observable<Set<String>> = fcmToken
        .flatMap(RegIdValidator)
        .flatMap { sendTagRequest(tags, deviceTypeName, channelName) }
        .flatMap { response -> parseResponse(response) }
        .flatMap { serverTagsList -> serverTagsList.mergeTags(tags) }

    val regId: Observable<String> get() = pushClientHelper.regIdObservable

    val versionCode: Observable<Int> get() = pushClientHelper.regCountSubject

    fun sendTagRequest(
        tags: Set<String>,
        deviceTypeName: String?,
        channelName: String?
    ): Observable<HermesResponse> =
        pushClientHelper.register(tags, deviceTypeName, channelName)

    private fun parseResponse(response: HermesResponse?): Observable<Set<String>> {
        if (response == null || !response.isStatusOK() ||
            response.results.isNullOrEmpty()
        ) {
            return Observable.error(RuntimeException("Hermes reg failed"))
        }
        // Deferring means the first result is read only when the stream is subscribed to.
        return Observable.defer(ResponseTagsCallable(response))
    }

    /**
     * Each access calls fetchRegIds again, so every chain starts a new fetch.
     */
    val fcmToken: Observable<String>
        get() = pushClientHelper.fetchRegIds()

    // Server tags that are not wanted locally get deleted; otherwise the server tags are passed on.
    private fun Set<String>.mergeTags(tags: Set<String>): Observable<Set<String>> =
        (this - tags)
            .takeIf(Set<String>::isNotEmpty)
            ?.let(::delTags) ?: Observable.just(this)
}
